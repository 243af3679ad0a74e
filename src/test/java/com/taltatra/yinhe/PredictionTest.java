/*
 * Exercises the predictions screen, opened from the mine tab. It has three category tabs, each
 * with a pager of list pages, one per status, plus the predict dialog's web page with its
 * JavaScript callbacks, the record screen and the logged-out path to login. predictions logs in
 * only when given a mobile, waits for the interest switch that shows the mine row, and returns
 * once the three tabs exist. category and list then find fragments by category name and by status.
 * The last test checks that recreation rebuilds the same category and status fragments.
 */
package com.taltatra.yinhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bean.PredictionItemBean;
import app.global.InterestSwitch;

import com.flyco.tablayout.SlidingTabLayout;
import com.taltatra.yinhe.databinding.ListItemPredictionRecordBinding;
import com.taltatra.yinhe.ui.login.LoginActivity;
import com.taltatra.yinhe.ui.main.MainActivity;
import com.taltatra.yinhe.ui.prediction.PredictionActivity;
import com.taltatra.yinhe.ui.prediction.PredictionCategoryFragment;
import com.taltatra.yinhe.ui.prediction.PredictionListFragment;
import com.taltatra.yinhe.ui.prediction.PredictionRecordActivity;
import com.taltatra.yinhe.widget.PredictDialog;

public class PredictionTest extends AppTest {

    @Test
    public void categoryListPredictDialogAndRecord() throws Exception {
        PredictionActivity prediction = predictions("13500000011");
        SlidingTabLayout tabs = prediction.getBinding().tabLayout;
        // Tab 0 is the all tab, checked in the helper; tabs 1 and 2 carry the league names that
        // their lists use as keywords.
        assertEquals("足球联赛", tabs.getTitleView(1).getText().toString());
        assertEquals("篮球联赛", tabs.getTitleView(2).getText().toString());
        ((View) tabs.getTitleView(1).getParent()).performClick();
        assertEquals(1, prediction.getBinding().viewPager.getCurrentItem());
        PredictionListFragment list = list(prediction, "足球联赛", 1);
        waitFor(() -> list.adapter.getData().size() == 6);
        List<String> rows = texts(list.getBinding().recyclerView);
        // On status 1 rows, one label appears and the other never does; the row texts are passed
        // as the message, so a failure shows them.
        assertTrue(rows.toString(), rows.contains("可预测") && !rows.contains("查看"));
        // Each guessName starts with the league name, which shows the list was filtered by its
        // category's keyword.
        for (PredictionItemBean p : list.adapter.getData()) assertTrue(p.getGuessName(), p.getGuessName().startsWith("足球联赛"));

        PredictionItemBean item = list.adapter.getData().get(0);
        row(list.getBinding().recyclerView, 0).performClick();
        PredictDialog dialog = (PredictDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog loads the forecast page with the item id in the query; for example, id 42
        // gives a URL ending forecast.html?id=42.
        assertTrue(shadowOf(dialog.webView).getLastLoadedUrl().endsWith("forecast.html?id=" + item.getId()));
        // The object registered as the page's android interface is the dialog itself, so the test
        // calls its methods the way the page script would.
        PredictDialog page = (PredictDialog) shadowOf(dialog.webView).getJavascriptInterface("android");
        // predictTip shows its text as a toast, and closePredict dismisses the dialog; each is
        // followed by idle before its effect is checked.
        page.predictTip("预测成功");
        idle();
        assertEquals("预测成功", ShadowToast.getTextOfLatestToast());
        page.closePredict();
        idle();
        assertFalse(dialog.isShowing());

        // The title bar's right text opens the records; the first page holds ten of the twelve.
        prediction.getBinding().titleBar.tvTlbRight.performClick();
        PredictionRecordActivity record = next(prediction);
        waitFor(() -> record.adapter.getData().size() == 10);
        // twelve records of a new user: spent 300 in all, won 275
        waitFor(() -> texts(record.getWindow().getDecorView()).containsAll(List.of("12", "300.00", "275.00")));
        RecyclerView records = record.getBinding().recyclerView;
        // Rows are read through their data binding so the icon can be checked by the drawable
        // resource it was made from: the first record has the success icon, the second the fail
        // icon.
        ListItemPredictionRecordBinding first = DataBindingUtil.getBinding(row(records, 0));
        assertEquals(R.drawable.ic_prediction_success, shadowOf(first.iconView.getDrawable()).getCreatedFromResId());
        ListItemPredictionRecordBinding second = DataBindingUtil.getBinding(row(records, 1));
        assertEquals(R.drawable.ic_prediction_fail, shadowOf(second.iconView.getDrawable()).getCreatedFromResId());
        records.scrollToPosition(record.adapter.getItemCount() - 1);
        // Scrolling to the end loads the second page, so 10 + 2 = 12 records.
        waitFor(() -> record.adapter.getData().size() == 12);
    }

    @Test
    public void endedItemsShowResultsAndOpenNothing() throws Exception {
        PredictionActivity prediction = predictions("13500000012");
        ((View) prediction.getBinding().tabLayout.getTitleView(2).getParent()).performClick();
        PredictionCategoryFragment category = category(prediction, "篮球联赛");
        ((View) category.getBinding().tabLayout.getTitleView(1).getParent().getParent()).performClick();
        // Status 2 is the second page of the category's inner pager, which the current item of 1
        // confirms.
        PredictionListFragment ended = list(prediction, "篮球联赛", 2);
        waitFor(() -> ended.adapter.getData().size() == 6);
        assertEquals(1, category.getBinding().viewPager.getCurrentItem());
        List<String> rows = texts(ended.getBinding().recyclerView);
        // Ended rows show the other label and the item's score, and never the open label.
        assertTrue(rows.toString(), rows.contains("查看") && !rows.contains("可预测") && rows.contains(ended.adapter.getData().get(0).getScore()));
        // The latest dialog is kept before the click so the test can prove the click opened no new
        // dialog and started no activity.
        Dialog before = ShadowDialog.getLatestDialog();
        row(ended.getBinding().recyclerView, 0).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(prediction).getNextStartedActivity());
    }

