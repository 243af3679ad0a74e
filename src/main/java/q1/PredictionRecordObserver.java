/*
 * Passes observed pages for the prediction record activity to the same PageLists helpers the
 * fragment observer uses. It passes null instead of a refresh layout, so only the adapter is
 * updated. Kind 0 expects a PageBean page and every other kind an Integer page number. The
 * activity's adapter is read on each change.
 */
package q1;

import androidx.lifecycle.Observer;

import app.bean.PageBean;
import app.listeners.PageLists;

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
                PageLists.show(adapter, null, (PageBean) o);
                break;
            default:
                PageLists.fail(adapter, null, (Integer) o);
                break;
        }
    }

    public PredictionRecordObserver(PredictionRecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
