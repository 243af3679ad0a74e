/*
 * Reacts to profile view model updates. Kind 0 receives a saved flag and closes the screen when it
 * is true. Any other kind receives a list and opens the game preference dialog when the list has
 * items.
 */
package app.listener;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.taltatra.yinhe.ui.mine.MyInfoActivity;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MyInfoObserver implements Observer {
    public final MyInfoActivity activity;

    public MyInfoObserver(com.taltatra.yinhe.ui.mine.MyInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final int kind;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                Boolean saved = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(saved, "it");
                // A false value leaves the screen open.
                if (saved)
                    activity.finish();
                break;
            default:
                activity = this.activity;
                Collection<?> list = (List<?>) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null or empty list does nothing, so the dialog opens only when there are
                // entries to show.
                if (list != null && !list.isEmpty())
                    ((MyInfoActivity) activity).showGameFavorDialog();
        }
    }
}
