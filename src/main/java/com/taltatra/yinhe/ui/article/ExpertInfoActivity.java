/*
 * Expert profile screen: a RecyclerView of the expert's articles, with a data-bound header,
 * pull-to-refresh and load-more. initData builds the list, divider, header and adapter.
 * initListener passes refresh, load-more and item clicks to ExpertInfoCallback instances tagged 0,
 * 1 and 2, and observes the view model's expertInfo, articleList and errorIndex with
 * ExpertInfoObserver instances tagged 0, 1 and 2. initView reads the id, starts the expert-info
 * request and asks for article page 1.
 */
package com.taltatra.yinhe.ui.article;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.request.RequestPromise;

import app.mvvm.requests.ExpertInfoRequest;
import app.mvvm.requests.ExpertInfoPoster;

import callback.ExpertInfoCallback;
import callback.ExpertInfoObserver;

import app.common.ViewUtilsKt;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.YHApplication;
import com.taltatra.yinhe.adapter.ExpertArticleListAdapter;
import com.taltatra.yinhe.databinding.LayoutExpertInfoHeadBinding;
import com.taltatra.yinhe.mvvm.vm.ExpertInfoViewModel;
import com.taltatra.yinhe.ui.BaseActivity;
import com.taltatra.yinhe.widget.ListItemDecoration;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ExpertInfoActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Lazily obtained through obtainViewModel, which also hooks up the loading observer on first
     * use.
     */
    public final Lazy<ExpertInfoViewModel> viewModelLazy = LazyKt.lazy(() -> this.obtainViewModel(ExpertInfoViewModel.class));

    //=================================== 实例属性与方法 =============================================
    
    public final ExpertInfoViewModel getViewModel() {
        return viewModelLazy.getValue();
    }//getViewModel
    
    //========================================= 属性 =================================================

    public LayoutExpertInfoHeadBinding headBinding;
    
    //===================================== 重写的方法 ===============================================

    @Override
    public int getLayoutRes() {
        return R.layout.activity_expert_info;
    }

    @Override
    public void initView() {
        ExpertInfoViewModel viewModel = getViewModel();
        // The info request below receives only the view model, not the id, so the id is stored on
        // the view model before any request starts.
        viewModel.expertId = getIntent().getIntExtra("id", 0);
        // A missing extra gives 0, which is treated as unknown: the activity shows a toast and
        // closes.
        if (0 == viewModel.expertId) {
            YHApplication application = YHApplication.Companion.getInstance();
            if (!TextUtils.isEmpty("未知id")) {
                Toast.makeText(application, "未知id", Toast.LENGTH_SHORT).show();
            }
            finish();
            return;
        }
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.lyRefresh);
        // Shows the spinner for the first load, just as if the user had pulled to refresh.
        swipeRefreshLayout.setRefreshing(true);
        RequestPromise promise = viewModel.request(new ExpertInfoRequest(viewModel, null));
        promise.setOnSuccess(new ExpertInfoPoster(viewModel));
        promise.request();
        // The article list is requested as page 1, independently of the info request above.
        viewModel.requestArticleList(1);
    }//initView

    @Override
    public void initData() {
        //标题
        TextView tvTlbTitle = findViewById(R.id.tvTlbTitle);
        tvTlbTitle.setText(R.string.expert_home);
        //RecyclerView配置
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        //添加Divider
        ListItemDecoration.Builder builder = new ListItemDecoration.Builder();
        builder.setColor(ContextCompat.getColor(this, R.color.bg_app));
        // The divider is 10dp, converted to pixels for this screen's density.
        builder.setSize((int) ViewUtilsKt.dpToPx(rvList, 10.0F));
        rvList.addItemDecoration(builder.build());
        //添加头布局
        View headView = this.getLayoutInflater().inflate(R.layout.layout_expert_info_head, findViewById(R.id.rvList), false);
        headBinding = DataBindingUtil.bind(headView);
        // The header is added before setAdapter, so the list shows it from the first layout pass.
        articleAdapter.addHeaderView(headView);
        rvList.setAdapter(articleAdapter);
        //加载更多配置
        articleAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void initListener() {
        //下拉刷新
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.lyRefresh);
        swipeRefreshLayout.setOnRefreshListener(new ExpertInfoCallback(this, 0));

        //加载更多
        BaseLoadMoreModule loadMoreModule = articleAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new ExpertInfoCallback(this, 1));
        loadMoreModule.setEnableLoadMore(true);

        //条目点击
        articleAdapter.setOnItemClickListener(new ExpertInfoCallback(this, 2));

        //逻辑
        //以liveData观察者自定义更新列表
        getViewModel().expertInfo.observe(this, new ExpertInfoObserver(this, 0));
        getViewModel().articleList.observe(this, new ExpertInfoObserver(this, 1));
        // The error index LiveData is routed to its own observer, tagged 2.
        getViewModel().errorIndex.observe(this, new ExpertInfoObserver(this, 2));
    }

    /**
     * Field initializers run during construction, before onCreate, so the adapter exists when
     * initData and initListener use it.
     */
    public final ExpertArticleListAdapter articleAdapter = new ExpertArticleListAdapter();

}//ExpertInfoActivity
