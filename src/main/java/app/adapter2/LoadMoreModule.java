/*
 * Tracks the load-more state of a BaseQuickAdapter list and tells the adapter which row to insert,
 * remove or redraw as that state moves. The data owner reports results through loadMoreComplete,
 * loadMoreFail and loadMoreEnd. tryLoadMore and loadMore switch to Loading and call the
 * OnLoadMoreListener, which is posted to the RecyclerView when one is attached. The load-more row
 * sits at getLoadMoreCount, just after the header and data. canLoadMore gates the three result
 * methods and tryLoadMore. canLoad is cleared after each completion unless isInitialLoad is set,
 * and is set again only when a delayed check finds the list overflowing the screen.
 */
package app.adapter2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

/**
 * ================================================
 * 上拉加载
 * ================================================
 */
public class LoadMoreModule {
    public final BaseQuickAdapter<?, ?> adapter;

    public boolean isLoadMoreEnabled;
    /**
     * Required by tryLoadMore; cleared by checkLastItemVisible and restored only by its delayed
     * check.
     */
    public boolean canLoad;
    /**
     * Takes the gone flag of loadMoreEnd; End together with true makes canLoadMore false, so
     * nothing can reach the row afterwards.
     */
    public boolean isEndReached;
    public boolean preLoadEnabled;
    public boolean isInitialLoad;
    /**
     * Rows before the end at which tryLoadMore fires: with 20 items and a count of 1, position 19
     * or later triggers a load.
     */
    public int preLoadCount;

    /**
     * Starts at Complete, the only state from which tryLoadMore will start a load.
     */
    public LoadMoreStatus loadState;
    public BaseLoadMoreView loadMoreView;
    public OnLoadMoreListener loadMoreListener;

