/*
 * Lists the user's prediction records. initView raises the loading flag and sends a request for
 * the record total, with PredictionRecordUpdater handling success and PredictionRecordResetter
 * handling completion. It then asks for list page 1 straight away. initData binds the view model
 * to the layout and sets up the spaced list. initListener hooks load-more to ReloadListener and
 * puts two PredictionRecordObserver instances on listData and failedPage.
 */
package com.taltatra.yinhe.ui.prediction;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.adapter.PredictionRecordListAdapter;
import com.taltatra.yinhe.databinding.ActivityPredictionRecordBinding;
import com.taltatra.yinhe.mvvm.vm.PredictionRecordViewModel;
import com.taltatra.yinhe.ui.MVVMActivity;
import com.taltatra.yinhe.widget.ListItemDecoration;

import kotlin.jvm.internal.Lambda;

import app.request.RequestPromise;

import app.mvvm.requests.PredictionRecordResetter;
import app.mvvm.requests.PredictionRecordTotalRequest;
import app.mvvm.requests.PredictionRecordUpdater;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import app.listeners.ReloadListener;

import q1.PredictionRecordObserver;

import app.common.ViewUtilsKt;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class PredictionRecordActivity extends MVVMActivity<ActivityPredictionRecordBinding> {
    public static final int ZERO = 0;
    public final Lazy viewModel;
    public final PredictionRecordListAdapter adapter;

    public PredictionRecordActivity() {
        final class ViewModelInitializer extends Lambda<PredictionRecordViewModel> implements Function0<PredictionRecordViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final PredictionRecordViewModel invoke() {
                return PredictionRecordActivity.this.obtainViewModel(PredictionRecordViewModel.class);
            }
        }
        // obtainViewModel runs on the first getViewModel call rather than in the constructor.
        viewModel = LazyKt.lazy(new ViewModelInitializer());
        // The adapter is final and built once here, so the load-more settings in initData and
        // initListener act on the same instance the list shows.
        adapter = new PredictionRecordListAdapter();
    }

    public final PredictionRecordViewModel getViewModel() {
        return (PredictionRecordViewModel) viewModel.getValue();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_prediction_record;
    }

    @Override
    public void initView() {
        PredictionRecordViewModel viewModel = getViewModel();
        viewModel.loading.postValue(Boolean.TRUE);
        // Success and completion handlers are attached before request(), so neither can miss the
        // result.
        RequestPromise promise = viewModel.request(new PredictionRecordTotalRequest(viewModel, null));
        promise.setOnSuccess(new PredictionRecordUpdater(viewModel));
        promise.setOnComplete(new PredictionRecordResetter(viewModel));
        promise.request();
        // The list request is issued separately from the total request, and nothing here links the
        // two.
        viewModel.requestListData(1);
    }

    @Override
    public void initData() {
        // Binding the view model gives the layout's data-bound expressions their source.
        getBinding().setViewModel(this.getViewModel());

        getBinding().titleBar.tvTlbTitle.setText(R.string.my_prediction_record);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ListItemDecoration.Builder builder = new ListItemDecoration.Builder();
        // The gap is 10 dp, twice the spacing PredictionListFragment uses, passed through dpToPx
        // and cut to an int.
        builder.setSize((int)ViewUtilsKt.dpToPx(getBinding().recyclerView, 10.0f));
        getBinding().recyclerView.addItemDecoration(builder.build());

        BaseLoadMoreModule adapterLoadMoreModule = this.adapter.getLoadMoreModule();
        adapterLoadMoreModule.setEnableLoadMore(true);
        getBinding().recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void initListener() {
        BaseLoadMoreModule adapterLoadMoreModule = this.adapter.getLoadMoreModule();
        // ReloadListener receives this activity and handles the load-more trigger.
        adapterLoadMoreModule.setOnLoadMoreListener(new ReloadListener(this));
        adapterLoadMoreModule.setEnableLoadMore(true);

        getViewModel().listData.observe(this,
          new PredictionRecordObserver(this, 0));

        getViewModel().failedPage.observe(this,
          new PredictionRecordObserver(this, 1));
    }
}
