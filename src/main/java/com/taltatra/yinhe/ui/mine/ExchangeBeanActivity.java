/*
 * A recharge screen that binds ExchangeBeanViewModel to the layout and observes its list of pay
 * ways. showWayDialog builds one ExchangeWayDialog the first time it is called and reuses it after
 * that. The dialog opens only when the list holds at least one way, and its option rows are built
 * on the first such showing. When a way is picked, the activity opens WebPayActivity only if that
 * way is an H5 one, passing along the amount from the view model.
 */
package com.taltatra.yinhe.ui.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import app.bean.PayWayBean;
import app.common.ViewUtilsKt;
import app.listeners.ListItemClickListener;
import app.mvvm.requests.ObserverDispatcher;
import app.ui.listener.ClickHandler;

import com.google.android.flexbox.FlexboxLayout;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ActivityExchangeBeanBinding;
import com.taltatra.yinhe.mvvm.vm.ExchangeBeanViewModel;
import com.taltatra.yinhe.ui.MVVMActivity;
import com.taltatra.yinhe.widget.ExchangeWayDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ExchangeBeanActivity extends MVVMActivity<ActivityExchangeBeanBinding> {
    public static final int defaultValue = 0;
    /*
      This is the property delegate for the ViewModel instance.
    */
    public final Lazy viewModelLazy = LazyKt.lazy(new ExchangeBeanViewModelLazy());

    /**
     * Null until showWayDialog first runs; the instance is then kept so its rows and selection
     * survive later showings.
     */
    public ExchangeWayDialog wayDialog;

    public ExchangeBeanActivity() {
        super();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_exchange_bean;
    }

    @Override
    public void initData() {
        this.getBinding().setViewModel(this.getViewModel());
        ((TextView) this.findViewById(R.id.tvTlbTitle)).setText(R.string.account_recharge);
    }

    @Override
    public void initListener() {
        ((AppCompatButton) this.findViewById(R.id.btnSure)).setOnClickListener(new ClickHandler(this));
        // The activity is the lifecycle owner of the list observer.
        this.getViewModel().exchangeList.observe(this, new ObserverDispatcher(this));
    }

    public final ExchangeBeanViewModel getViewModel() {
        return (ExchangeBeanViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The dialog and its select listener are created only on the first call. Later calls reuse
     * them, so a listener set here is never set twice.
     */
    public final void showWayDialog() {
        if (this.wayDialog == null) {
            ExchangeWayDialog createdDialog = new ExchangeWayDialog(this);
            this.wayDialog = createdDialog;
            Intrinsics.checkNotNull(createdDialog);
            createdDialog.listener = new ExchangeWayDialog.OnWaySelectListener() {
                @Override
                public void onWaySelected(PayWayBean way) {
                    // Only H5 ways lead anywhere from here; for any other way the callback does
                    // nothing.
                    if (way.isH5()) {
                        ExchangeBeanActivity self = ExchangeBeanActivity.this;
                        Integer amount = self.getViewModel().amount.getValue();
                        // The intent carries the amount as it is when the way is picked, the
                        // chosen way, and an empty title.
                        self.startActivity((new Intent(self, WebPayActivity.class)).putExtra("amount", amount).putExtra("payWay", way).putExtra("title", ""));
                    }
                }
            };
        }

        ExchangeWayDialog dialog = this.wayDialog;
        if (dialog != null) {
            List<PayWayBean> ways = this.getViewModel().exchangeList.getValue();
            boolean isEmpty;
            // A null list and an empty list are treated alike; in both cases the dialog is not
            // shown.
            if (ways != null && !ways.isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            if (!isEmpty) {
                dialog.show();
                // The options are only built the first time the dialog is shown
                if (((LinearLayout) dialog.findViewById(R.id.lyContent)).getChildCount() <= 0) {
                    // All three sizes are in dp, converted for this container: 15dp side padding,
                    // 14dp gap below each row and 65dp row height.
                    int spacing = (int) ViewUtilsKt.dpToPx((LinearLayout) dialog.findViewById(R.id.lyContent), 15.0F);
                    int margin = (int) ViewUtilsKt.dpToPx((LinearLayout) dialog.findViewById(R.id.lyContent), 14.0F);
                    int height = (int) ViewUtilsKt.dpToPx((LinearLayout) dialog.findViewById(R.id.lyContent), 65.0F);
                    Intrinsics.checkNotNull(ways);

                    for (PayWayBean way : ways) {
                        TextView wayView = new TextView(dialog.getContext());
                        wayView.setText(way.getName());
                        wayView.setBackgroundResource(R.drawable.bg_exchange_way);
                        wayView.setTextColor(ContextCompat.getColor(wayView.getContext(), R.color.text_main));
                        wayView.setTextSize(16.0F);
                        wayView.setMaxLines(1);
                        wayView.setEllipsize(TextUtils.TruncateAt.END);
                        // 16 is Gravity.CENTER_VERTICAL.
                        wayView.setGravity(16);
                        Drawable checkDrawable = ContextCompat.getDrawable(dialog.getContext(), R.drawable.check_box_b);
                        if (checkDrawable != null) {
                            // setCompoundDrawables draws at the drawable's current bounds, so
                            // bounds are set to its own size; otherwise the check mark has zero
                            // size and does not show.
                            checkDrawable.setBounds(0, 0, checkDrawable.getIntrinsicWidth(), checkDrawable.getIntrinsicHeight());
                        }

                        wayView.setCompoundDrawables(null, null, checkDrawable, null);
                        wayView.setPadding(spacing, 0, spacing, 0);
                        // -1 makes each row fill the width; the bottom margin spaces the rows
                        // apart.
                        ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(-1, height);
                        params.setMargins(0, 0, 0, margin);
                        ((LinearLayout) dialog.findViewById(R.id.lyContent)).addView(wayView, params);
                        // The first option starts out selected
                        if (dialog.selectedWay == null) {
                            dialog.selectedWay = way;
                            dialog.selectedView = wayView;
                            wayView.setSelected(true);
                        }

                        // Each row's listener holds its own view, the dialog and its way, so a tap
                        // can move the selection.
                        wayView.setOnClickListener(new ListItemClickListener(wayView, dialog, way));
                    }
                }
            }

        }
    }

    private final class ExchangeBeanViewModelLazy extends Lambda<ExchangeBeanViewModel> implements Function0<ExchangeBeanViewModel> {
        ExchangeBeanViewModelLazy() {
            super(0);
        }

        @Override
        public final ExchangeBeanViewModel invoke() {
            return ExchangeBeanActivity.this.obtainViewModel(ExchangeBeanViewModel.class);
        }
    }
}
