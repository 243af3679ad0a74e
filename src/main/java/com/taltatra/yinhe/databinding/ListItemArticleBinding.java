/*
 * Declares the article row binding: mArticle holds the shown ArticleBean, and subclasses must
 * implement setArticle, which accepts null.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bean.ArticleBean;

public abstract class ListItemArticleBinding extends ViewDataBinding {

    /**
     * Public, and written by setArticle in the subclass.
     */
    @Bindable
    public ArticleBean mArticle;

    public ListItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setArticle(@Nullable ArticleBean Article);
}
