/*
 * Renders a list of records from LiveData into one of a MatchRecordFragment's two layouts, always
 * with the flag false. Kind 0 targets the main-team layout, and any other kind targets the
 * away-team layout.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.taltatra.yinhe.R;
import kotlin.jvm.internal.Intrinsics;

import com.taltatra.yinhe.ui.match.MatchRecordFragment;

import java.util.List;

/**
 * MatchRecordFragment 使用观察者类
 */
public final class MatchRecordObserver implements Observer {
    public final int kind;
    public final MatchRecordFragment fragment;

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0:
                View it = null;
                List records = (List) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With no fragment view, the layout stays null and the check below throws before
                // rendering.
                View view = fragment.getView();

                if (view != null) {
                    it = view.findViewById(R.id.lyMainTeamRecord);
                }

                Intrinsics.checkNotNullExpressionValue(it, "lyMainTeamRecord");
                // Passes false here, while ListItemClickListener's kind 0 redraws the same kind of
                // layout with true.
                fragment.renderRecords((LinearLayout) it, records, false);
                break;
            default:
                // The away branch reuses the variables declared in case 0 and repeats the same
                // null check on its own layout.
                it = null;
                records = (List) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                view = fragment.getView();
                if (view != null) {
                    it = view.findViewById(R.id.lyAwayTeamRecord);
                }
                Intrinsics.checkNotNullExpressionValue(it, "lyAwayTeamRecord");
                fragment.renderRecords((LinearLayout) it, records, false);
                break;
                
        }
    }

    public MatchRecordObserver(MatchRecordFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
