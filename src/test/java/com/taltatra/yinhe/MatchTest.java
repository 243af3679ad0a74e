/*
 * Runs the match tab and its detail and team screens in Robolectric against the server's league
 * data. The first test pages and refreshes the match list, then opens one match. It checks the
 * header, the three tabs (standings, head-to-head with paging, recent records with "加载更多") and
 * team B's page, whose schedule window is paged back and forth to both ends. The other tests check
 * the predict button against InterestSwitch and login, Main's lists after recreation, and a team
 * page with an empty name. The private helpers open Main on the match tab, open a match by
 * position, pick a detail tab, find a fragment's view and simulate a pull to refresh.
 */
package com.taltatra.yinhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltatra.yinhe.databinding.ActivityMatchDetailBindingImpl;
import com.taltatra.yinhe.databinding.LayoutBallTeamInfoBindingImpl;
import com.taltatra.yinhe.ui.login.LoginActivity;
import com.taltatra.yinhe.ui.main.MainActivity;
import com.taltatra.yinhe.ui.match.BallTeamDetailActivity;
import com.taltatra.yinhe.ui.match.BattleRecordFragment;
import com.taltatra.yinhe.ui.match.LeaguePointsFragment;
import com.taltatra.yinhe.ui.match.MatchDetailActivity;
import com.taltatra.yinhe.ui.match.MatchRecordFragment;
import com.taltatra.yinhe.ui.news.NewsListFragment;
import com.taltatra.yinhe.widget.PredictDialog;

import app.global.InterestSwitch;

public class MatchTest extends AppTest {

