package app.listeners;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter2.LoadMoreModule;
import app.bean.RecordPage;
import app.ids.ViewIds;
import app.util.Intrinsics;

import com.taltatra.yinhe.ui.match.MatchListFragment;

/**
 * MatchListFragment 使用的引用类
 */
public final class MatchListObserver implements Observer {
    public final MatchListFragment fragment;
    public final int kind;

    @Override
    public void onChanged(Object o) {
        // kind 0 receives a RecordPage; any other kind receives an Integer.
        switch (kind) {
            case 0:
                RecordPage recordPage = (RecordPage) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Page 1 stops the refresh spinner and goes through p; later pages go through a.
                // getView() must be non-null here, or this throws.
                if (recordPage.getCurrent() == 1) {
                    ((SwipeRefreshLayout) fragment.getView().findViewById(
                            ViewIds.lyRefresh)).setRefreshing(false);
                    fragment.adapter.p(recordPage.getRecords());
                } else
                    fragment.adapter.a(recordPage.getRecords());

                // More pages remain while the shown count is below total. Otherwise the footer
                // shows End but stays visible.
                if (fragment.adapter.a_4
                        .size() < recordPage.getTotal()) {
                    fragment.adapter.i().loadMoreComplete();
                } else {
                    LoadMoreModule.loadMoreEndDefault(fragment.adapter.i(), false, 1, null);
                }
                break;
            default:
                Integer it = (Integer) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An Integer 1 only stops the refresh spinner. Null or any other value marks the
                // load-more footer failed.
                if (it != null && it == 1) {
                    ((SwipeRefreshLayout) fragment.getView().findViewById(
                            ViewIds.lyRefresh)).setRefreshing(false);
                } else {
                    fragment.adapter.i().loadMoreFail();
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
