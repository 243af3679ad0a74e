package callback;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.ArticleBean;
import app.bean.ExpertInfoBean;
import app.bean.PageBean;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.adapter.ExpertArticleListAdapter;
import com.taltatra.yinhe.ui.article.ExpertInfoActivity;

/**
 * ExpertInfoActivity's observers: 0 expert info, 1 a page of articles, 2 the failed page index.
 */
public final class ExpertInfoObserver implements Observer<Object> {
    public final ExpertInfoActivity activity;
    public final int kind;

    @Override
    public void onChanged(Object o) {
        ExpertArticleListAdapter adapter = activity.articleAdapter;
        SwipeRefreshLayout lyRefresh = activity.findViewById(R.id.lyRefresh);
        switch (kind) {
            case 0:
                activity.headBinding.setExpertInfo((ExpertInfoBean) o);
                break;
            case 1:
                PageBean<ArticleBean> page = (PageBean<ArticleBean>) o;
                lyRefresh.setRefreshing(false);
                // Page 1 replaces the list, later pages are appended.
                if (page.getCurrent() == 1) {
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
                // Page 1 failing only stops the refresh; a later page marks the footer failed.
                Integer failedPage = (Integer) o;
                if (failedPage != null && failedPage == 1) {
                    lyRefresh.setRefreshing(false);
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                break;
        }
    }

    public ExpertInfoObserver(ExpertInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
