/*
 * Backs the two buttons of the shared text editor screen. Kind 0 empties the input field. Any
 * other kind returns the field's trimmed text as an OK result and closes the screen, which sends
 * the edited value back to the screen that opened it.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.taltatra.yinhe.ui.mine.EditCommonActivity;

import com.taltatra.yinhe.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditCommonClickListener implements View.OnClickListener {
    public final EditCommonActivity activity;

    public EditCommonClickListener(com.taltatra.yinhe.ui.mine.EditCommonActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppCompatActivity appCompatActivity = this.activity;
                Intrinsics.checkNotNullParameter(appCompatActivity, "this$0");
                ((EditText) (appCompatActivity.findViewById(R.id.editInfo))).setText("");
                break;
            default:
                appCompatActivity = this.activity;
                Intrinsics.checkNotNullParameter(appCompatActivity, "this$0");
                Intent intent = new Intent();
                // Leading and trailing whitespace is removed before returning, so typing "  Tom "
                // gives "Tom", and input of only spaces gives an empty string.
                Editable text = ((EditText) (appCompatActivity.findViewById(R.id.editInfo))).getText();
                Intrinsics.checkNotNullExpressionValue(text, "editInfo.text");
                // The result uses the same "content" key the caller used
                // to pass in the starting value.
                appCompatActivity.setResult(Activity.RESULT_OK, intent.putExtra("content", StringsKt.trim(text).toString()));
                // setResult runs before finish, so the caller receives the result with the
                // screen's closing.
                appCompatActivity.finish();
        }
    }
}
