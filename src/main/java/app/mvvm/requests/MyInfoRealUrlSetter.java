/*
 * Kotlin one-argument callback that takes an upload result, stores its real URL as the view
 * model's head portrait URL and then saves the user info.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.MyInfoViewModel;

import app.bean.UploadResultBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MyInfoRealUrlSetter extends Lambda implements Function1 {
    public final MyInfoViewModel viewModel;

    public MyInfoRealUrlSetter(MyInfoViewModel myInfoViewModel) {
        super(1);
        viewModel = myInfoViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((UploadResultBean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(UploadResultBean uploadResultBean) {
        // A null result sets the URL to null, and the save below still runs.
        viewModel.headPortraitUrl = uploadResultBean == null ? null : uploadResultBean.getRealUrl();
        viewModel.saveUserInfo();
    }
}
