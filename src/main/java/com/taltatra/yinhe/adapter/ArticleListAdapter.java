/*
 * Shows ArticleBean rows. The base adapter inflates list_item_article for each row and calls
 * convert to hand the item to the row's data binding, and implementing LoadMoreModule gives the
 * base adapter its load-more paging support.
 */
package com.taltatra.yinhe.adapter;

import app.bean.ArticleBean;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ListItemArticleBinding;

public final class ArticleListAdapter extends BaseQuickAdapter<ArticleBean, BaseDataBindingHolder<ListItemArticleBinding>>
        implements LoadMoreModule {

    public ArticleListAdapter() {
        super(R.layout.list_item_article);
    }

    @Override
    public void convert(BaseDataBindingHolder<ListItemArticleBinding> holder, ArticleBean item) {
        ListItemArticleBinding binding = holder.getDataBinding();
        // getDataBinding is nullable, so a row without a binding is left as inflated instead of
        // failing.
        if (binding != null) {
            binding.setArticle(item);
        }
    }
}
