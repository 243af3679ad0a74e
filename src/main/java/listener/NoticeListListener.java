/*
 * Handles paging and item taps for the notice list. Loading more asks the view model for its
 * nextPage. A tap shows the notice in the fragment's single lazy SeeMessageDialog, then sends
 * SeeNoticeRequest with the notice's id.
 */
package listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.bean.NoticeBean;
import app.mvvm.requests.SeeNoticeRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.taltatra.yinhe.mvvm.vm.NoticeListViewModel;
import com.taltatra.yinhe.ui.mine.NoticeListFragment;
import com.taltatra.yinhe.widget.SeeMessageDialog;

import kotlin.Unit;

/**
 * NoticeListFragment: 0 loads the next page, 1 opens a notice and marks it read.
 */
public final class NoticeListListener implements OnLoadMoreListener, OnItemClickListener {
    public final NoticeListFragment fragment;

    @Override
    public void onLoadMore() {
        NoticeListViewModel viewModel = fragment.getViewModel();
        viewModel.requestListData(viewModel.nextPage);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        NoticeBean notice = (NoticeBean) adapter.getData().get(position);
        // show() creates the dialog, so its binding exists from here on.
        SeeMessageDialog dialog = (SeeMessageDialog) fragment.seeMessageDialog.getValue();
        dialog.show();
        dialog.binding.setMessage(notice);
        NoticeListViewModel viewModel = fragment.getViewModel();
        viewModel.request(new SeeNoticeRequest(viewModel, notice.getId()))
                .setOnSuccess(it -> {
                    // The item is marked read and its row redrawn only after the request succeeds,
                    // so a failed request leaves it unread. The position captured at tap time
                    // picks the row.
                    notice.setRead(1);
                    adapter.notifyItemChanged(position);
                    return Unit.INSTANCE;
                })
                .request();
    }

    public NoticeListListener(NoticeListFragment fragment, int kind) {
        this.fragment = fragment;
    }
}
