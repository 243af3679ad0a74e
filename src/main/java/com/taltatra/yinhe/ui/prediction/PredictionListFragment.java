/*
 * Paged list of predictions for one category and status. The arguments carry both values, and
 * afterViewCreated copies them into the view model as keyword and typeId and then requests page 1.
 * Refresh, load-more and item taps go to PredictionListListener, chosen by its second argument.
 * Two PredictionListObserver instances follow the view model's listData and failedPage.
 */
package com.taltatra.yinhe.ui.prediction;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.adapter.PredictionListAdapter;
import com.taltatra.yinhe.databinding.FragmentPredictionListBinding;
import com.taltatra.yinhe.mvvm.vm.PredictionListViewModel;
import com.taltatra.yinhe.ui.MVVMFragment;
import com.taltatra.yinhe.widget.ListItemDecoration;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import q1.PredictionListListener;
import q1.PredictionListObserver;

import app.common.ViewUtilsKt;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class PredictionListFragment extends MVVMFragment<FragmentPredictionListBinding> {
    public String categoryName;
    public int status;
    public final Lazy viewModel;
    public final PredictionListAdapter adapter;
    public static final int ZERO = 0;

    /**
     * The framework re-creates a restored fragment through this constructor and then hands back
     * its arguments, which afterViewCreated reads the category and status from.
     */
    public PredictionListFragment() {
        this("", 0);
    }

    public PredictionListFragment(String categoryName, int status) {
        super();
        // A null name fails here with Kotlin's null-parameter exception before any argument is
        // written.
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryName = categoryName;
        this.status = status;
        Bundle arguments = new Bundle();
        arguments.putString("categoryName", categoryName);
        // Stored as a plain int, so a missing key would read back as 0 through getInt.
        arguments.putInt("status", status);
        setArguments(arguments);
        final class ViewModelInitializer extends Lambda<PredictionListViewModel> implements Function0<PredictionListViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final PredictionListViewModel invoke() {
                return PredictionListFragment.this.obtainViewModel(PredictionListViewModel.class);
            }
        }
        // The view model comes from obtainViewModel on the first getViewModel call, not during
        // construction.
        viewModel = LazyKt.lazy(new ViewModelInitializer());
        adapter = new PredictionListAdapter();
    }

    public final PredictionListViewModel getViewModel() {
        return (PredictionListViewModel) viewModel.getValue();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_prediction_list;
    }

    @Override
    public void initView(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        ListItemDecoration.Builder builder = new ListItemDecoration.Builder();
        // The gap size is the result of dpToPx for 5 dp, cut to an int by the cast; for example,
        // 13.75 pixels becomes 13.
        builder.setSize((int)ViewUtilsKt.dpToPx(getBinding().recyclerView, 5.0f));
        getBinding().recyclerView.addItemDecoration(builder.build());

        BaseLoadMoreModule adapterLoadMoreModule = this.adapter.getLoadMoreModule();
        adapterLoadMoreModule.setEnableLoadMore(true);
        getBinding().recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void initListener() {
        getBinding().refreshLayout.setOnRefreshListener(new PredictionListListener(this, 0));

        BaseLoadMoreModule adapterLoadMoreModule = this.adapter.getLoadMoreModule();
        adapterLoadMoreModule.setOnLoadMoreListener(new PredictionListListener(this, 1));
        adapterLoadMoreModule.setEnableLoadMore(true);

        // Listener index 0 handles swipe refresh, index 1 handles load-more and index 2 handles
        // item taps.
        this.adapter.setOnItemClickListener(new PredictionListListener(this, 2));

        getViewModel().listData.observe(this,
          new PredictionListObserver(this, 0)
          );

        getViewModel().failedPage.observe(this,
          new PredictionListObserver(this, 1));
    }

    @Override
    public void afterViewCreated() {
        categoryName = requireArguments().getString("categoryName");
        status = requireArguments().getInt("status");
        // The 全部 category sends a null keyword, and any other name is sent as the keyword. typeId
        // receives the status, so the second tab of a category fragment sets typeId to 2.
        getViewModel().keyword = Intrinsics.areEqual(categoryName, "全部") ? null: categoryName;
        getViewModel().typeId = status;
        // This runs after both fields are set, so the first page request uses them.
        getViewModel().requestListData(1);
    }
}