    /** The match tab: list with paging and refresh → detail and its tabs → team page and its schedule window. */
    @Test
    public void matchListDetailTabsAndTeamPage() throws ReflectiveOperationException {
        MainActivity main = mainOnMatchTab();
        RecyclerView list = main.findViewById(R.id.rvMatch);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();   // the news tab has an lyRefresh too
        BaseQuickAdapter<?, ?> matches = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds 10 matches, and the spinner must have stopped before the pull below
        // can start a new refresh.
        waitFor(() -> matches.getData().size() == 10 && !refresh.isRefreshing());
        row(list, 10);                                   // the footer asks for page 2
        waitFor(() -> matches.getData().size() == 20);
        row(list, 0);                                    // back at the top, pull to refresh: page 1 again
        // A refresh replaces the 20 rows with page 1 only, so the count drops back to 10.
        pullToRefresh(refresh);
        waitFor(() -> matches.getData().size() == 10 && !refresh.isRefreshing());

        // 7th match of the latest season: round 4, 西山雄狮 v 东港海鸥, not played yet
        MatchDetailActivity detail = openMatch(main, 6);
        // The generated binding class is used for its view fields, which include views that have
        // no id.
        ActivityMatchDetailBindingImpl header = (ActivityMatchDetailBindingImpl) detail.getBinding();
        // The header shows team A, the round title, "vs" for an unplayed match, the start time and
        // team B, in that order.
        assertEquals(Arrays.asList("西山雄狮", "足球联赛 第4轮", "vs", "2026-08-22 19:30", "东港海鸥"),
                Arrays.asList(text(header.tvTeamAName), text(header.tvTitle), text(header.tvScoreVs),
                        text(header.tvStartPlay), text(header.tvTeamBName)));

        // league points: the season's standings computed by the server after three rounds
        RecyclerView points = fragmentView(detail, LeaguePointsFragment.class).findViewById(R.id.rvList);
        // Four teams are in the standings.
        waitFor(() -> points.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("1", "南湖飞鹰", "3", "2", "1", "0", "7/3", "7", "67%"), texts(row(points, 0)));
        // the team column, and its header cell, hold a four-character name
        TextView teamName = (TextView) withText(row(points, 0), "南湖飞鹰");
        // The text size in pixels is about one character's width, so the width must be at least
        // four times it.
        assertTrue(teamName.getWidth() >= 4 * teamName.getTextSize());
        // The header cell has the same width as the column, so the cells line up under it.
        assertEquals(teamName.getWidth(), withText(fragmentView(detail, LeaguePointsFragment.class), "球队").getWidth());
        // head-to-head: newest first; the end of the first page asks for the second, then shows the end
        selectTab(detail, 1);
        RecyclerView battles = fragmentView(detail, BattleRecordFragment.class).findViewById(R.id.rvList);
        BaseQuickAdapter<?, ?> battleAdapter = (BaseQuickAdapter<?, ?>) battles.getAdapter();
        // Head-to-head shows 20 results on its first page.
        waitFor(() -> battleAdapter.getData().size() == 20);
        assertEquals(Arrays.asList("2026-08-01", "足球联赛", "东港海鸥", "3:1", "西山雄狮"), texts(row(battles, 0)));
        // Row 20 is the load-more footer; bringing it into view loads the one remaining result.
        row(battles, 20);
        waitFor(() -> battleAdapter.getData().size() == 21);
        assertEquals(Arrays.asList("2016-08-01", "足球联赛", "东港海鸥", "2:1", "西山雄狮"), texts(row(battles, 20)));
        // Once the list has ended, row 21 is the footer showing its end text.
        assertEquals(Arrays.asList("No more data"), texts(row(battles, 21)));
        // recent record: three of each team under its name, "加载更多" shows the rest
        selectTab(detail, 2);
        View record = fragmentView(detail, MatchRecordFragment.class);
        LinearLayout home = record.findViewById(R.id.lyMainTeamRecord);
        LinearLayout away = record.findViewById(R.id.lyAwayTeamRecord);
        // The record rows are added to the containers once the server answers, so the test waits
        // for the away side.
        waitFor(() -> away.getChildCount() > 0);
        ViewGroup content = (ViewGroup) home.getParent();     // the rows reuse the headings' ids
        assertEquals("西山雄狮", text((TextView) content.getChildAt(0)));
        assertEquals("东港海鸥", text((TextView) content.getChildAt(3)));
        assertEquals(Arrays.asList("2026-08-15", "足球联赛", "西山雄狮", "1:1", "南湖飞鹰"), texts(home.getChildAt(0)));
        assertEquals(Arrays.asList("2026-08-15", "足球联赛", "东港海鸥", "0:1", "北原猎豹"), texts(away.getChildAt(0)));
        // Three matches plus the "加载更多" row make the 4 children.
        assertEquals(4, away.getChildCount());
        View more = home.getChildAt(3);
        assertEquals(Arrays.asList("加载更多"), texts(more));
        more.performClick();
        // The count is asserted without waiting, so the click adds the rest of the rows at once
        // rather than after a request.
        assertEquals(10, home.getChildCount());
        assertEquals(Arrays.asList("2024-09-08", "足球联赛", "南湖飞鹰", "0:2", "西山雄狮"), texts(home.getChildAt(9)));

        // team B's logo opens its page
        header.ivTeamB.performClick();
        idle();
        BallTeamDetailActivity team = next(detail);
        // Views without ids appear as mboundView fields; 13 pages the schedule earlier and 14
        // later.
        LayoutBallTeamInfoBindingImpl info = (LayoutBallTeamInfoBindingImpl) team.binding;
        RecyclerView schedule = team.findViewById(R.id.rvList);
        // The first window holds 5 matches.
        waitFor(() -> team.adapter.getData().size() == 5);
        assertEquals(Arrays.asList("东港海鸥", "Donggang Gulls", "东港体育中心", "1990年", "中国", "东港市", "30000",
                "东港市体育路1号", "club1@example.com", "010-88000001"),
                Arrays.asList(text(info.mboundView2), text(info.mboundView3), text(info.mboundView5), text(info.mboundView6),
                        text(info.mboundView7), text(info.mboundView8), text(info.mboundView9), text(info.mboundView10),
                        text(info.mboundView11), text(info.mboundView12)));
        // the window holds the last played matches and the next ones, up to the team's last match
        assertTrue(info.mboundView13.isEnabled());
        // Later is disabled because the window already reaches the team's last match.
        assertFalse(info.mboundView14.isEnabled());
        // The schedule list has a header at row 0, so row 5 is the fifth and last item of the
        // window.
        assertEquals(Arrays.asList("2026-09-08\n19:30", "足球联赛", "北原猎豹 VS 东港海鸥"), texts(row(schedule, 5)));
        // earlier until the first match of the team
        while (info.mboundView13.isEnabled()) page(team, info.mboundView13);
        assertTrue(info.mboundView14.isEnabled());
        // Row 1 is the first item of the window, the team's first match.
        assertEquals(Arrays.asList("2016-08-01\n19:30", "足球联赛", "东港海鸥 2:1 西山雄狮"), texts(row(schedule, 1)));
        // later until its last match again
        while (info.mboundView14.isEnabled()) page(team, info.mboundView14);
        assertTrue(info.mboundView13.isEnabled());
        // Back at the end, the last row is again the team's last match, at the position equal to
        // the data size.
        assertEquals(Arrays.asList("2026-09-08\n19:30", "足球联赛", "北原猎豹 VS 东港海鸥"),
                texts(row(schedule, team.adapter.getData().size())));
    }

