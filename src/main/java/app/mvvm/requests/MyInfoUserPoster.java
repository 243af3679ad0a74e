/*
 * Kotlin one-argument callback that hands a fetched MineInfoBean to the MyInfo view model's
 * loadUserInfo.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.MyInfoViewModel;

import app.bean.MineInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MyInfoUserPoster extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MyInfoViewModel viewModel;

    public MyInfoUserPoster(MyInfoViewModel myInfoViewModel) {
        super(1);
        viewModel = myInfoViewModel;
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((MineInfoBean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(MineInfoBean mineInfoBean) {
        // A null result is dropped, so loadUserInfo only ever receives a non-null bean and the
        // view model is left untouched.
        if (mineInfoBean != null) {
            viewModel.loadUserInfo(mineInfoBean);
        }
    }
}
