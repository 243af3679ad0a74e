/*
 * Routes a MatchListFragment's swipe-to-refresh, load-more and item clicks. A refresh asks the
 * view model for page 1, load-more asks for its nextPage, and a click opens MatchDetailActivity
 * with the clicked MatchItemBean. Results come back through the view model rather than through
 * this class.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.MatchItemBean;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.taltatra.yinhe.mvvm.vm.MatchListViewModel;
import com.taltatra.yinhe.ui.match.MatchDetailActivity;
import com.taltatra.yinhe.ui.match.MatchListFragment;

/**
 * MatchListFragment 使用的刷新、加载更多与条目点击监听
 */
public final class MatchListListener implements
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    public final MatchListFragment fragment;

    @Override
    public final void onItemClick(
            BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // position is used as an index into getData() as given, with no header offset.
        MatchItemBean data = (MatchItemBean) fragment.adapter.getData().get(position);
        Context context = fragment.getContext();
        Intrinsics.checkNotNullParameter(data, "data");

        // The intent is built only after this check, so a click while the fragment has no context
        // is dropped.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MatchDetailActivity.class);
        // The MatchItemBean is passed under the extra key "data".
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public final void onLoadMore() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MatchListViewModel viewModel = fragment.getViewModel();
        // Which page nextPage holds is kept by the view model.
        viewModel.requestListData(viewModel.nextPage);
    }

    @Override
    public void onRefresh() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // MatchListObserver treats page 1 as a full replace that also stops the refresh spinner.
        fragment.getViewModel().requestListData(1);
    }

    public MatchListListener(MatchListFragment fragment, int kind) {
        super();
        this.fragment = fragment;
    }
}
