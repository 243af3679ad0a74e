/*
 * Kotlin one-argument callback that publishes a list of GameTagBean into the MyInfo view model's
 * provinceListData.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.MyInfoViewModel;

import app.bean.GameTagBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MyInfoListPoster extends Lambda implements Function1 {
    public final MyInfoViewModel viewModel;

    public MyInfoListPoster(MyInfoViewModel myInfoViewModel) {
        super(1);
        viewModel = myInfoViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // Unchecked cast: element types aren't verified here, so a wrong element fails only where
        // it is read.
        invoke((List<GameTagBean>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<GameTagBean> list) {
        viewModel.provinceListData.postValue(list);
    }
}
