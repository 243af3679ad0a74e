/*
 * Handles the expert screen's user actions: a pull refresh, a load-more request from the list
 * footer and a tap on an article. Each handler reads the activity's view model, which sends the
 * requests. The results come back through the LiveData that ExpertInfoObserver watches.
 */
package callback;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.ArticleBean;
import app.mvvm.requests.ExpertInfoPoster;
import app.mvvm.requests.ExpertInfoRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.taltatra.yinhe.mvvm.vm.ExpertInfoViewModel;
import com.taltatra.yinhe.ui.article.ArticleDetailActivity;
import com.taltatra.yinhe.ui.article.ExpertInfoActivity;

/**
 * ExpertInfoActivity's pull refresh (0), load more (1) and article click (2).
 */
public final class ExpertInfoCallback implements
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    public final ExpertInfoActivity activity;

    @Override
    public void onRefresh() {
        // The expert info and the first page are both loaded again, as on start.
        ExpertInfoViewModel viewModel = activity.getViewModel();
        // The success handler, ExpertInfoPoster, is attached before the closing request() call.
        viewModel.request(new ExpertInfoRequest(viewModel, null))
                .setOnSuccess(new ExpertInfoPoster(viewModel))
                .request();
        viewModel.requestArticleList(1);
    }

    @Override
    public void onLoadMore() {
        ExpertInfoViewModel viewModel = activity.getViewModel();
        // The page number comes from the view model's nextPage, so this class keeps no paging
        // state of its own.
        viewModel.requestArticleList(viewModel.nextPage);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the adapter's current data, whose items are cast to ArticleBean.
        // The article's id goes to the detail screen as the "id" extra.
        ArticleBean article = (ArticleBean) adapter.getData().get(position);
        activity.startActivity(new Intent(activity, ArticleDetailActivity.class).putExtra("id", article.getId()));
    }

    public ExpertInfoCallback(ExpertInfoActivity activity, int kind) {
        this.activity = activity;
    }
}
