/*
 * Builds NewsItemBean rows from list_item_news, binding each one by setting the item variable
 * inside convert; LoadMoreModule gives the base adapter load-more paging.
 */
package com.taltatra.yinhe.adapter;

import app.bean.NewsItemBean;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ListItemNewsBinding;

public final class NewsListAdapter extends BaseQuickAdapter<NewsItemBean, BaseDataBindingHolder<ListItemNewsBinding>>
        implements LoadMoreModule {

    public NewsListAdapter() {
        super(R.layout.list_item_news);
    }

    @Override
    public void convert(BaseDataBindingHolder<ListItemNewsBinding> holder, NewsItemBean item) {
        ListItemNewsBinding binding = holder.getDataBinding();
        // The guard keeps a holder without a binding from throwing during bind.
        if (binding != null) {
            binding.setItem(item);
        }
    }
}
