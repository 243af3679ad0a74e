/*
 * Declares the expert article row binding: mExpertArticle holds the shown ArticleBean, and the
 * subclass implements setExpertArticle, which accepts null.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bean.ArticleBean;

public abstract class ListItemExpertArticleBinding extends ViewDataBinding {

    @Bindable
    public ArticleBean mExpertArticle;

    public ListItemExpertArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass maps variable id 1 to this setter.
     */
    public abstract void setExpertArticle(@Nullable ArticleBean ExpertArticle);
}
