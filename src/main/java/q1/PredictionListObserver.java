/*
 * Passes each value this observer sees on to the shared paging helpers for the prediction list
 * fragment. Kind 0 casts the value to a PageBean and calls PageLists.show; any other kind casts it
 * to an Integer page number and calls PageLists.fail. The fragment's adapter and its binding's
 * refresh layout are read again on every change, not saved when the observer is built.
 */
package q1;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.PageBean;
import app.listeners.PageLists;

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
        // Every kind other than 0 takes the failure path, so the value must be an Integer there
        // and a PageBean for kind 0, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                PageLists.show(adapter, refreshLayout, (PageBean) o);
                break;
            default:
                PageLists.fail(adapter, refreshLayout, (Integer) o);
                break;
        }
    }

    public PredictionListObserver(PredictionListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
