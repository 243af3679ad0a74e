/*
 * Walks the wallet screens end to end under Robolectric, using AppTest's helpers. Each test logs
 * in its own account through mineTab, clicks from Main's mine tab into a screen, and polls with
 * waitFor until asynchronous loads have filled the views before it asserts. The detail lists page
 * one month's records, first 10 and then 12. An exchange goes through the way dialog: an H5 way
 * with a pay URL opens WebPayActivity, which hands the page its data as JSON through a javascript:
 * URL.
 */
package com.taltatra.yinhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bean.CoinRecordListBean;
import app.bean.PayWayBean;
import app.common.UserSession;

import com.contrarywind.view.WheelView;
import com.taltatra.yinhe.ui.main.MainActivity;
import com.taltatra.yinhe.ui.mine.CoinDetailActivity;
import com.taltatra.yinhe.ui.mine.ExchangeBeanActivity;
import com.taltatra.yinhe.ui.mine.WebPayActivity;

public class WalletTest extends AppTest {

    @Test
    public void goldCoinDetailAndRechargeThroughH5() throws Exception {
        MainActivity main = mineTab("13500000001");
        main.findViewById(R.id.lyGoldCoin).performClick();
        CoinDetailActivity detail = next(main);
        // Ten is the first page. The totals awaited next follow from the counts in the comment:
        // 360 income over both months, less 120 expense, plus 48 refund and 12 make-up, gives the
        // 300 balance. This month alone has 180 income and 60 expense.
        waitFor(() -> detail.adapter.getData().size() == 10);
        // a new user's gold coins, this month and last: 3 x (income 60, expense 20, refund 8, make-up 2) each
        waitFor(() -> texts(detail.getWindow().getDecorView()).containsAll(List.of("乐币", "累计收入乐币", "300", "360", "120", "本月收入", "180", "60")));
        RecyclerView list = detail.findViewById(R.id.rvList);
        // Scrolling to the last item loads the next page. One month has 3 x 4 = 12 records, so
        // this page adds only 2.
        list.scrollToPosition(detail.adapter.getItemCount() - 1);
        waitFor(() -> detail.adapter.getData().size() == 12);

        main.findViewById(R.id.lyExchangeBean).performClick();
        ExchangeBeanActivity exchange = next(main);
        withText(exchange.getWindow().getDecorView(), "100").performClick();
        exchange.findViewById(R.id.btnSure).performClick();
        // The way dialog appears only after btnSure has been handled, so the test waits for it
        // before reading its views.
        waitFor(() -> exchange.wayDialog != null && exchange.wayDialog.isShowing());
        withText(exchange.wayDialog.findViewById(R.id.lyContent), "支付宝").performClick();
        exchange.wayDialog.findViewById(R.id.btnSure).performClick();
        WebPayActivity pay = next(exchange);
        WebView web = pay.findViewById(R.id.webView);
        String page = System.getProperty("yinhe.api.url") + "page/pay";
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // Robolectric loads nothing, so the end of the page load is simulated by hand. The client
        // is expected to answer with a javascript: URL, which then becomes the last loaded URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        String js = shadowOf(web).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:getAPPData(") && js.endsWith(")"));
        // Cuts off the javascript:getAPPData( prefix and the final parenthesis, which leaves the
        // JSON argument.
        JSONObject data = new JSONObject(js.substring("javascript:getAPPData(".length(), js.length() - 1));
        assertEquals(System.getProperty("yinhe.api.url") + "pay/api", data.getString("apiUrl"));
        assertEquals(UserSession.user.getToken(), data.getString("token"));
        assertEquals(100, data.getInt("coin"));
        assertEquals(2, data.getInt("channelId"));
    }

    @Test
    public void anotherMonthReloadsPageOne() throws Exception {
        MainActivity main = mineTab("13500000002");
        main.findViewById(R.id.lyMallPoints).performClick();
        CoinDetailActivity detail = next(main);
        // The 66 on the mall points screen is 60 in, less 30 out, plus 30 refund and 6 make-up,
        // over the two months.
        waitFor(() -> detail.adapter.getData().size() == 10);
        // mall points: 3 x (in 10, out 5, refund 5, make-up 1) a month, two months
        waitFor(() -> texts(detail.getWindow().getDecorView()).containsAll(List.of("商城积分", "累计兑换积分", "66", "60", "30", "本月兑换", "本月消耗")));

        detail.findViewById(R.id.lyMonth).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = wheels(picker.getWindow().getDecorView());
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        // The year wheel is expected to start at 1900, so year Y is item Y - 1900. The month wheel
        // is expected to start at January, so Calendar's 0-based month is its item index.
        turnTo(wheels.get(0), last.get(Calendar.YEAR) - 1900);
        turnTo(wheels.get(1), last.get(Calendar.MONTH));
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(last.getTime());
        // If the first record is from last month, the list was reloaded from page one rather than
        // appended to.
        waitFor(() -> detail.adapter.getData().get(0).getDate().startsWith(month));
        assertTrue(texts(detail.getWindow().getDecorView()).contains(month));
        // the other month's records replace this month's, and page on from there
        RecyclerView list = detail.findViewById(R.id.rvList);
        list.scrollToPosition(detail.adapter.getItemCount() - 1);
        // Last month has the same 3 x 4 records, so paging again stops at 12, and all of them are
        // from that month.
        waitFor(() -> detail.adapter.getData().size() == 12);
        for (CoinRecordListBean.RecordBean r : detail.adapter.getData()) assertTrue(r.getDate().startsWith(month));
    }

    @Test
    public void onlyH5WaysWithAPayUrlOpenThePayPage() throws Exception {
        MainActivity main = mineTab("13500000003");
        main.findViewById(R.id.lyExchangeBean).performClick();
        ExchangeBeanActivity exchange = next(main);
        exchange.findViewById(R.id.btnSure).performClick();
        waitFor(() -> exchange.wayDialog != null && exchange.wayDialog.isShowing());
        withText(exchange.wayDialog.findViewById(R.id.lyContent), "银行卡").performClick();
        exchange.wayDialog.findViewById(R.id.btnSure).performClick();
        assertFalse(exchange.wayDialog.isShowing());
        assertNull(shadowOf(exchange).getNextStartedActivity());

        // This h5 way has empty strings for its last two fields and is started directly. It should
        // give the empty-link toast and finish the activity.
        PayWayBean noPage = new PayWayBean(1, "微信支付", "h5", "", "");
        // The cast stores amount as a Serializable extra rather than as an int extra.
        WebPayActivity pay = start(new Intent(exchange, WebPayActivity.class).putExtra("amount", (Serializable) 50)
                .putExtra("payWay", noPage).putExtra("title", ""));
        assertEquals("支付链接为空", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }

    /** Logs a fresh account in (prefs need an activity) and opens Main's mine tab. */
    private static MainActivity mineTab(String mobile) {
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        logIn(mobile);
        main.findViewById(R.id.tvTabMine).performClick();
        idle();
        return main;
    }
}
