package q1;

import androidx.lifecycle.Observer;

import app.bean.PageBean;
import app.bean.PredictionRecordBean;

import com.taltatra.yinhe.adapter.PredictionRecordListAdapter;
import com.taltatra.yinhe.ui.prediction.PredictionRecordActivity;

/**
 * PredictionRecordActivity 的列表观察者：0 收到一页记录，1 收到失败的页码
 */
public final class PredictionRecordObserver implements Observer<Object> {
    public final PredictionRecordActivity activity;
    public final int kind;

    @Override
    public void onChanged(Object o) {
        PredictionRecordListAdapter adapter = activity.adapter;
        switch (kind) {
            case 0:
                PageBean<PredictionRecordBean> page = (PageBean<PredictionRecordBean>) o;
                // Page 1 replaces the list; later pages are appended.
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
                // The screen has no pull-to-refresh, so any failed page marks the footer failed.
                adapter.getLoadMoreModule().loadMoreFail();
                break;
        }
    }

    public PredictionRecordObserver(PredictionRecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
