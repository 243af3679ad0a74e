/*
 * Routes the expert screen's LiveData values to its views by kind, so one class serves three
 * observers. Each value arrives as Object and is cast to the type that its kind expects.
 */
package callback;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.ExpertInfoBean;
import app.bean.PageBean;
import app.listeners.PageLists;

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
        // The adapter and the refresh view are read again on every change, not stored in the
        // observer.
        SwipeRefreshLayout lyRefresh = activity.findViewById(R.id.lyRefresh);
        switch (kind) {
            case 0:
                activity.headBinding.setExpertInfo((ExpertInfoBean) o);
                break;
            case 1:
                PageLists.show(adapter, lyRefresh, (PageBean) o);
                break;
            // Every kind other than 0 and 1 is handled as a failed page number.
            default:
                PageLists.fail(adapter, lyRefresh, (Integer) o);
                break;
        }
    }

    public ExpertInfoObserver(ExpertInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