    public LoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
        this.canLoad = true;
        this.loadState = LoadMoreStatus.Complete;
        this.loadMoreView = LoadMoreDefaults.defaultLoadMoreView;
        this.preLoadEnabled = true;
        this.isInitialLoad = true;
        this.preLoadCount = 1;
    }

    /**
     * loadMoreEnd 的默认参数版本, mask 第 1 位为 1 时 gone 取 false
     */
    public static void loadMoreEndDefault(LoadMoreModule module, boolean gone, int mask, Object unused) {
        // The fourth argument is never read.
        module.loadMoreEnd((mask & 1) != 0 ? false : gone);
    }

    /**
     * 结束加载更多
     */
    public void loadMoreEnd(boolean gone) {
        if (!canLoadMore()) return;
        this.isEndReached = gone;
        this.loadState = LoadMoreStatus.End;
        // gone removes the row, which stays removed because canLoadMore is now false; otherwise
        // the row stays and is redrawn as End.
        if (gone) {
            this.adapter.notifyItemRemoved(getLoadMoreCount());
        } else {
            this.adapter.notifyItemChanged(getLoadMoreCount());
        }
    }

    /**
     * 加载失败
     */
    public void loadMoreFail() {
        if (!canLoadMore()) return;
        // A click on the redrawn row goes through LoadMoreClickListener, which calls loadMore to
        // retry.
        this.loadState = LoadMoreStatus.Fail;
        adapter.notifyItemChanged(getLoadMoreCount());
    }

    /**
     * 加载完成
     */
    public void loadMoreComplete() {
        if (!canLoadMore()) return;
        this.loadState = LoadMoreStatus.Complete;
        adapter.notifyItemChanged(getLoadMoreCount());
        // Blocks automatic loading until the delayed visibility check has run, so a short list
        // that fits on screen does not keep loading.
        checkLastItemVisible();
    }

    /**
     * 尝试加载更多
     */
    public void tryLoadMore(int position) {
        // A pending Loading, a Fail waiting for a click, and End all stop here.
        if (this.loadState != LoadMoreStatus.Complete) return;
        if (loadState == LoadMoreStatus.Loading) return;
        if (!canLoadMore()) return;
        // Example: 20 items, preLoadCount 1, position 18 returns because 18 < 19.
        if (position < adapter.getItemCount() - preLoadCount) return;
        if (!canLoad) return;
        if (!preLoadEnabled) return;
        invokeLoadMoreListener();
    }

    /**
     * 检查最后一个item是否已滚动到最后
     */
    public void checkLastItemVisible() {
        // When isInitialLoad is true, canLoad is left unchanged and no check is scheduled.
        if (isInitialLoad) {
            return;
        }
        // Cleared before the delayed check; if there is no RecyclerView or layout manager, it
        // stays false and tryLoadMore remains blocked.
        canLoad = false;
        RecyclerView recyclerView = adapter.getRecyclerViewOrNull();
        if (recyclerView == null) return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        if (layoutManager instanceof LinearLayoutManager) {
            // The check runs 50 ms later on the RecyclerView's queue, after the notifyItemChanged
            // from loadMoreComplete.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int findLastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                    int findFirstCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                    int itemCount = adapter.getItemCount();
                    boolean lastNotAtEnd = ((findLastCompletelyVisibleItemPosition + 1) != itemCount);
                    boolean firstNotAtStart = (findFirstCompletelyVisibleItemPosition != 0);
                    // Example: with 30 rows, first completely visible 0 and last 29, everything
                    // fits and canLoad stays false; if the last is 12, the list scrolls and
                    // loading is allowed again.
                    if (lastNotAtEnd || firstNotAtStart) {
                        canLoad = true;
                    }
                }
            }, 50);

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each span reports its own last completely visible row; only the largest of
                    // these is compared with the item count, and no start check is made.
                    int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                    ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(lastPositions);

                    int findLastVisibleItemPosition = findMaxPosition(lastPositions);
                    if ((findLastVisibleItemPosition + 1) != adapter.getItemCount()) {
                        canLoad = true;
                    }
                }
            }, 50);
        }
    }

    /**
     * 取最后一个见的item位置
     */
    private int findMaxPosition(int[] positions) {
        // Returns -1 for an empty array; for {5, 7, 6} the first value seeds 5, and the result is
        // 7.
        int maxPosition = -1;
        for (int i = 0, j = positions.length; i < j; i++) {
            if (i == 0) {
                maxPosition = positions[i];
            } else if (positions[i] > maxPosition) {
                maxPosition = positions[i];
            }
        }
        return maxPosition;
    }

    /**
     * 获取加载更多的角标
     */
    public int getLoadMoreCount() {
        // 需要占位, 头部的size + 数据的size = 加载更多的位置点(所以需要放在底部)
        return (adapter.hasHeaderLayout() ? 1 : 0) + adapter.getData().size();
    }

    /**
     * 是否可以继续加载更多
     */
    public boolean canLoadMore() {
        // With no listener there is no footer and no loading. End with isEndReached, or an empty
        // data list, also gives false.
        if (loadMoreListener == null) return false;
        if (isLoadMoreEnabled) {
            if (loadState == LoadMoreStatus.End && isEndReached) {
                return false;
            }
            // End without isEndReached still reaches this line, so the End row stays and true is
            // returned for non-empty data.
            return !adapter.getData().isEmpty();
        }
        return false;
    }

    /**
     * 切换为加载中并通知监听器
     */
    public void invokeLoadMoreListener() {
        // Set before the callback, so loadMore or tryLoadMore arriving before the posted call
        // returns early.
        loadState = LoadMoreStatus.Loading;
        if (adapter.getRecyclerViewOrNull() != null) {
            // The listener is checked again inside the posted run, because the field is public and
            // may be cleared before the run executes.
            adapter.getRecyclerViewOrNull().post(new Runnable() {
                @Override
                public void run() {
                    if (loadMoreListener != null)
                        loadMoreListener.onLoadMore();
                }
            });
        } else {
            if (loadMoreListener != null)
                loadMoreListener.onLoadMore();
        }
    }

    /**
     * 手动触发加载更多
     */
    public void loadMore() {
        // Unlike tryLoadMore, this ignores canLoadMore, canLoad and preLoadEnabled, so End can
        // also be left this way.
        if (loadState == LoadMoreStatus.Loading) return;
        loadState = LoadMoreStatus.Loading;
        // The row is redrawn as Loading before the listener is invoked.
        adapter.notifyItemChanged(getLoadMoreCount());
        invokeLoadMoreListener();
    }

    /**
     * 设置是否可以加载更多
     */
    public void setEnableLoadMore(boolean enableLoadMore) {
        // Comparing before and after decides the change: true to false removes the row; false to
        // true resets the state to Complete and inserts the row; no change does nothing. With
        // empty data, enabling leaves both values false.
        boolean oldCanMore = canLoadMore();
        isLoadMoreEnabled = enableLoadMore;
        boolean newCanMore = canLoadMore();
        if (oldCanMore) {
            if (!newCanMore) {
                adapter.notifyItemRemoved(getLoadMoreCount());
            }
        } else {
            if (newCanMore) {
                loadState = LoadMoreStatus.Complete;
                adapter.notifyItemInserted(getLoadMoreCount());
            }
        }
    }
}
