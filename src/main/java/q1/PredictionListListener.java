/*
 * Drives the prediction list. Refresh reloads page 1, load-more requests the view model's
 * nextPage, and a tap on an item whose guessStatus is 1 either shows PredictDialog's forecast for
 * it or opens the login screen when nobody is logged in. Taps on items in any other status are
 * ignored, and so are taps after the fragment has lost its activity.
 */
package q1;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.PredictionItemBean;
import app.common.UserSession;
import app.common.ViewUtilsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.taltatra.yinhe.mvvm.vm.PredictionListViewModel;
import com.taltatra.yinhe.ui.login.LoginActivity;
import com.taltatra.yinhe.ui.prediction.PredictionListFragment;
import com.taltatra.yinhe.widget.PredictDialog;

/**
 * PredictionListFragment 使用的刷新、加载更多与条目点击监听
 */
public final class PredictionListListener implements
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    public final PredictionListFragment fragment;

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PredictionItemBean item = (PredictionItemBean) adapter.getData().get(position);
        FragmentActivity activity = fragment.getActivity();
        // Only an item that can be predicted ("可预测", guessStatus 1) opens the forecast page; it needs a user.
        if (activity == null || item.getGuessStatus() != 1) {
            return;
        }
        // Login is checked at tap time. After logging in, the user must tap the item again, since
        // nothing here resumes the forecast.
        if (UserSession.INSTANCE.isLoggedIn()) {
            // A new PredictDialog is built for every tap and bound to the host activity.
            new PredictDialog(activity).showForecast(item.getId());
        } else {
            ViewUtilsKt.startActivity(activity, LoginActivity.class);
        }
    }

    @Override
    public void onLoadMore() {
        PredictionListViewModel viewModel = fragment.getViewModel();
        // nextPage comes from the view model, so this listener keeps no paging state of its own.
        viewModel.requestListData(viewModel.nextPage);
    }

    @Override
    public void onRefresh() {
        fragment.getViewModel().requestListData(1);
    }

    public PredictionListListener(PredictionListFragment fragment, int kind) {
        this.fragment = fragment;
    }
}
