/*
 * Handles the submit and cancel clicks of a game-preference dialog, chosen by kind. Kind 0
 * dismisses the dialog and, only when a submit listener is set, walks the selected tags. It
 * collects their integer keys into a list and joins their values into one string with the
 * ideographic comma, then passes both to the listener. Any other kind cancels the dialog.
 */
package dialog;

import android.app.Dialog;
import android.view.View;

import com.taltatra.yinhe.widget.GameFavorDialog;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GameFavorClickListener implements View.OnClickListener {
    public final int kind;
    public final GameFavorDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GameFavorDialog dialog = this.dialog;
                dialog.dismiss();
                if (dialog.listener != null) {
                    ArrayList<Integer> ids = new ArrayList<>();
                    String names = "";
                    int size = dialog.selectedTags.size();
                    for (int i = 0; i < size; i++) {
                        int key = dialog.selectedTags.keyAt(i);
                        ids.add(Integer.valueOf(key));
                        // Each value is followed by the separator, so two tags with values A and B
                        // build "A、B、".
                        names = names + String.valueOf(dialog.selectedTags.get(key)) + "\u3001";
                    }
                    // drop the trailing separator
                    if (names.length() > 0) {
                        // The separator is a single char, so one char is removed: "A、B、" becomes
                        // "A、B". With no tags the string stays empty and the list is empty.
                        names = names.substring(0, names.length() - 1);
                    }
                    GameFavorDialog.OnFavorSubmitListener callback = dialog.listener;
                    Intrinsics.checkNotNull(callback);
                    callback.onFavorSubmitted(ids, names);
                }
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                dialog.cancel();
                return;
            }
        }
    }

    public GameFavorClickListener(GameFavorDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
