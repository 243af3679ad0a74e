/*
 * A single LiveData Observer serves thirteen screens: each constructor records a target object
 * with a fixed kind number, and onChanged switches on kind to cast the target and run that
 * screen's reaction to the new value. Kinds 0 and 1 ignore the data and recompute a form's submit
 * flag from several of the view model's own fields, so they give the same result whichever of
 * those fields changed. Kinds 2 and 3 show or hide a loading dialog, and the rest route flags,
 * counts, lists, update info or a team name into navigation, dialogs, adapters or tabs. Kind and
 * target never change after construction.
 */
package app.mvvm.requests;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.YHApplication;
import com.taltatra.yinhe.databinding.ActivityPredictionBinding;
import com.taltatra.yinhe.mvvm.vm.LoginViewModel;
import com.taltatra.yinhe.mvvm.vm.RegisterViewModel;
import com.taltatra.yinhe.ui.BaseActivity;
import com.taltatra.yinhe.ui.BaseFragment;
import com.taltatra.yinhe.ui.login.FindPwdTwoActivity;
import com.taltatra.yinhe.ui.login.LoginActivity;
import com.taltatra.yinhe.ui.main.MainActivity;
import com.taltatra.yinhe.ui.main.MineFragment;
import com.taltatra.yinhe.ui.match.BallTeamDetailActivity;
import com.taltatra.yinhe.ui.match.LeaguePointsFragment;
import com.taltatra.yinhe.ui.match.MatchDetailActivity;
import com.taltatra.yinhe.ui.mine.ExchangeBeanActivity;
import com.taltatra.yinhe.ui.mine.ModifyPwdActivity;
import com.taltatra.yinhe.ui.prediction.PredictionActivity;
import com.taltatra.yinhe.ui.prediction.PredictionCategoryFragment;
import com.taltatra.yinhe.widget.AppUpdateDialog;
import com.taltatra.yinhe.widget.LoadingDialog;

import app.bean.AppUpdateBean;
import app.common.CharSequenceUtilsKt;
import app.common.ViewUtilsKt;
import app.widget.BadgeView;
import dialog.AppUpdateClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared observer; {@code kind} selects which screen's handler runs for {@code target}.
 */
public final class ObserverDispatcher implements Observer {
    /**
     * Set only by the constructors, to 0 through 12; 12 has no case of its own and is handled by
     * the default branch.
     */
    public final int kind;
    /**
     * Its runtime class always matches kind because each constructor sets both together, which is
     * what lets the casts in onChanged succeed.
     */
    public final Object target;

