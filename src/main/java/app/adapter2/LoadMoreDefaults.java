/*
 * Keeps the load-more view that each new LoadMoreModule copies when it is constructed.
 */
package app.adapter2;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

public final class LoadMoreDefaults {
    /**
     * Public and not final, so reassigning it affects only modules created afterwards.
     */
    public static BaseLoadMoreView defaultLoadMoreView = new SimpleLoadMoreView();
}
