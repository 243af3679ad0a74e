/*
 * Updates the coin detail list from view model results. Kind 0 receives a CoinRecordListBean page
 * and either replaces or extends the adapter's list, then updates the load-more footer. Any other
 * kind receives an Integer state that either ends the pull-to-refresh or marks the load-more as
 * failed.
 */
package app.listener;

import androidx.lifecycle.Observer;

import app.bean.CoinRecordListBean;

import com.taltatra.yinhe.ui.mine.CoinDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CoinDetailObserver implements Observer {
    public final CoinDetailActivity activity;

    /**
     * The kind is fixed at construction and picks the branch in onChanged, and so the type each
     * value is cast to: CoinRecordListBean for 0, Integer otherwise.
     */
    public CoinDetailObserver(com.taltatra.yinhe.ui.mine.CoinDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final int kind;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                CoinDetailActivity activity = this.activity;
                CoinRecordListBean coinRecordListBean = (CoinRecordListBean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Page 1 finishes the refresh and goes through setList; later pages go through addData.
                if (coinRecordListBean.getCurrent() == 1) {
                    activity.finishRefresh();
                    activity.adapter.setList(coinRecordListBean.getCoinRecordListVoList());
                } else
                    activity.adapter.addData(coinRecordListBean.getCoinRecordListVoList());
                // The count is taken after the new page has been applied. With a total of 25,
                // holding 20 items keeps load-more open, and holding 25 ends it.
                if (activity.adapter.getData().size() < coinRecordListBean.getTotal())
                    activity.adapter.getLoadMoreModule().loadMoreComplete();
                else
                    activity.adapter.getLoadMoreModule().loadMoreEnd();
                break;
            default:
                activity = this.activity;
                Integer state = (Integer) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null state or any value other than 1 goes to loadMoreFail(); only 1 finishes the
                // refresh.
                if (state == null || state.intValue() != 1) {
                    activity.adapter.getLoadMoreModule().loadMoreFail();
                    break;
                }
                activity.finishRefresh();
        }
    }
}
