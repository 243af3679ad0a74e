/*
 * Shows a paged list of notices. initView gives the RecyclerView a vertical LinearLayoutManager
 * and the adapter with load-more on. initListener connects load-more and item clicks to
 * NoticeListListener (indexes 0 and 1) and observes listData and failedPage through
 * NoticeListObserver. afterViewCreated then requests the first page.
 */
package com.taltatra.yinhe.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.adapter.NoticeListAdapter;
import com.taltatra.yinhe.databinding.FragmentNoticeListBinding;
import com.taltatra.yinhe.mvvm.vm.NoticeListViewModel;
import com.taltatra.yinhe.ui.MVVMFragment;
import com.taltatra.yinhe.widget.SeeMessageDialog;

import kotlin.Lazy;

import listener.NoticeListListener;
import app.listener.NoticeListObserver;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import kotlin.LazyKt;

public final class NoticeListFragment extends MVVMFragment<FragmentNoticeListBinding> {

    public static final int DEFAULT_VALUE = 0;


    public final Lazy viewModel = LazyKt.lazy(() -> obtainViewModel(NoticeListViewModel.class));
    /**
     * Built on first use; requireContext throws if the fragment is not attached at that moment.
     */
    public final Lazy seeMessageDialog = LazyKt.lazy(() -> new SeeMessageDialog(requireContext()));
    public final NoticeListAdapter noticeAdapter = new NoticeListAdapter();


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_notice_list;
    }

    @Override
    public void initView(View rootView) {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Load-more is enabled here and again in initListener after its listener has been set.
        this.noticeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        getBinding().recyclerView.setAdapter(this.noticeAdapter);
    }

    @Override
    public void initListener() {
        BaseLoadMoreModule loadMoreModule = this.noticeAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new NoticeListListener(this, 0));
        loadMoreModule.setEnableLoadMore(true);
        getViewModel().listData.observe(this, new NoticeListObserver(this, 0));
        getViewModel().failedPage.observe(this, new NoticeListObserver(this, 1));

        this.noticeAdapter.setOnItemClickListener(new NoticeListListener(this, 1));
    }

    @Override
    public void afterViewCreated() {
        // Page numbers start at 1.
        getViewModel().requestListData(1);
    }

    public final NoticeListViewModel getViewModel() {
        return (NoticeListViewModel) this.viewModel.getValue();
    }

}
