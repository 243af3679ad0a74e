package m1;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.ArticleBean;
import app.bean.PageBean;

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
        SwipeRefreshLayout lyRefresh = fragment.getView().findViewById(R.id.lyRefresh);
        switch (kind) {
            case 0:
                PageBean<ArticleBean> page = (PageBean<ArticleBean>) o;
                // Page 1 stops the refresh and replaces the list; later pages are appended.
                if (page.getCurrent() == 1) {
                    lyRefresh.setRefreshing(false);
                    adapter.setList(page.getRecords());
                } else {
                    adapter.addData(page.getRecords());
                }
                if (adapter.getData().size() < page.getTotal()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
                break;
            default:
                Integer failedPage = (Integer) o;
                if (failedPage != null && failedPage == 1) {
                    lyRefresh.setRefreshing(false);
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                break;
        }
    }

    public RecommendObserver(RecommendFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
