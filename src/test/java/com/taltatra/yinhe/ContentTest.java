/*
 * Runs the app's content screens in Robolectric against a server and checks what they show and
 * where they lead. The tests cover the recommendation list with paging, an article, its expert's
 * page and list, the football news tab, and a news item opened in WebViewActivity. They also check
 * the share menu with and without the package com.tencent.mm installed, and the web page's URL
 * check, token cookie and forwarded commands. Each test starts an activity and waits for the
 * server's answers to fill its adapters. It then clicks views and reads toasts, dialogs, started
 * intents and loaded URLs. The counts asserted are the page sizes this server returns.
 */
package com.taltatra.yinhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.taltatra.yinhe.ui.article.ArticleDetailActivity;
import com.taltatra.yinhe.ui.article.ExpertInfoActivity;
import com.taltatra.yinhe.ui.login.LoginActivity;
import com.taltatra.yinhe.ui.main.MainActivity;
import com.taltatra.yinhe.ui.mine.WebViewActivity;
import com.taltatra.yinhe.ui.news.NewsListFragment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bean.UserBean;
import app.common.UserSession;

public class ContentTest extends AppTest {

    @Test
    public void recommendArticleExpertArticleThenFootballNewsToTheEnd() throws Exception {
        // Main opens on the recommendation tab, whose list is rvList inside lyRefresh.
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        SwipeRefreshLayout refresh = main.findViewById(R.id.lyRefresh);
        RecyclerView list = main.findViewById(R.id.rvList);
        BaseQuickAdapter<?, ?> articles = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waiting for the spinner to stop as well as for the first page of 10 keeps the load-more
        // scroll below from racing the first load.
        waitFor(() -> !refresh.isRefreshing() && articles.getData().size() == 10);
        // Scrolling to the last adapter position reaches the load-more footer, so page two is
        // appended and the list grows to 20.
        scrollToEnd(list);
        waitFor(() -> articles.getData().size() == 20);
        scrollToEnd(list);
        // A third scroll loads the last page and the status turns End; the total of 24 means that
        // page added 4 rows.
        waitFor(() -> articles.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(24, articles.getData().size());

        // The second row opens an article, identified below by its title rather than by an id.
        row(list, 1).performClick();
        ArticleDetailActivity article = next(main);
        waitFor(() -> texts(article.getWindow().getDecorView()).contains("篮球第1篇：防守体系分析"));
        // Tapping the author block opens that author's ExpertInfoActivity from the article.
        article.findViewById(R.id.lyUserInfo).performClick();
        ExpertInfoActivity expert = next(article);
        RecyclerView expertList = expert.findViewById(R.id.rvList);
        BaseQuickAdapter<?, ?> expertArticles = (BaseQuickAdapter<?, ?>) expertList.getAdapter();
        // Both the header text and the first 10 articles must be present, since they arrive in
        // separate answers.
        waitFor(() -> texts(expertList).contains("简介：前职业球员，专注篮球技战术解读。") && expertArticles.getData().size() == 10);
        scrollToEnd(expertList);
        waitFor(() -> expertArticles.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // A single load-more brings the expert's list to its end: 10 plus 2.
        assertEquals(12, expertArticles.getData().size());
        row(expertList, 2).performClick(); // the header is row 0
        ArticleDetailActivity second = next(expert);
        waitFor(() -> texts(second.getWindow().getDecorView()).contains("篮球第2篇：进攻效率分析"));

        main.findViewById(R.id.tvTabNews).performClick();
        // The tab layout's first child is its strip of tab views, so index 2 of that strip is the
        // third tab.
        ViewGroup tabs = main.findViewById(R.id.tabNews);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick(); // 足球
        idle();
        // Tab 1 is the news tab; its pages are child fragments, and the football page is the one
        // whose newsTypeId is 1. get() throws if no page has that type.
        NewsListFragment football = (NewsListFragment) main.tabs.get(1).fragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> Integer.valueOf(1).equals(((NewsListFragment) f).newsTypeId))
                .findFirst().get();
        RecyclerView news = football.getView().findViewById(R.id.rvNews);
        // The football page loads its own first page of 10 once selected.
        waitFor(() -> football.adapter.getData().size() == 10);
        scrollToEnd(news);
        waitFor(() -> football.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(12, football.adapter.getData().size());
        // Both the data and the rendered texts show that the page holds only items of type 1.
        assertTrue(football.adapter.getData().stream().allMatch(n -> n.getType() == 1));
        assertTrue(texts(news).stream().allMatch(t -> t.startsWith("足球")));

        // Row 11 is the last of the 12 items; the click starts WebViewActivity from main.
        row(news, 11).performClick();
        WebViewActivity page = next(main);
        // Robolectric's WebView renders nothing, so the test reads the URL it was asked to load.
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        String title = football.adapter.getData().get(11).getTitle();
        assertTrue(texts(page.getWindow().getDecorView()).contains(title));
        // Fetching that URL directly and finding the title shows that the page loaded is the one
        // for the clicked item.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(title));
        }
    }

    @Test
    public void articleWithoutIdToastsAndCloses() {
        // Started without an "id" extra, the article toasts and finishes at once.
        ArticleDetailActivity article = start(new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class));
        assertEquals("未知id", ShadowToast.getTextOfLatestToast());
        assertTrue(article.isFinishing());
    }

