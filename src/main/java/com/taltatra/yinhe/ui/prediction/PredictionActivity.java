/*
 * Screen that hosts the prediction categories. initData labels the title bar, shows its right-hand
 * text and starts a category list request on the view model, with PredictionListUpdater handling
 * success and PredictionResetter handling completion. initListener sends taps on the right-hand
 * text to ClickHandler and passes each change of the view model's tags to ObserverDispatcher.
 */
package com.taltatra.yinhe.ui.prediction;

import android.view.View;

import kotlin.jvm.functions.Function0;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ActivityPredictionBinding;
import com.taltatra.yinhe.mvvm.vm.PredictionViewModel;
import com.taltatra.yinhe.ui.MVVMActivity;

import kotlin.jvm.internal.Lambda;

import app.request.RequestPromise;

import app.mvvm.requests.CategoryListRequest;
import app.mvvm.requests.ObserverDispatcher;
import app.mvvm.requests.PredictionListUpdater;
import app.mvvm.requests.PredictionResetter;

import app.ui.listener.ClickHandler;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class PredictionActivity extends MVVMActivity<ActivityPredictionBinding> {
    public static final int ZERO = 0;

    public final Lazy viewModel;

    public PredictionActivity() {
        final class ViewModelInitializer extends Lambda<PredictionViewModel> implements Function0<PredictionViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final PredictionViewModel invoke() {
                return PredictionActivity.this.obtainViewModel(PredictionViewModel.class);
            }
        }
        // obtainViewModel is deferred to the first getValue call, which comes from initData or
        // initListener and not from the constructor.
        viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_prediction;
    }

    @Override
    public void initData() {
        getBinding().titleBar.tvTlbTitle.setText(R.string.interest_prediction);
        getBinding().titleBar.tvTlbRight.setText(R.string.my_prediction_record);
        // The right-hand title text is made visible here so that the click listener set in
        // initListener has something to receive taps.
        getBinding().titleBar.tvTlbRight.setVisibility(View.VISIBLE);

        // Load the categories shown as tabs
        PredictionViewModel viewModel = (PredictionViewModel) this.viewModel.getValue();
        // The loading flag is raised before the request. Success and completion handlers are
        // attached before request(), so neither can miss the result.
        viewModel.loading.postValue(Boolean.TRUE);
        RequestPromise promise = viewModel.request(new CategoryListRequest(viewModel, null));
        promise.setOnSuccess(new PredictionListUpdater(viewModel));
        promise.setOnComplete(new PredictionResetter(viewModel));
        promise.request();
    }

    @Override
    public void initListener() {
        // ClickHandler receives this activity as its context for the tap.
        getBinding().titleBar.tvTlbRight.setOnClickListener(new ClickHandler(this));

        ((PredictionViewModel) viewModel.getValue())
          .tags.observe(this, new ObserverDispatcher(this));
    }
}