    @Test
    public void loggedOutAllCategoryListsEveryLeagueAndItemOpensLogin() throws Exception {
        // null skips the login, so tapping an item must start the login screen.
        PredictionActivity prediction = predictions(null);
        PredictionListFragment all = list(prediction, "全部", 1);
        // The all list has no keyword, so it holds the open matches of both leagues.
        waitFor(() -> all.adapter.getData().size() == 10);
        // no keyword: the not-started matches of both leagues, twelve in all
        RecyclerView rows = all.getBinding().recyclerView;
        rows.scrollToPosition(all.adapter.getItemCount() - 1);
        waitFor(() -> all.adapter.getData().size() == 12);
        // One league's rows come first and the other's last: index 0 and index 11 of the twelve.
        assertTrue(all.adapter.getData().get(0).getGuessName().startsWith("足球联赛"));
        assertTrue(all.adapter.getData().get(11).getGuessName().startsWith("篮球联赛"));
        // Scrolling back to the top brings row 0 into view again after the scroll to the end.
        rows.scrollToPosition(0);
        row(rows, 0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(prediction).getNextStartedActivity().getComponent().getClassName());
    }

    /** Turning the screen re-creates the predictions: each category page keeps its category, each list its status. */
    @Test
    public void turnedPredictionsKeepCategoriesAndStatuses() {
        // Built directly and without a login; the three tabs are waited for both before and after
        // recreate.
        ActivityController<PredictionActivity> prediction = Robolectric.buildActivity(PredictionActivity.class).setup();
        waitFor(() -> prediction.get().getBinding().tabLayout.getTabCount() == 3);
        prediction.recreate();
        waitFor(() -> prediction.get().getBinding().tabLayout.getTabCount() == 3);
        List<String> lists = new ArrayList<>();
        for (Fragment category : prediction.get().getSupportFragmentManager().getFragments()) {
            for (Fragment list : category.getChildFragmentManager().getFragments()) {
                // Each list is labelled by its view model's keyword followed by its typeId; a null
                // keyword concatenates as "null", so the all tab's first list gives null1.
                lists.add(((PredictionListFragment) list).getViewModel().keyword + ((PredictionListFragment) list).getViewModel().typeId);
            }
        }
        // Only the all tab's two lists and the first league's two lists are found; the third
        // category contributes none.
        assertEquals(Arrays.asList("null1", "null2", "足球联赛1", "足球联赛2"), lists);
    }

    /** Logs in (when a mobile is given) and opens the predictions from the mine tab's row, shown by the risk switch. */
    private static PredictionActivity predictions(String mobile) throws Exception {
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        if (mobile != null) logIn(mobile);
        // The mine tab's prediction row depends on this switch, so the wait comes before the tab
        // is opened and the row is checked for visibility.
        waitFor(() -> InterestSwitch.userInterestVisible);
        main.findViewById(R.id.tvTabMine).performClick();
        idle();
        View row = main.findViewById(R.id.lyPrediction);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        PredictionActivity prediction = next(main);
        // Three tabs: the all tab at index 0, then the two leagues.
        waitFor(() -> prediction.getBinding().tabLayout.getTabCount() == 3);
        assertEquals("全部", prediction.getBinding().tabLayout.getTitleView(0).getText().toString());
        return prediction;
    }

    private static PredictionCategoryFragment category(PredictionActivity activity, String name) {
        // idle first, so fragments added by a tab click just made are already in the manager.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PredictionCategoryFragment && name.equals(((PredictionCategoryFragment) f).categoryName)) return (PredictionCategoryFragment) f;
        }
        // An unknown name fails the test at once rather than returning null.
        throw new AssertionError("no category " + name);
    }

    /** The list page of the category and status. */
    private static PredictionListFragment list(PredictionActivity activity, String category, int status) {
        for (Fragment l : category(activity, category).getChildFragmentManager().getFragments()) {
            // Every child of a category is cast to PredictionListFragment, so the category's pager
            // must hold only list pages.
            if (((PredictionListFragment) l).status == status) return (PredictionListFragment) l;
        }
        throw new AssertionError("no list " + category + " " + status);
    }
}
