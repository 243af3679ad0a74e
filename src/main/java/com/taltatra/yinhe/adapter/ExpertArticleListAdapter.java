/*
 * Shows the same ArticleBean data as the plain article list, but through list_item_expert_article
 * and its expertArticle binding variable. The base adapter inflates each row and calls convert,
 * and LoadMoreModule enables paging.
 */
package com.taltatra.yinhe.adapter;

import app.bean.ArticleBean;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ListItemExpertArticleBinding;

public final class ExpertArticleListAdapter extends BaseQuickAdapter<ArticleBean, BaseDataBindingHolder<ListItemExpertArticleBinding>>
        implements LoadMoreModule {

    public ExpertArticleListAdapter() {
        super(R.layout.list_item_expert_article);
    }

    @Override
    public void convert(BaseDataBindingHolder<ListItemExpertArticleBinding> holder, ArticleBean item) {
        ListItemExpertArticleBinding binding = holder.getDataBinding();
        // Without a binding, convert does nothing and the row shows the bare layout.
        if (binding != null) {
            binding.setExpertArticle(item);
        }
    }
}
