/*
 * Shows one article named by the int "id" extra. BaseActivity runs initData first, which binds the
 * view model and sets the toolbar title and share button. Then initListener wires the user-info
 * row and the share button. Then initView checks the id, sets loading on the view model and starts
 * a detail request whose success and completion handlers both receive the view model. The share
 * button builds a WeChat text message from whatever article the view model holds at that moment.
 */
package com.taltatra.yinhe.ui.article;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.bean.ArticleBean;
import app.request.RequestPromise;

import app.mvvm.requests.ArticleDetailRequest;
import app.mvvm.requests.ArticleDetailUpdater;
import app.mvvm.requests.ArticleDetailResetter;

import app.ui.listener.ClickHandler;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.YHApplication;
import com.taltatra.yinhe.databinding.ActivityArticleDetailBinding;
import com.taltatra.yinhe.mvvm.vm.ArticleDetailViewModel;
import com.taltatra.yinhe.ui.MVVMActivity;
import com.taltatra.yinhe.widget.ShareMenu;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ArticleDetailActivity extends MVVMActivity<ActivityArticleDetailBinding> {

    public static final int DEFAULT_FLAG = 0;

    /**
     * The first getViewModel call creates the view model and registers its loading observer;
     * initData makes that call.
     */
    public final Lazy<ArticleDetailViewModel> viewModelLazy = LazyKt.lazy(() -> this.obtainViewModel(ArticleDetailViewModel.class));

    //=================================== 实例属性与方法 =============================================
    
    public final ArticleDetailViewModel getViewModel() {
        return viewModelLazy.getValue();
    }
    
    //===================================== 重写的方法 ===============================================

    @Override
    public int getLayoutRes() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initView() {
        int articleId = getIntent().getIntExtra("id", 0);
        // 0 is both the default for a missing extra and an invalid id, so the activity shows a
        // toast and closes without sending a request.
        if (0 == articleId) {
            YHApplication application = YHApplication.Companion.getInstance();
            if (!TextUtils.isEmpty("未知id")) {
                Toast.makeText(application, "未知id", Toast.LENGTH_SHORT).show();
            }
            finish();
            return;
        }
        ArticleDetailViewModel viewModel = getViewModel();
        // postValue delivers on the main thread later, through the loading observer
        // obtainViewModel registered.
        viewModel.loading.postValue(true);
        RequestPromise promise = viewModel.request(new ArticleDetailRequest(viewModel, articleId, null));
        promise.setOnSuccess(new ArticleDetailUpdater(viewModel));
        promise.setOnComplete(new ArticleDetailResetter(viewModel));
        // Both handlers are attached before request() is called, so they are in place when the
        // call runs.
        promise.request();
    }

    @Override
    public void initData() {
        // Bound before initView starts the request, so the layout shows the article as soon as the
        // view model receives it.
        getBinding().setViewModel(getViewModel());
        TextView tvTlbTitle = findViewById(R.id.tvTlbTitle);
        tvTlbTitle.setText(R.string.detail);
        TextView tvTlbRight = findViewById(R.id.tvTlbRight);
        tvTlbRight.setText(R.string.share);
        tvTlbRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListener() {
        LinearLayout lyUserInfo = findViewById(R.id.lyUserInfo);
        lyUserInfo.setOnClickListener(new ClickHandler(this));
        // Share goes through showShareMenu, while the user-info row above goes to ClickHandler.
        findViewById(R.id.tvTlbRight).setOnClickListener(v -> showShareMenu());
    }

    /**
     * Offers the loaded article to WeChat as a text message (its title and content); before the
     * article arrives the menu has no request, so nothing is sent.
     */
    public void showShareMenu() {
        ShareMenu menu = new ShareMenu(this);
        ArticleBean article = getViewModel().articleDetail.getValue();
        if (article != null) {
            WXMediaMessage message = new WXMediaMessage(new WXTextObject(article.getContent()));
            message.title = article.getTitle();
            menu.request = new SendMessageToWX.Req();
            menu.request.message = message;
        }
        menu.show();
    }

}//ArticleDetailActivity