    @Test
    public void shareReachesWeChatOnlyWhenInstalled() throws Exception {
        // Article 3 is opened by id; its title is the sign that the detail has loaded.
        ArticleDetailActivity article = start(new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", 3));
        waitFor(() -> texts(article.getWindow().getDecorView()).contains("足球第2篇：进攻效率分析"));
        // The toolbar's right button opens the share menu as a dialog.
        article.findViewById(R.id.tvTlbRight).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.tvWxFriend).performClick();
        // With nothing installed, the friend option closes the menu, toasts and starts nothing.
        assertFalse(menu.isShowing());
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(article).getNextStartedActivity());

        // WeChat as the SDK recognises it: the package com.tencent.mm signed with Tencent's certificate.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        // The SDK's expected certificate is a private static constant, so it is read by reflection
        // and used to sign the fake package; any other signature would not be recognised.
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature((String) certificate.get(null))};
        // The package is added to Robolectric's package manager, so the same click now finds it.
        shadowOf(article.getPackageManager()).installPackage(weChat);
        article.findViewById(R.id.tvTlbRight).performClick();
        // The menu is a new dialog each time, so the latest one is read again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvWxTimeline).performClick();
        Intent sent = shadowOf(article).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The timeline choice sends scene 1, and the title extra carries the article's title.
        assertEquals(1, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertEquals("足球第2篇：进攻效率分析", sent.getStringExtra("_wxobject_title"));
    }

    @Test
    public void webPageNeedsUrlKeepsTokenAndForwards() {
        // An empty "url" extra makes the page toast and finish.
        WebViewActivity empty = start(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", ""));
        assertEquals("url为空", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());

        LoginActivity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        TextView agreement = login.findViewById(R.id.tvAgreement);
        // The agreement text holds three clickable spans, each opening a page with its own title.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(3, links.length);
        List<String> titles = new ArrayList<>();
        for (ClickableSpan link : links) {
            link.onClick(agreement);
            // getNextStartedActivity removes the intent it returns, so each loop pass reads the
            // intent of that span's click.
            titles.add(shadowOf(login).getNextStartedActivity().getStringExtra("title"));
        }
        assertEquals(Arrays.asList("用户协议", "隐私政策", "防沉迷提示"), titles);
        // A user is set straight into the session, so the page can be checked for the token
        // without logging in.
        UserSession.user = new UserBean("tk11", "13400000001", "", "", "", "", "");
        links[2].onClick(agreement);
        WebViewActivity addiction = next(login);
        assertEquals("防沉迷提示", ((TextView) addiction.findViewById(R.id.tvTlbTitle)).getText().toString());
        // The page sets the session token as the app_token cookie for the web app's host before
        // loading.
        assertEquals("app_token=tk11", CookieManager.getInstance().getCookie("https://m.webapp.example"));
        WebView web = addiction.findViewById(R.id.webView);
        // Mixed content is never allowed on this web view.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        // forward runs a command named by the page; idle lets its posted work run before the
        // started intent is read.
        addiction.forward("login");
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(addiction).getNextStartedActivity().getComponent().getClassName());
        // a page on another site, reached through a link, drives nothing
        web.loadUrl("https://other.example/page.html");
        addiction.forward("login");
        addiction.forward("close");
        idle();
        assertNull(shadowOf(addiction).getNextStartedActivity());
        assertFalse(addiction.isFinishing());
        // Reloading the intent's own URL makes commands work again, so close now finishes the
        // activity.
        web.loadUrl(addiction.getIntent().getStringExtra("url"));
        addiction.forward("close");
        idle();
        assertTrue(addiction.isFinishing());
    }

    /**
     * The last position is the load-more footer when the adapter has one, so reaching it triggers
     * the next page; idle lets layout and the request start.
     */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }
}
