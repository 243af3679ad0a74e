package app.adapter2;

import app.adapter2.loadmore.DefaultLoadMoreView;
import app.adapter2.loadmore.LoadMoreView;

public final class LoadMoreDefaults {
    /**
     * Shared by every LoadMoreModule created. It is public and mutable, so reassigning it affects
     * later modules.
     */
    public static LoadMoreView defaultLoadMoreView = new DefaultLoadMoreView();
}
