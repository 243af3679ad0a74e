/*
 * The message screen sets the title bar text and binds one tab, titled "通知" and holding a
 * NoticeListFragment, to the view pager through the tab layout.
 */
package com.taltatra.yinhe.ui.mine;

import androidx.fragment.app.Fragment;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ActivityMessageBinding;
import com.taltatra.yinhe.ui.MVVMActivity;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class MessageActivity extends MVVMActivity<ActivityMessageBinding> {
    public MessageActivity() {
        super();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_message;
    }

    @Override
    public void initData() {
        this.getBinding().layoutTitleBar.tvTlbTitle.setText(R.string.message);
        ArrayList titles = CollectionsKt.arrayListOf(new String[]{"通知"});
        ArrayList fragments = CollectionsKt.arrayListOf(new Fragment[]{new NoticeListFragment()});
        // Titles and fragments are matched by position, so both lists must have the same length
        // and order.
        this.getBinding().tabLayout.setViewPager(this.getBinding().viewPager, (String[]) titles.toArray(new String[0]), MessageActivity.this, fragments);
    }
}
