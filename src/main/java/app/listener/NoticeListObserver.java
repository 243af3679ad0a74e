package app.listener;

import androidx.lifecycle.Observer;

import app.bean.NoticeBean;
import app.bean.PageBean;

import com.taltatra.yinhe.ui.mine.NoticeListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeListObserver implements Observer {
    public NoticeListObserver(com.taltatra.yinhe.ui.mine.NoticeListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final NoticeListFragment fragment;
    public final int kind;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                NoticeListFragment fragment = this.fragment;
                PageBean<NoticeBean> noticeListBean = (PageBean<NoticeBean>) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Page 1 goes through setList, later pages through addData; unlike the coin list, no refresh
                // is finished here.
                if (noticeListBean.getCurrent() == 1)
                    fragment.noticeAdapter.setList(noticeListBean.getRecords());
                else
                    fragment.noticeAdapter.addData(noticeListBean.getRecords());
                // While fewer records are held than getTotal() reports, loadMoreComplete() runs; otherwise
                // the else branch runs.
                if (fragment.noticeAdapter.getData().size() < noticeListBean.getTotal())
                    fragment.noticeAdapter.getLoadMoreModule().loadMoreComplete();
                else
                    fragment.noticeAdapter.getLoadMoreModule().loadMoreEnd();
                break;
            default:
                fragment = this.fragment;
                Integer failedPage = (Integer) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(failedPage, "it");
                // Only states above 1 call loadMoreFail(); 0 and 1 are ignored.
                if (failedPage > 1)
                    fragment.noticeAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
