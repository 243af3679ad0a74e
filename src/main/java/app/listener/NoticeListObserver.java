package app.listener;

import androidx.lifecycle.Observer;

import app.bean.NoticeListBean;

import com.taltatra.yinhe.ui.mine.NoticeListFragment;

public final class NoticeListObserver implements Observer {
    public NoticeListObserver(com.taltatra.yinhe.ui.mine.NoticeListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final NoticeListFragment fragment;
    public final int kind;

    @Override
    public final void onChanged(Object p0) {
        switch (kind) {
            case 0:
                NoticeListFragment fragment = this.fragment;
                NoticeListBean noticeListBean = (NoticeListBean) p0;
                int i = NoticeListFragment.DEFAULT_VALUE;
                j.a_2.e(fragment, "this$0");
                // Page 1 goes through p, later pages through a; unlike the coin list, no refresh
                // is finished here.
                if (noticeListBean.getCurrent() == 1)
                    fragment.noticeAdapter.p(noticeListBean.getRecords());
                else
                    fragment.noticeAdapter.a(noticeListBean.getRecords());
                // While fewer records are held than getTotal() reports, i().f() runs; otherwise
                // the else branch runs.
                if (fragment.noticeAdapter.a_4.size() < noticeListBean.getTotal())
                    fragment.noticeAdapter.i().f();
                else
                    n0.b_2.h(fragment.noticeAdapter.i(), false, 1, null);
                break;
            default:
                fragment = this.fragment;
                Integer integer = (Integer) p0;
                i = NoticeListFragment.DEFAULT_VALUE;
                j.a_2.e(fragment, "this$0");
                j.a_2.d(integer, "it");
                // Only states above 1 call i().i(); 0 and 1 are ignored.
                if (integer > 1)
                    fragment.noticeAdapter.i().i();
        }
    }
}
