/*
 * Shows the title, content and creation date of one ArticleBean in three text views under a
 * LinearLayout root. setExpertArticle stores the bean, sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll does the same with bit 0x2. executeBindings takes and clears mDirtyFlags under
 * the lock and copies the three strings to their views unchanged.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.ArticleBean;

public class ListItemExpertArticleBindingImpl extends ListItemExpertArticleBinding {

    // views
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView createDate;

    public ListItemExpertArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then title, content and createDate at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ListItemExpertArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.content = (android.widget.TextView) bindings[2];
        this.content.setTag(null);
        this.createDate = (android.widget.TextView) bindings[3];
        this.createDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which the 0x3 mask in
                // executeBindings accepts with or without an article.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; other ids return false, and a non-null value of another class
        // fails the cast.
        if (1 == variableId) {
            setExpertArticle((ArticleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpertArticle(@Nullable ArticleBean ExpertArticle) {
        this.mExpertArticle = ExpertArticle;
        synchronized(this) {
            // OR keeps a pending 0x2, so one pass serves both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing with the read under one lock means a setExpertArticle call during the pass
            // sets a new bit and requests another bind.
            mDirtyFlags = 0;
        }
        java.lang.String expertArticleTitle = null;
        java.lang.String expertArticleCreateDate = null;
        ArticleBean expertArticle = mExpertArticle;
        java.lang.String expertArticleContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null article leaves all three strings null, and the views still receive them.
                if (expertArticle != null) {
                    // read expertArticle.title
                    expertArticleTitle = expertArticle.getTitle();
                    // read expertArticle.content
                    expertArticleContent = expertArticle.getContent();
                    // read expertArticle.createDate
                    expertArticleCreateDate = expertArticle.getCreateDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each string goes to its view with no formatting and no fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, expertArticleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, expertArticleContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createDate, expertArticleCreateDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expertArticle
        flag 1 (0x2L): null
    flag mapping end*/
}