    /** Predict shows only when the risk switch allows it: logged out → login screen; logged in → the prediction of this match. */
    @Test
    public void predictFollowsTheRiskSwitchAsksForLoginThenOpensThePrediction() {
        MainActivity main = mainOnMatchTab();
        // The predict button's visibility depends on this switch, so the match is opened only
        // after the server has turned it on.
        waitFor(() -> InterestSwitch.guessInterestVisible);         // the server's switch is on
        MatchDetailActivity detail = openMatch(main, 6);
        assertEquals(View.VISIBLE, detail.getBinding().loginButton.getVisibility());
        detail.getBinding().loginButton.performClick();
        // While logged out, the button starts LoginActivity instead of showing the prediction.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        logIn("13300001201");
        detail.getBinding().loginButton.performClick();
        // Once logged in, the same button shows a PredictDialog whose web view loads the forecast
        // page.
        PredictDialog dialog = (PredictDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // the 7th match of the list is match 139, and so is its prediction
        assertTrue(shadowOf(dialog.webView).getLastLoadedUrl().endsWith("forecast.html?id=139"));

        // The switch is read when a detail opens, so a newly opened match shows no button.
        InterestSwitch.guessInterestVisible = false;                 // as the switch answers when off
        assertEquals(View.GONE, openMatch(main, 0).getBinding().loginButton.getVisibility());
    }

    /** Turning the screen re-creates the main screen: the match list loads again, and each news page keeps its type. */
    @Test
    public void turnedMainScreenKeepsItsLists() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        main.get().findViewById(R.id.tvTabMatch).performClick();
        // recreate destroys and rebuilds Main as a configuration change would, with the match tab
        // still selected.
        main.recreate();
        RecyclerView list = main.get().findViewById(R.id.rvMatch);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 10);
        List<Integer> newsTypes = new ArrayList<>();
        for (Fragment tab : main.get().getSupportFragmentManager().getFragments()) {
            // Only the news tab has child fragments; the cast would throw if any child were not a
            // NewsListFragment.
            for (Fragment page : tab.getChildFragmentManager().getFragments()) newsTypes.add(((NewsListFragment) page).getViewModel().typeId);
        }
        // The two news pages come back with types null and 0, the same as before the rebuild.
        assertEquals(Arrays.asList(null, 0), newsTypes);
    }

    /** A team page without a name says so and closes. */
    @Test
    public void teamPageWithoutNameCloses() {
        // An empty teamName is treated like a missing one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BallTeamDetailActivity.class).putExtra("teamName", "");
        BallTeamDetailActivity team = start(intent);
        assertTrue(team.isFinishing());
        assertEquals("未知球队", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The match tab is selected before the list is used, and the list loads after that.
     */
    private static MainActivity mainOnMatchTab() {
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tvTabMatch).performClick();
        return main;
    }

    private static MatchDetailActivity openMatch(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.rvMatch);
        // The adapter count includes the footer, so the wait needs more rows than the position to
        // be sure that row holds a match.
        waitFor(() -> list.getAdapter().getItemCount() > position + 1);
        row(list, position).performClick();
        MatchDetailActivity detail = next(main);
        // the header shows the match once the binding has run with the server's answer
        waitFor(() -> ((ActivityMatchDetailBindingImpl) detail.getBinding()).tvTitle.length() > 0);
        return detail;
    }

    /**
     * The tab layout's first child is its strip of tabs; idle lets the chosen tab's fragment
     * attach and start loading.
     */
    private static void selectTab(MatchDetailActivity detail, int index) {
        ((ViewGroup) ((ViewGroup) detail.findViewById(R.id.tabMatchInfo)).getChildAt(0)).getChildAt(index).performClick();
        idle();
    }

    private static View fragmentView(MatchDetailActivity detail, Class<?> type) {
        // Fragments are found by type, not by tag. get throws if none of that type is attached,
        // and the view is null before the fragment has been created.
        return detail.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** Clicks a schedule button and waits for the new window. */
    private static void page(BallTeamDetailActivity team, View button) {
        // The wait compares by reference, so it ends when the first item is a new object even if
        // it shows the same match.
        Object first = team.adapter.getData().get(0);
        button.performClick();
        waitFor(() -> team.adapter.getData().get(0) != first);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Drags the list down past the refresh distance and lets go: the spinner shows. The layout
     * calls its listener when the spinner's move ends, which only drawing runs, so that call is made here.
     */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // All events use the same timestamp. The drag runs from y 10 through moves at 30, 130 and
        // on to 930, then ends at 1000, well past the layout's refresh distance.
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 1000; y += 100) layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1000, 0));
        assertTrue(layout.isRefreshing());
        // The listener is private in SwipeRefreshLayout, so it is read by its field name and
        // called directly; a renamed field throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
