/*
 * Load-more callback shared by three owners, told apart by the constructor that sets kind. The
 * fragment and activity variants each read their view model's nextPage and request that page. An
 * instance built from a RegionPickerBuilder matches no case, so calling it has no effect.
 */
package app.listeners;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

import com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel;
import com.taltatra.yinhe.mvvm.vm.PredictionRecordViewModel;
import com.taltatra.yinhe.ui.match.BattleRecordFragment;
import com.taltatra.yinhe.ui.prediction.PredictionRecordActivity;

import dialog.RegionPickerBuilder;

/**
 * PredictionRecordActivity BattleRecordFragment  RegionPickerBuilder
 */
public final class ReloadListener implements OnLoadMoreListener {
    /**
     * Its runtime type must match kind, because onLoadMore casts it without checking.
     */
    public final Object target;
    public final int kind;

    @Override
    public void onLoadMore() {
        // kind 0 requests the fragment's next battle-record page, kind 1 the activity's next list
        // page. The region picker (kind 2) has no pages to load.
        switch (kind) {
            case 0:
                BattleRecordFragment fragment = (BattleRecordFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MatchDetailViewModel viewModel = fragment.getViewModel();
                // nextPage is read and passed back to the same view model, so that view model
                // decides which page comes next.
                viewModel.requestBattleRecord(viewModel.nextPage);
                break;
            case 1:
                PredictionRecordActivity activity = (PredictionRecordActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PredictionRecordViewModel recordViewModel = activity.getViewModel();
                recordViewModel.requestListData(recordViewModel.nextPage);
                break;
        }
    }

    /**
     * Kind 0: battle records for a match detail fragment.
     */
    public ReloadListener(BattleRecordFragment target) {
        kind = 0;
        this.target = target;
    }

    /**
     * Kind 1: the prediction record list.
     */
    public ReloadListener(PredictionRecordActivity target) {
        kind = 1;
        this.target = target;
    }

    public ReloadListener(RegionPickerBuilder target) {
        kind = 2;
        this.target = target;
    }
}
