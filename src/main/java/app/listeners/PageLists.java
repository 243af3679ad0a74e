/*
 * Shared page handling for screens that show a paged list in a BaseQuickAdapter with a load-more
 * footer. Observers pass a received PageBean to show and a failed page number to fail. The refresh
 * view may be null on screens that have none.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.PageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * What the paged lists' observers do with a page or with a failed page number.
 */
public final class PageLists {

    /**
     * Page 1 stops the refresh (where the screen has one) and replaces the list; later pages are
     * appended. The footer ends once the list holds the total.
     */
    public static void show(BaseQuickAdapter adapter, SwipeRefreshLayout refresh, PageBean page) {
        if (page.getCurrent() == 1) {
            if (refresh != null) refresh.setRefreshing(false);
            adapter.setList(page.getRecords());
        } else {
            adapter.addData(page.getRecords());
        }
        // Compares the adapter's size after the update with the server total. With a total of 25
        // and 10 per page, pages 1 and 2 leave 10 and then 20 items, so loading continues; page 3
        // brings the count to 25 and ends it.
        if (adapter.getData().size() < page.getTotal()) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Page 1 failing only stops the refresh where the screen has one; otherwise the footer is
     * marked failed.
     */
    public static void fail(BaseQuickAdapter adapter, SwipeRefreshLayout refresh, Integer failedPage) {
        // A null page number, or page 1 on a screen with no refresh view, also marks the footer
        // failed.
        if (refresh != null && failedPage != null && failedPage == 1) {
            refresh.setRefreshing(false);
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
