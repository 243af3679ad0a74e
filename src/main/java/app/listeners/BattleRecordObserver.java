package app.listeners;

import androidx.lifecycle.Observer;

import app.adapter2.LoadMoreModule;
import app.bean.RecordPage;
import app.util.Intrinsics;

import com.taltatra.yinhe.ui.match.BattleRecordFragment;

/**
 * BattleRecordFragment 引用类
 */
public final class BattleRecordObserver implements Observer {
    public final BattleRecordFragment fragment;
    public final int kind;

    @Override
    public void onChanged(Object o) {
        // kind 0 receives a RecordPage; any other kind receives an Integer.
        switch (kind) {
            case 0:
                RecordPage recordPage = (RecordPage) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Page 1 goes through p, later pages through a.
                if (recordPage.getCurrent() == 1)
                    fragment.adapter.p(recordPage.getRecords());
                else
                    fragment.adapter.a(recordPage.getRecords());
                // More pages remain while the shown count is below total. Otherwise the footer
                // shows End but stays visible.
                if (fragment.adapter.a_4
                        .size() < recordPage.getTotal()) {
                    fragment.adapter.i().loadMoreComplete();
                } else {
                    LoadMoreModule.loadMoreEndDefault(fragment.adapter.i(), false, 1, null);
                }
                break;
            default:
                Integer it = (Integer) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only values above 1 mark the footer failed. A null value throws when unboxed.
                if (it > 1) {
                    fragment.adapter.i().loadMoreFail();
                }
                break;
        }
    }

    public BattleRecordObserver(BattleRecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
