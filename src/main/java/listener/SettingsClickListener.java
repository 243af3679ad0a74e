/*
 * One listener class serves the four settings buttons, and kind fixes each instance to one action.
 * Profile and password only open their screens. Logout shows loading, sends LogoutRequest, and on
 * completion hides loading and clears UserSession. Revoking first asks for confirmation in an
 * AlertDialog.
 */
package listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.common.UserSession;
import app.common.ViewUtilsKt;
import app.listener.DialogClickListener;
import app.mvvm.requests.LogoutRequest;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.mvvm.vm.SettingsViewModel;
import com.taltatra.yinhe.ui.mine.ModifyPwdActivity;
import com.taltatra.yinhe.ui.mine.MyInfoActivity;
import com.taltatra.yinhe.ui.mine.SettingsActivity;

import kotlin.Unit;

/**
 * SettingsActivity's buttons: 0 edit profile, 1 modify password, 2 logout, 3 revoke the account.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    @Override
    public void onClick(View view) {
        // Any kind other than 0, 1 and 2 falls to default, so 3 and anything larger opens the
        // revoke confirmation.
        switch (kind) {
            case 0:
                // No "info" extra: MyInfoActivity loads the profile from the server.
                ViewUtilsKt.startActivity(activity, MyInfoActivity.class);
                break;
            case 1:
                ViewUtilsKt.startActivity(activity, ModifyPwdActivity.class);
                break;
            case 2: {
                SettingsViewModel viewModel = activity.getViewModel();
                // postValue instead of setValue works from any thread, and the value reaches
                // observers later on the main thread.
                viewModel.loading.postValue(Boolean.TRUE);
                // The local user is cleared once the server has answered, whatever it answered.
                viewModel.request(new LogoutRequest(viewModel))
                        .setOnComplete(() -> {
                            viewModel.loading.postValue(Boolean.FALSE);
                            UserSession.INSTANCE.logout();
                            return Unit.INSTANCE;
                        })
                        .request();
                break;
            }
            default:
                // Revoking is asked for once more; DialogClickListener sends the request.
                new AlertDialog.Builder(activity)
                        .setMessage("确定注销账号吗？注销后账号将无法恢复")
                        .setPositiveButton("确定", new DialogClickListener(activity))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
        }
    }

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
