/*
 * Click handler that asks a LoadMoreModule for another load, but only when the last load failed or
 * completed.
 */
package app.adapter2;

import android.view.View;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

/**
 *================================================
 *
 * 默认的加载更多点击事件
 *
 *================================================
 */
 public final class LoadMoreClickListener implements android.view.View.OnClickListener {
    public final LoadMoreModule loadMoreModule;

    public LoadMoreClickListener(LoadMoreModule loadMoreModule) {
        super();
        this.loadMoreModule = loadMoreModule;
    }

    @Override
    public final void onClick(View view) {
        // Clicks in the Loading or End state fall through and do nothing; the Fail and Complete
        // branches both call the same loadMore.
        if (loadMoreModule.loadState == LoadMoreStatus.Fail) {
            loadMoreModule.loadMore();
        } else if (loadMoreModule.loadState == LoadMoreStatus.Complete) {
            loadMoreModule.loadMore();
        }

    }
}
