/*
 * Lists coin records for one of three coin kinds, which the "type" extra chooses. initData sets
 * the labels for that kind. initView asks for the totals, sets monthKey to the current month and
 * reloads the records. Tapping the month row and paging at the list end go through listeners that
 * call back into this activity, and the month picker is built lazily on first use.
 * CoinDetailObserver watches monthInfo and errorIndex on the shared CoinDetailViewModel, and
 * finishRefresh clears its loading flag.
 */
package com.taltatra.yinhe.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.listener.CoinDetailDateListener;
import app.listener.CoinDetailObserver;
import app.mvvm.requests.CoinDetailResetter;
import app.mvvm.requests.CoinDetailUpdater;
import app.mvvm.requests.CoinTotalInfoRequest;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import app.request.RequestPromise;
import app.ui.listener.ClickHandler;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.YHApplication;
import com.taltatra.yinhe.adapter.CoinRecordListAdapter;
import com.taltatra.yinhe.databinding.ActivityCoinDetailBinding;
import com.taltatra.yinhe.mvvm.vm.CoinDetailViewModel;
import com.taltatra.yinhe.ui.MVVMActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class CoinDetailActivity extends MVVMActivity<ActivityCoinDetailBinding> {
    public static final int defaultValue = 0;
    /*
      This is the property delegate for the ViewModel instance.
    */
    public final Lazy viewModel = LazyKt.lazy(new CoinDetailViewModelLazy());

    /**
     * Builds the TimePickerView only when getDialog is first called, so opening the screen never
     * creates the picker.
     */
    public final Lazy dialogLazy = LazyKt.lazy(new CoinDetailDialogLazy());

    /**
     * The same adapter is given to the RecyclerView and supplies the load-more module used in
     * initListener.
     */
    public final CoinRecordListAdapter adapter = new CoinRecordListAdapter();

    public CoinDetailActivity() {
        super();
    }

    /**
     * A null context is ignored. The type is read back in initData, where 2 and 3 pick specific
     * labels and any other value falls back to the default ones.
     */
    public static final void start(Context context, int type) {
        if (context != null) {
            context.startActivity((new Intent(context, CoinDetailActivity.class)).putExtra("type", type));
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_coin_detail;
    }

    @Override
    public void initView() {
        CoinDetailViewModel model = this.getViewModel();
        // Loading is set before the totals request is sent; CoinDetailResetter runs on completion,
        // whether or not the request succeeds.
        model.loading.postValue(Boolean.TRUE);
        RequestPromise promise = model.request(new CoinTotalInfoRequest(model, null));
        promise.setOnSuccess(new CoinDetailUpdater(model));
        promise.setOnComplete(new CoinDetailResetter(model));
        promise.request();

        MutableLiveData<String> key = model.monthKey;
        // The current time is formatted as a four-digit year, a dash and a two-digit month.
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        String month = format.format(Long.valueOf(time));
        // setValue stores the month at once, unlike postValue, so it is already in monthKey when
        // reload() runs on the next line.
        key.setValue(month);
        model.reload();
    }

    @Override
    public void initData() {
        this.getBinding().setViewModel(this.getViewModel());
        // When the extra is missing, the stage defaults to 1, which the switch handles through its
        // default branch.
        this.getViewModel().loadStage = this.getIntent().getIntExtra("type", 1);
        // The default branch covers 1 and any unknown value; case 3 comes last, so it needs no
        // break. Each branch sets the toolbar title and the five label values in the view model.
        switch (this.getViewModel().loadStage) {
            default:
                ((TextView) this.findViewById(R.id.tvTlbTitle)).setText(R.string.coin_silver_bean);
                this.getViewModel().coinName.setValue(this.getString(R.string.coin_silver_bean));
                this.getViewModel().coinSymbol.setValue(this.getString(R.string.total_le_bean_exchange));
                this.getViewModel().coinPrice.setValue(this.getString(R.string.total_le_bean_consume));
                this.getViewModel().coinChange.setValue(this.getString(R.string.le_bean_exchange));
                this.getViewModel().coinDescription.setValue(this.getString(R.string.le_bean_consume));
                break;
            case 2:
                ((TextView) this.findViewById(R.id.tvTlbTitle)).setText(R.string.gold_coin);
                this.getViewModel().coinName.setValue(this.getString(R.string.gold_coin));
                this.getViewModel().coinSymbol.setValue(this.getString(R.string.total_le_coin_income));
                this.getViewModel().coinPrice.setValue(this.getString(R.string.total_le_coin_expend));
                this.getViewModel().coinChange.setValue(this.getString(R.string.le_coin_income));
                this.getViewModel().coinDescription.setValue(this.getString(R.string.le_coin_expend));
                break;
            case 3:
                ((TextView) this.findViewById(R.id.tvTlbTitle)).setText(R.string.mall_points);
                this.getViewModel().coinName.setValue(this.getString(R.string.mall_points));
                this.getViewModel().coinSymbol.setValue(this.getString(R.string.total_mall_points_exchange));
                this.getViewModel().coinPrice.setValue(this.getString(R.string.total_mall_points_consume));
                this.getViewModel().coinChange.setValue(this.getString(R.string.mall_points_exchange));
                this.getViewModel().coinDescription.setValue(this.getString(R.string.mall_points_consume));
        }

        ((RecyclerView) this.findViewById(R.id.rvList)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) this.findViewById(R.id.rvList)).setAdapter(this.adapter);
        // Load-more is enabled here and again in initListener after its listener is set.
        this.adapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void initListener() {
        ((LinearLayout) this.findViewById(R.id.lyMonth)).setOnClickListener(new ClickHandler(this));
        BaseLoadMoreModule loadMoreHelper = this.adapter.getLoadMoreModule();
        // The same listener class is used with index 0 for paging here and with index 1 as the
        // picker's selection callback.
        loadMoreHelper.setOnLoadMoreListener(new CoinDetailDateListener(this, 0));
        loadMoreHelper.setEnableLoadMore(true);
        this.getViewModel().monthInfo.observe(this, new CoinDetailObserver(this, 0));
        // errorIndex gets its own observer instance, index 1, separate from the month data
        // observer, index 0.
        this.getViewModel().errorIndex.observe(this, new CoinDetailObserver(this, 1));
    }

    public final CoinDetailViewModel getViewModel() {
        return (CoinDetailViewModel) this.viewModel.getValue();
    }

    /**
     * The month picker, built on first use.
     */
    public final TimePickerView getDialog() {
        return (TimePickerView) this.dialogLazy.getValue();
    }

    /**
     * Ends a load of the records. The screen has no pull-to-refresh, so only the loading state
     * is cleared.
     */
    public final void finishRefresh() {
        // postValue allows this to be called off the main thread; the flag changes on the next
        // main-thread pass.
        this.getViewModel().loading.postValue(Boolean.FALSE);
    }

    private final class CoinDetailViewModelLazy extends Lambda<CoinDetailViewModel> implements Function0<CoinDetailViewModel> {
        CoinDetailViewModelLazy() {
            super(0);
        }

        @Override
        public final CoinDetailViewModel invoke() {
            return CoinDetailActivity.this.obtainViewModel(CoinDetailViewModel.class);
        }
    }

    private final class CoinDetailDialogLazy extends Lambda<TimePickerView> implements Function0<TimePickerView> {
        CoinDetailDialogLazy() {
            super(0);
        }

        @Override
        public final TimePickerView invoke() {
            CoinDetailActivity self = CoinDetailActivity.this;
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so 0 is January; this sets the earliest month the
            // picker offers.
            startDate.set(1900, 0, 1);
            // The end of the range is the current moment, and it is also the starting selection,
            // so the picker opens on the current month.
            Calendar endDate = Calendar.getInstance();
            CoinDetailDateListener listener = new CoinDetailDateListener(CoinDetailActivity.this, 1);
            PickerOptions builder = new PickerOptions(2);
            builder.context = self;
            // Picking a month calls back into the activity through CoinDetailDateListener with
            // index 1.
            builder.timeSelectListener = listener;
            // Only year and month columns are shown
            builder.type = new boolean[]{true, true, false, false, false, false};
            builder.textContentTitle = "月份";
            builder.startDate = startDate;
            builder.endDate = endDate;
            builder.date = endDate;

            YHApplication.Companion companion = YHApplication.Companion;
            // The confirm and cancel colours are resolved through the application instance rather
            // than this activity.
            builder.textColorConfirm = ContextCompat.getColor(companion.getInstance(), R.color.text_btn_color);
            builder.textColorCancel = ContextCompat.getColor(companion.getInstance(), R.color.text_btn_color);
            builder.isDialog = true;
            TimePickerView picker = new TimePickerView(builder);

            Window window = null;
            ViewGroup container = picker.getDialogContainerLayout();
            if (container != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the picker body spans the width
                // and keeps its own height.
                container.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            }

            Dialog pickerDialog = picker.getDialog();
            if (pickerDialog != null) {
                // The window stays null when the picker has no dialog, which skips the placement
                // step below.
                window = pickerDialog.getWindow();
            }
            // Show the picker as a full-width sheet at the bottom of the screen
            if (window != null) {
                DisplayMetrics dm = new DisplayMetrics();
                // The width comes from the display that the dialog's window is on.
                window.getWindowManager().getDefaultDisplay().getMetrics(dm);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // 80 is Gravity.BOTTOM.
                attributes.gravity = 80;
                attributes.width = dm.widthPixels;
                window.setAttributes(attributes);
                window.setWindowAnimations(R.style.Anim_BottomAppear);
            }

            return picker;
        }
    }
}
