/*
 * Drives the recommend list. Pull-to-refresh reloads page 1, load-more requests the view model's
 * nextPage, and a tap opens ArticleDetailActivity with the article's id in the "id" extra. Each
 * handler reads the fragment's current view model, so one instance can serve as all three
 * listeners.
 */
package m1;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.ArticleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.taltatra.yinhe.mvvm.vm.RecommendViewModel;
import com.taltatra.yinhe.ui.article.ArticleDetailActivity;
import com.taltatra.yinhe.ui.main.RecommendFragment;

/**
 * RecommendFragment 使用的刷新、加载更多与条目点击监听
 */
public final class RecommendListener implements
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    public final RecommendFragment fragment;

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ArticleBean article = (ArticleBean) adapter.getData().get(position);
        Context context = fragment.getContext();
        // A tap that arrives after the fragment has detached has no context, so it is dropped
        // instead of starting an activity.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("id", article.getId()));
    }

    @Override
    public void onLoadMore() {
        RecommendViewModel viewModel = fragment.getViewModel();
        viewModel.requestListData(viewModel.nextPage);
    }

    @Override
    public void onRefresh() {
        fragment.getViewModel().requestListData(1);
    }

    public RecommendListener(RecommendFragment fragment, int kind) {
        this.fragment = fragment;
    }
}
