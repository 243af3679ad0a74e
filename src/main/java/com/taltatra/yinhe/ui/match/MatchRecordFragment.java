/*
 * Shows the head-to-head records for one match, using a MatchDetailViewModel that is scoped to the
 * host activity, so other fragments of that activity share its state. afterViewCreated sends the
 * recent-record request, and MatchTeamsUpdater handles a successful reply. initListener observes
 * recentBattles and historyBattles. Both lists reach MatchRecordObserver, which is told apart only
 * by its int argument, 0 or 1. renderRecords turns a record list into rows inside a LinearLayout:
 * a history list is shown in full, and any other list is cut short with a "load more" entry.
 */
package com.taltatra.yinhe.ui.match;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.bean.MatchInfoBean;
import app.common.ViewUtilsKt;
import app.listeners.ListItemClickListener;
import app.listeners.MatchRecordObserver;
import app.mvvm.requests.MatchTeamsUpdater;
import app.mvvm.requests.RecentMatchRecordRequest;
import app.request.RequestPromise;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel;
import com.taltatra.yinhe.ui.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class MatchRecordFragment extends BaseFragment {
    public static final int defaultValue = 0;
    /*
      This is the property delegate for the ViewModel instance that is scoped to the Activity.
    */
    public final Lazy viewModel = LazyKt.lazy(new MatchDetailViewModelLazy());

    public MatchRecordFragment() {
        super();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_match_record;
    }

    @Override
    public void afterViewCreated() {
        MatchDetailViewModel model = this.getViewModel();
        // The success callback is attached to the promise before request() sends it, so a quick
        // reply still reaches MatchTeamsUpdater.
        RequestPromise promise = model.request(new RecentMatchRecordRequest(model, null));
        promise.setOnSuccess(new MatchTeamsUpdater(model));
        promise.request();
    }

    @Override
    public void initView(View rootView) {
        // The header puts the view model's matchKey in the home-team field and its matchCode in
        // the away-team field.
        View view = this.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.tvMainTeam))).setText(this.getViewModel().matchKey);
        View currentView = this.getView();
        ((TextView) (currentView != null ? currentView.findViewById(R.id.tvAwayTeam) : null)).setText(this.getViewModel().matchCode);
    }

    @Override
    public void initListener() {
        // Both observers use this fragment as lifecycle owner, so they stop once the fragment is
        // destroyed; 0 marks the recent list and 1 the history list.
        this.getViewModel().recentBattles.observe(this, new MatchRecordObserver(this, 0));
        this.getViewModel().historyBattles.observe(this, new MatchRecordObserver(this, 1));
    }

    public final void renderRecords(LinearLayout container, List<MatchInfoBean.BattleInfoBean> datas, boolean isHistory) {
        // Clearing first keeps repeated calls from stacking rows; an empty list leaves the
        // container empty.
        container.removeAllViews();
        Iterator<MatchInfoBean.BattleInfoBean> iterator = datas.iterator();

        int nextIndex;
        for (int index = 0; iterator.hasNext(); index = nextIndex) {
            MatchInfoBean.BattleInfoBean record = iterator.next();
            View itemView = this.getLayoutInflater().inflate(R.layout.list_item_match_record, container, false);
            ((TextView) itemView.findViewById(R.id.tvDate)).setText(record.getDates());
            ((TextView) itemView.findViewById(R.id.tvMatchType)).setText(record.getMatchType());
            ((TextView) itemView.findViewById(R.id.tvMainTeam)).setText(record.getHomeTeam());
            ((TextView) itemView.findViewById(R.id.tvScore)).setText(record.getScore());
            ((TextView) itemView.findViewById(R.id.tvAwayTeam)).setText(record.getAwayTeam());
            // Width -1 is MATCH_PARENT; the row height is 45dp converted to pixels for this view.
            container.addView(itemView, new ViewGroup.LayoutParams(-1, (int) ViewUtilsKt.dpToPx(itemView, 45.0F)));
            if (!isHistory) {
                nextIndex = index + 1;
                // Past the third record, a "load more" entry replaces the rest
                if (index > 1) {
                    TextView moreView = new TextView(this.getContext());
                    // 17 is Gravity.CENTER.
                    moreView.setGravity(17);
                    moreView.setText("加载更多");
                    moreView.setTextSize(12.0F);
                    moreView.setTextColor(ContextCompat.getColor(moreView.getContext(), R.color.black_a65));
                    // The listener gets the container and the full list, including the records
                    // that were not drawn.
                    moreView.setOnClickListener(new ListItemClickListener(this, container, datas));
                    container.addView(moreView, new ViewGroup.LayoutParams(-1, (int) ViewUtilsKt.dpToPx(moreView, 45.0F)));
                    break;
                }

                continue;
            }

            nextIndex = index + 1;
        }

    }

    public final MatchDetailViewModel getViewModel() {
        return (MatchDetailViewModel) this.viewModel.getValue();
    }

    private final class MatchDetailViewModelLazy extends Lambda<MatchDetailViewModel> implements Function0<MatchDetailViewModel> {
        MatchDetailViewModelLazy() {
            super(0);
        }

        @Override
        public final MatchDetailViewModel invoke() {
            FragmentActivity activity = MatchRecordFragment.this.getActivity();
            Intrinsics.checkNotNull(activity);
            // Passing the activity to ViewModelProvider returns that activity's existing instance,
            // or creates one that fragments of the same activity then share.
            return new ViewModelProvider(activity).get(MatchDetailViewModel.class);
        }
    }
}
