/*
 * Drives the notice list against the server: a logged-in user opens the messages screen from the
 * mine tab and scrolls until the load-more module reports the end. Opening one notice then marks
 * it read, and the mine tab's badge drops by one. The second test ends the server session before
 * page 2, so load-more fails and the login screen is started. Logging in, server calls and waiting
 * all come from helpers inherited from AppTest.
 */
package com.taltatra.yinhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.bean.NoticeBean;
import com.taltatra.yinhe.ui.login.LoginActivity;
import com.taltatra.yinhe.adapter.NoticeListAdapter;
import com.taltatra.yinhe.ui.main.MainActivity;
import com.taltatra.yinhe.ui.main.MineFragment;
import com.taltatra.yinhe.ui.mine.MessageActivity;
import com.taltatra.yinhe.ui.mine.NoticeListFragment;
import com.taltatra.yinhe.widget.SeeMessageDialog;

public class MessageTest extends AppTest {

    @Test
    public void noticesPageOpenOneItIsReadAndTheBadgeDrops() {
        // tabIndex 3 opens the main screen on the mine tab, whose fragment is taken from
        // tabs.get(3) below.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tabIndex", 3)).setup();
        MainActivity main = mainScreen.get();
        // Logged in elsewhere (as the login screen saves the user); the mine tab shows again.
        String token = logIn("13600000010").getToken();
        // The server's unread count is read first: the badge must show it, and the fully loaded
        // list must hold that many notices.
        String unread = get("unreadMessageCount", token).getAsString();
        // The pause and resume cycle lets the already-made mine tab pick up a login done outside
        // it; the badge is then waited for, not read at once.
        mainScreen.pause().resume();
        MineFragment mine = (MineFragment) main.tabs.get(3).fragment;
        // isInitialized is tested before getValue so the wait never creates the badge itself.
        waitFor(() -> mine.badgeView.isInitialized() && unread.contentEquals(mine.badgeView.getValue().getText()));
        main.findViewById(R.id.lyMessage).performClick();
        MessageActivity messages = next(main);
        NoticeListFragment notices = (NoticeListFragment) messages.getSupportFragmentManager().getFragments().get(0);
        NoticeListAdapter adapter = notices.noticeAdapter;
        RecyclerView list = notices.getBinding().recyclerView;
        waitFor(() -> adapter.getData().size() == 10);
        assertTrue(texts(messages.getWindow().getDecorView()).containsAll(Arrays.asList("消息", "通知")));
        // The first page holds only ten, so the list is scrolled to its end to load the rest.
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // Every notice of this user is unread, so the row count equals the count; for example, 23
        // unread means 23 rows.
        assertEquals(unread, String.valueOf(adapter.getData().size()));

        // The bean is kept before the click because this same object must later show its read flag
        // at 1.
        NoticeBean first = adapter.getData().get(0);
        row(list, 0).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SeeMessageDialog && dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList(first.getTitle(), first.getTime(), first.getContent())));
        waitFor(() -> first.isRead() == 1);
        // Row 0 was opened, so its dot is hidden; row 1 is untouched, so its dot still shows.
        assertFalse(dot(list.findViewHolderForAdapterPosition(0).itemView).isShown());
        assertTrue(dot(list.findViewHolderForAdapterPosition(1).itemView).isShown());
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());

        // Back on the mine tab the server's count has dropped by one.
        messages.finish();
        mainScreen.pause().resume();
        // After the messages screen closes and the tab refreshes, the badge must read one less;
        // for example, 23 becomes 22.
        waitFor(() -> String.valueOf(Integer.parseInt(unread) - 1).contentEquals(mine.badgeView.getValue().getText()));
    }

    @Test
    public void aLaterPageThatFailsEndsInLoadMoreFail() {
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        String token = logIn("13600000011").getToken();
        MessageActivity messages = start(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        NoticeListFragment notices = (NoticeListFragment) messages.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> notices.noticeAdapter.getData().size() == 10);
        // The session ends on the server (logged out elsewhere): page 2 is refused with 10000.
        post("logout", "", token);
        notices.getBinding().recyclerView.scrollToPosition(notices.noticeAdapter.getItemCount() - 1);
        waitFor(() -> notices.noticeAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        // The refused page adds no rows, and the refusal also starts the login screen.
        assertEquals(10, notices.noticeAdapter.getData().size());
        assertEquals(LoginActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Relies on the row being a ViewGroup whose child at index 1 is the unread marker; a change to
     * the row layout breaks this cast or index.
     */
    private static View dot(View row) {
        return ((android.view.ViewGroup) row).getChildAt(1);
    }
}
