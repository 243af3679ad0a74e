/*
 * Handles two coin detail events. A picked month becomes the view model's month key and triggers a
 * reload, and a load-more request asks the view model for its next page. Both methods read the
 * same activity's view model.
 */
package app.listener;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.taltatra.yinhe.mvvm.vm.CoinDetailViewModel;
import com.taltatra.yinhe.ui.mine.CoinDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CoinDetailDateListener implements OnLoadMoreListener, OnTimeSelectListener {
    public final CoinDetailActivity activity;

    public CoinDetailDateListener(com.taltatra.yinhe.ui.mine.CoinDetailActivity activity, int parameter) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        CoinDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // monthKey is set before reload() so the reload reads the chosen month.
        MutableLiveData<String> monthKey = activity.getViewModel().monthKey;
        long time = date.getTime();
        // Only the year and month are kept, so every date in the same month gives the same key and
        // the day and time are dropped.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Long.valueOf(time));
        Intrinsics.checkNotNullExpressionValue(month, "format.format(time)");
        monthKey.setValue(month);
        activity.getViewModel().reload();
    }

    @Override
    public void onLoadMore() {
        CoinDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CoinDetailViewModel viewModel = activity.getViewModel();
        // The job returned by requestMonthInfo is stored in requestJob, replacing any job held
        // there before.
        viewModel.requestJob = viewModel.requestMonthInfo(viewModel.nextPage);
    }
}
