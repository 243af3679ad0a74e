package app.listener;

import androidx.lifecycle.Observer;

import app.bean.CoinRecordListBean;

import com.taltatra.yinhe.ui.mine.CoinDetailActivity;

public final class CoinDetailObserver implements Observer {
    public final CoinDetailActivity activity;

    public CoinDetailObserver(com.taltatra.yinhe.ui.mine.CoinDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final int kind;

    /**
     * Kind 0 receives a CoinRecordListBean page; any other kind receives an Integer state.
     */
    @Override
    public final void onChanged(Object p0) {
        switch (this.kind) {
            case 0:
                CoinDetailActivity activity = this.activity;
                CoinRecordListBean coinRecordListBean = (CoinRecordListBean) p0;
                int i = CoinDetailActivity.defaultValue;
                j.a_2.e(activity, "this$0");
                // Page 1 finishes the refresh and goes through p; later pages go through a.
                if (coinRecordListBean.getCurrent() == 1) {
                    activity.finishRefresh();
                    activity.adapter.p(coinRecordListBean.getCoinRecordListVoList());
                } else
                    activity.adapter.a(coinRecordListBean.getCoinRecordListVoList());
                // Compares the items held with the total the page reports; an equal or larger
                // count takes the else branch.
                if (activity.adapter.a_4.size() < coinRecordListBean.getTotal())
                    activity.adapter.i().f();
                else
                    n0.b_2.h(activity.adapter.i(), false, 1, null);
                break;
            default:
                activity = this.activity;
                Integer state = (Integer) p0;
                int defaultValue = CoinDetailActivity.defaultValue;
                j.a_2.e(activity, "this$0");
                // A null state or any value other than 1 goes to i().i(); only 1 finishes the
                // refresh.
                if (state == null || state.intValue() != 1) {
                    activity.adapter.i().i();
                    break;
                }
                activity.finishRefresh();
        }
    }
}
