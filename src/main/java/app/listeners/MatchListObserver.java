/*
 * Feeds LiveData results into a MatchListFragment's list, swipe refresh and load-more state. Kind
 * 0 merges a page of matches and then completes or ends loading by comparing the row count with
 * the page total. Other kinds take an Integer: 1 stops the refresh spinner, and anything else
 * marks load-more failed.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.PageBean;
import kotlin.jvm.internal.Intrinsics;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.ui.match.MatchListFragment;

/**
 * MatchListFragment 使用的引用类
 */
public final class MatchListObserver implements Observer {
    public final MatchListFragment fragment;
    public final int kind;

    @Override
    public void onChanged(Object o) {
        // kind 0 receives a PageBean; any other kind receives an Integer.
        switch (kind) {
            case 0:
                PageBean recordPage = (PageBean) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Page 1 stops the refresh spinner and goes through setList; later pages go through addData.
                // getView() must be non-null here, or this throws.
                if (recordPage.getCurrent() == 1) {
                    ((SwipeRefreshLayout) fragment.getView().findViewById(
                            R.id.lyRefresh)).setRefreshing(false);
                    fragment.adapter.setList(recordPage.getRecords());
                } else
                    fragment.adapter.addData(recordPage.getRecords());

                // Example: 20 rows held against a total of 45 completes loading; 45 of 45 ends it.
                if (fragment.adapter.getData()
                        .size() < recordPage.getTotal()) {
                    fragment.adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    fragment.adapter.getLoadMoreModule().loadMoreEnd();
                }
                break;
            default:
                Integer it = (Integer) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A value of 1 only stops the spinner; any other value, null included, goes to
                // loadMoreFail.
                if (it != null && it == 1) {
                    ((SwipeRefreshLayout) fragment.getView().findViewById(
                            R.id.lyRefresh)).setRefreshing(false);
                } else {
                    fragment.adapter.getLoadMoreModule().loadMoreFail();
                }
                break;
        }
    }

    public MatchListObserver(MatchListFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
