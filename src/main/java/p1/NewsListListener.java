/*
 * Drives the news list. Refresh reloads page 1, load-more requests the view model's nextPage, and
 * a tap opens the item's page in WebViewActivity with the item's title. One instance can serve as
 * all three listeners, since each handler reads the fragment's current view model.
 */
package p1;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.NewsItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.taltatra.yinhe.mvvm.vm.NewsListViewModel;
import com.taltatra.yinhe.ui.mine.WebViewActivity;
import com.taltatra.yinhe.ui.news.NewsListFragment;

import request.ApiClient;

/**
 * NewsListFragment 使用的刷新、加载更多与条目点击监听
 */
public final class NewsListListener implements
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    public final NewsListFragment fragment;

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        NewsItemBean news = (NewsItemBean) adapter.getData().get(position);
        // A news item carries no page url; the API server serves its page under news/<id>, shown
        // in the web view with the item's title.
        WebViewActivity.Companion.launch(fragment.getContext(),
                String.valueOf(ApiClient.retrofit.baseUrl().resolve("news/" + news.getId())), news.getTitle());
    }

    @Override
    public void onLoadMore() {
        NewsListViewModel viewModel = fragment.getViewModel();
        viewModel.requestListData(viewModel.nextPage);
    }

    @Override
    public void onRefresh() {
        fragment.getViewModel().requestListData(1);
    }

    public NewsListListener(NewsListFragment fragment, int kind) {
        this.fragment = fragment;
    }
}
