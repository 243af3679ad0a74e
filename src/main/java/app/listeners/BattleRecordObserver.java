/*
 * Feeds LiveData results into a BattleRecordFragment's adapter and its load-more state. Kind 0
 * merges a page of records and then completes or ends loading by comparing against the page total.
 * Other kinds take an Integer and mark load-more failed.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.bean.PageBean;
import kotlin.jvm.internal.Intrinsics;

import com.taltatra.yinhe.ui.match.BattleRecordFragment;

/**
 * BattleRecordFragment 引用类
 */
public final class BattleRecordObserver implements Observer {
    public final BattleRecordFragment fragment;
    /**
     * Chooses the branch in onChanged and decides how the incoming object is cast.
     */
    public final int kind;

    @Override
    public void onChanged(Object o) {
        // kind 0 receives a PageBean; any other kind receives an Integer.
        switch (kind) {
            case 0:
                PageBean recordPage = (PageBean) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Page 1 goes through setList, later pages through addData.
                if (recordPage.getCurrent() == 1)
                    fragment.adapter.setList(recordPage.getRecords());
                else
                    fragment.adapter.addData(recordPage.getRecords());
                // Rows held after merging are compared with the page's total: 20 of 45 completes
                // loading, 45 of 45 ends it.
                if (fragment.adapter.getData()
                        .size() < recordPage.getTotal()) {
                    fragment.adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    fragment.adapter.getLoadMoreModule().loadMoreEnd();
                }
                break;
            default:
                Integer it = (Integer) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Values of 1 or less are ignored; a null Integer throws when it is unboxed.
                if (it > 1) {
                    fragment.adapter.getLoadMoreModule().loadMoreFail();
                }
                break;
        }
    }

    public BattleRecordObserver(BattleRecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