    @Override
    public final void onChanged(Object data) {
        // Starts false and is raised only when every required field is filled, so kinds 0 and 1
        // post false unless all checks pass.
        boolean enabled = false;
        switch (this.kind) {
            case 0:
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                // Throws NullPointerException for a null target; every case starts with this same
                // check before touching its screen.
                Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
                CharSequence mobileValue = loginViewModel.mobile.getValue();
                // Rule shared by both login modes: the agreement must be exactly TRUE, so null or
                // false fail, and the mobile text must be non-empty.
                boolean baseValid = Intrinsics.areEqual(loginViewModel.agreementChecked.getValue(), Boolean.TRUE)
                        && !(mobileValue == null || mobileValue.length() == 0);
                Integer value = loginViewModel.loginType.getValue();
                // loginType 0 or null means password login, as the layout shows it. Any other value
                // uses captcha login, which needs a captcha instead of a password.
                if (value != null && value.intValue() != 0) {
                    // Captcha mode: canSubmit becomes true only when baseValid holds and the
                    // captcha is non-empty; e.g. agreement TRUE, mobile filled, empty captcha
                    // gives false.
                    MutableLiveData mutableLiveData = loginViewModel.canSubmit;
                    if (baseValid) {
                        CharSequence captchaValue = loginViewModel.captcha.getValue();
                        if (!(captchaValue == null || captchaValue.length() == 0)) {
                            enabled = true;
                        }
                    }
                    // setValue updates synchronously on the main thread, which holds here because
                    // LiveData dispatches onChanged there; the return stops the password branch
                    // from overwriting it.
                    mutableLiveData.setValue(enabled);
                    return;
                }
                // Password mode, reached when loginType is null or 0: the same rule with the
                // password in place of the captcha.
                MutableLiveData mutableLiveData2 = loginViewModel.canSubmit;
                if (baseValid) {
                    CharSequence passwordValue = loginViewModel.password.getValue();
                    if (!(passwordValue == null || passwordValue.length() == 0)) {
                        enabled = true;
                    }
                }
                mutableLiveData2.setValue(enabled);
                return;
            case 1:
                RegisterViewModel registerViewModel = (RegisterViewModel) this.target;
                Intrinsics.checkNotNullParameter(registerViewModel, "this$0");
                // Agreement must be exactly TRUE and phone, referral code, password and code all
                // non-empty; e.g. everything filled except an empty referral code leaves formValid
                // false.
                if ((Intrinsics.areEqual(registerViewModel.agreed.getValue(), Boolean.TRUE)) && CharSequenceUtilsKt.isNotNullOrEmpty(registerViewModel.phone.getValue())
                        && CharSequenceUtilsKt.isNotNullOrEmpty(registerViewModel.referralCode.getValue()) && CharSequenceUtilsKt.isNotNullOrEmpty(registerViewModel.password.getValue()) && CharSequenceUtilsKt.isNotNullOrEmpty(registerViewModel.code.getValue())) {
                    enabled = true;
                }
                registerViewModel.formValid.setValue(enabled);
                return;
            case 2:
                BaseActivity baseActivity = (BaseActivity) this.target;
                // The cast plus the null check below make a null value throw, so only non-null
                // Booleans may be posted to this source.
                Boolean showActivityLoading = (Boolean) data;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(showActivityLoading, "it");
                if (showActivityLoading.booleanValue()) {
                    ((LoadingDialog) baseActivity.loadingDialog.getValue()).show();
                    return;
                } else {
                    baseActivity.dismissLoading();
                    return;
                }
            case 3:
                BaseFragment baseFragment = (BaseFragment) this.target;
                Boolean showFragmentLoading = (Boolean) data;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(showFragmentLoading, "it");
                if (showFragmentLoading.booleanValue()) {
                    // The fragment's dialog is built on the first show and reused after; while
                    // getContext is null, which is the case when the fragment is not attached,
                    // nothing is built.
                    if (baseFragment.loadingDialog == null && baseFragment.getContext() != null) {
                        Context requireContext = baseFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        baseFragment.loadingDialog = new LoadingDialog(requireContext);
                    }
                    Dialog dialog = baseFragment.loadingDialog;
                    // This null check covers a fragment that had no context and so never built a
                    // dialog.
                    if (dialog != null) {
                        dialog.show();
                        return;
                    }
                    return;
                }
                // Hiding before any show finds a null dialog and does nothing.
                Dialog dialog2 = baseFragment.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 4:
                FindPwdTwoActivity findPwdTwoActivity = (FindPwdTwoActivity) this.target;
                Boolean verified = (Boolean) data;
                Intrinsics.checkNotNullParameter(findPwdTwoActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(verified, "it");
                // Only true opens the login screen; false is ignored, and null already threw at
                // the check above.
                if (verified.booleanValue()) {
                    ViewUtilsKt.startActivity(findPwdTwoActivity, LoginActivity.class);
                    return;
                }
                return;
            case 5:
                MainActivity mainActivity = (MainActivity) this.target;
                AppUpdateBean appUpdateBean = (AppUpdateBean) data;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A null bean is ignored, and a bean whose newest flag is true shows nothing; only
                // an outdated version configures and shows the dialog.
                if (appUpdateBean != null) {
                    AppUpdateDialog appUpdateDialog = new AppUpdateDialog(mainActivity);
                    if (!appUpdateBean.getNewest()) {
                        appUpdateDialog.updateInfo = appUpdateBean;
                        // The version is inserted into the message through the formatted string
                        // resource.
                        String string = appUpdateDialog.getContext().getString(R.string.dyna_version_update, appUpdateBean.getVersion());
                        appUpdateDialog.setMessage(string);
                        // -1 and -2 are the values of DialogInterface.BUTTON_POSITIVE and
                        // BUTTON_NEGATIVE, so update is the positive button.
                        appUpdateDialog.setButton(-1,
                                appUpdateDialog.getContext().getString(R.string.update), AppUpdateClickListener.INSTANCE);
                        // A forced update gets no cancel button and is made non-cancelable,
                        // leaving only the update button to close it.
                        if (!appUpdateBean.getForceUpdate()) {
                            appUpdateDialog.setButton(-2,
                                    appUpdateDialog.getContext().getString(R.string.cancel_update), AppUpdateClickListener.INSTANCE);
                        } else {
                            appUpdateDialog.setCancelable(false);
                        }
                        appUpdateDialog.show();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                MineFragment mineFragment = (MineFragment) this.target;
                Integer num = (Integer) data;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                BadgeView badgeView = (BadgeView) mineFragment.badgeView.getValue();
                Intrinsics.checkNotNullExpressionValue(badgeView, "badgeView");
                Intrinsics.checkNotNullExpressionValue(num, "it");
                int intValue = num.intValue();
                // Counts above 99 show a dotted text instead of digits: 100 shows the dots, 99
                // shows 99. A null count throws at the check above.
                if (intValue > 99) {
                    badgeView.setBadgeText(" \u00b7\u00b7\u00b7 ");
                    return;
                } else {
                    badgeView.setBadgeNumber(intValue);
                    return;
                }
            case 7:
                BallTeamDetailActivity ballTeamDetailActivity = (BallTeamDetailActivity) this.target;
                List schedules = (List) data;
                Intrinsics.checkNotNullParameter(ballTeamDetailActivity, "this$0");
                // The list goes straight to the adapter with no null check here.
                ballTeamDetailActivity.adapter.setList(schedules);
                return;
            case 8:
                LeaguePointsFragment leaguePointsFragment = (LeaguePointsFragment) this.target;
                List teamPoints = (List) data;
                Intrinsics.checkNotNullParameter(leaguePointsFragment, "this$0");
                // Same pattern as the team detail case: the new point list goes directly to the
                // fragment's adapter.
                leaguePointsFragment.adapter.setList(teamPoints);
                return;
            case 9:
                // Opens the team detail screen with the name under the teamName extra key; a null
                // name throws at the check before.
                Context context = (MatchDetailActivity) this.target;
                String teamName = (String) data;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intrinsics.checkNotNullExpressionValue(teamName, "it");
                context.startActivity(new Intent(context, BallTeamDetailActivity.class).putExtra("teamName", teamName));
                return;
            case 10:
                ExchangeBeanActivity exchangeBeanActivity = (ExchangeBeanActivity) this.target;
                List payWays = (List) data;
                Intrinsics.checkNotNullParameter(exchangeBeanActivity, "this$0");
                // Any change, including a null list, opens the way dialog.
                exchangeBeanActivity.showWayDialog();
                return;
            case 11:
                ModifyPwdActivity modifyPwdActivity = (ModifyPwdActivity) this.target;
                Boolean modified = (Boolean) data;
                Intrinsics.checkNotNullParameter(modifyPwdActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(modified, "it");
                // On true a short toast is shown and the screen finishes; false does nothing. The
                // toast uses the application object, so it can outlive the finished activity.
                if (modified.booleanValue()) {
                    YHApplication application = YHApplication.Companion.getInstance();
                    if (!TextUtils.isEmpty("修改成功")) {
                        Toast.makeText(application, "修改成功", 0).show();
                    }
                    modifyPwdActivity.finish();
                    return;
                }
                return;
            default:
                PredictionActivity predictionActivity = (PredictionActivity) this.target;
                List titles = (List) data;
                Intrinsics.checkNotNullParameter(predictionActivity, "this$0");
                // The tabs always start with one fixed title, then any received titles follow;
                // e.g. titles [A, B] give three tabs, and a null list leaves only the fixed one.
                final ArrayList arrayListOf = CollectionsKt.arrayListOf(new String[]{"全部"});
                if (titles != null) {
                    arrayListOf.addAll(titles);
                }
                ArrayList<Fragment> fragmentList = new ArrayList<>();
                // One PredictionCategoryFragment per title in the same order, so tab i always
                // pairs with fragment i when both go to setViewPager below.
                for (String tab : (ArrayList<String>) arrayListOf) {
                    Intrinsics.checkNotNullExpressionValue(tab, "title");
                    fragmentList.add(new PredictionCategoryFragment(tab));
                }
                ((ActivityPredictionBinding) predictionActivity.getBinding()).tabLayout.setViewPager(((ActivityPredictionBinding) predictionActivity.getBinding()).viewPager, (String[]) arrayListOf.toArray(new String[0]),
                        predictionActivity, fragmentList);
                return;
        }
    }

    /**
     * Each constructor pairs one target type with its kind; a new screen needs a new constructor
     * and a matching case, otherwise its kind falls into the default branch and fails the
     * PredictionActivity cast.
     */
    public ObserverDispatcher(LoginViewModel loginViewModel) {
        this.kind = 0;
        this.target = loginViewModel;
    }

    public ObserverDispatcher(RegisterViewModel registerViewModel) {
        this.kind = 1;
        this.target = registerViewModel;
    }

    public ObserverDispatcher(BaseActivity baseActivity) {
        this.kind = 2;
        this.target = baseActivity;
    }

    public ObserverDispatcher(BaseFragment baseFragment) {
        this.kind = 3;
        this.target = baseFragment;
    }

    public ObserverDispatcher(FindPwdTwoActivity findPwdTwoActivity) {
        this.kind = 4;
        this.target = findPwdTwoActivity;
    }

    public ObserverDispatcher(MainActivity mainActivity) {
        this.kind = 5;
        this.target = mainActivity;
    }

    public ObserverDispatcher(MineFragment mineFragment) {
        this.kind = 6;
        this.target = mineFragment;
    }

    public ObserverDispatcher(BallTeamDetailActivity ballTeamDetailActivity) {
        this.kind = 7;
        this.target = ballTeamDetailActivity;
    }

    public ObserverDispatcher(LeaguePointsFragment leaguePointsFragment) {
        this.kind = 8;
        this.target = leaguePointsFragment;
    }

    public ObserverDispatcher(MatchDetailActivity matchDetailActivity) {
        this.kind = 9;
        this.target = matchDetailActivity;
    }

    public ObserverDispatcher(ExchangeBeanActivity exchangeBeanActivity) {
        this.kind = 10;
        this.target = exchangeBeanActivity;
    }

    public ObserverDispatcher(ModifyPwdActivity modifyPwdActivity) {
        this.kind = 11;
        this.target = modifyPwdActivity;
    }

    /**
     * Kind 12 has no case in onChanged and reaches the prediction tab handler through default.
     */
    public ObserverDispatcher(PredictionActivity predictionActivity) {
        this.kind = 12;
        this.target = predictionActivity;
    }
}
