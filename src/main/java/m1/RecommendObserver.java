/*
 * One observer class serves two of RecommendFragment's LiveData streams, chosen by kind. Each
 * change passes the fragment's adapter and refresh layout to PageLists. Kind 0 casts the value to
 * PageBean and any other kind casts it to Integer, so each stream must be paired with the matching
 * kind.
 */
package m1;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.PageBean;
import app.listeners.PageLists;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.adapter.ArticleListAdapter;
import com.taltatra.yinhe.ui.main.RecommendFragment;

/**
 * RecommendFragment 的列表观察者：0 收到一页文章，1 收到失败的页码
 */
public final class RecommendObserver implements Observer<Object> {
    public final RecommendFragment fragment;
    public final int kind;

    @Override
    public void onChanged(Object o) {
        ArticleListAdapter adapter = fragment.adapter;
        // Looked up on every change rather than stored, so it always follows the fragment's
        // current view.
        SwipeRefreshLayout lyRefresh = fragment.getView().findViewById(R.id.lyRefresh);
        switch (kind) {
            case 0:
                PageLists.show(adapter, lyRefresh, (PageBean) o);
                break;
            default:
                PageLists.fail(adapter, lyRefresh, (Integer) o);
                break;
        }
    }

    public RecommendObserver(RecommendFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
