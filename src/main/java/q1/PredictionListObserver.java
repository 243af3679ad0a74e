package q1;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.PageBean;
import app.bean.PredictionItemBean;

import com.taltatra.yinhe.adapter.PredictionListAdapter;
import com.taltatra.yinhe.ui.prediction.PredictionListFragment;

/**
 * PredictionListFragment 的列表观察者：0 收到一页预测，1 收到失败的页码
 */
public final class PredictionListObserver implements Observer<Object> {
    public final PredictionListFragment fragment;
    public final int kind;

    @Override
    public void onChanged(Object o) {
        PredictionListAdapter adapter = fragment.adapter;
        SwipeRefreshLayout refreshLayout = fragment.getBinding().refreshLayout;
        switch (kind) {
            case 0:
                PageBean<PredictionItemBean> page = (PageBean<PredictionItemBean>) o;
                // Page 1 stops the refresh and replaces the list; later pages are appended.
                if (page.getCurrent() == 1) {
                    refreshLayout.setRefreshing(false);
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
                    refreshLayout.setRefreshing(false);
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                break;
        }
    }

    public PredictionListObserver(PredictionListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
