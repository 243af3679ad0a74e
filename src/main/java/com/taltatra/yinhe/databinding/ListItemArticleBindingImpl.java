/*
 * Shows one ArticleBean in a list row: a title, a rounded avatar, a user name, a creation date and
 * content under a LinearLayout root. The constructor maps six views and calls invalidateAll, and
 * setArticle stores the bean and sets its own bit; both request a rebind. executeBindings
 * snapshots and clears mDirtyFlags under the lock, reads five strings from the bean and writes
 * them to the views unchanged, with the portrait string going through loadImage.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatra.yinhe.R;

import app.bean.ArticleBean;

import app.common.ViewUtilsKt;

public class ListItemArticleBindingImpl extends ListItemArticleBinding {

    // views
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    public final android.widget.TextView createDate;
    @NonNull
    public final android.widget.TextView content;

    public ListItemArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the LinearLayout root at 0, then title, avatar, userName, createDate and
        // content at 1 to 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ListItemArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.avatar = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.avatar.setTag(null);
        this.userName = (android.widget.TextView) bindings[3];
        this.userName.setTag(null);
        this.createDate = (android.widget.TextView) bindings[4];
        this.createDate.setTag(null);
        this.content = (android.widget.TextView) bindings[5];
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; it replaces the all-ones start value, and the 0x3
                // mask in executeBindings accepts it without a bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero includes a bean that has been set but not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; other ids return false with no change, and a non-null value
        // of another class fails the cast.
        if (1 == variableId) {
            setArticle((ArticleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable ArticleBean Article) {
        this.mArticle = Article;
        synchronized(this) {
            // OR keeps a pending full refresh from invalidateAll.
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
            // Clearing inside the same lock as the read means a setArticle call during this pass
            // leaves a new bit and another bind request.
            mDirtyFlags = 0;
        }
        ArticleBean article = mArticle;
        java.lang.String articleTitle = null;
        java.lang.String articleHeadPortrait = null;
        java.lang.String articleUserName = null;
        java.lang.String articleContent = null;
        java.lang.String articleCreateDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null article leaves all five strings null, and the views still receive them.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.userName
                    articleUserName = article.getUserName();
                    // read article.content
                    articleContent = article.getContent();
                    // read article.createDate
                    articleCreateDate = article.getCreateDate();
                    // read article.headPortrait
                    articleHeadPortrait = article.getHeadPortrait();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
            // The default avatar drawable is resolved on each pass and passed with the portrait
            // string, which is null when there is no article.
            ViewUtilsKt.loadImage(this.avatar, articleHeadPortrait, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_default_avatar), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, articleUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createDate, articleCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, articleContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
