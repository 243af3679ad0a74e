/*
 * Binds an ArticleDetailViewModel's articleDetail LiveData to the article screen's title, avatar,
 * user name, creation date and content views, and hosts an included title bar binding. One
 * observer slot (0) watches articleDetail and sets dirty bit 0x1 when it changes. setViewModel
 * sets 0x2 and invalidateAll sets 0x4. executeBindings treats any of the three bits the same way:
 * it re-reads the whole ArticleBean, rewrites all five views, then flushes the title bar.
 * Invalidation, pending checks and the lifecycle owner are passed on to the included binding so
 * the two stay in step.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatra.yinhe.R;

import app.bean.ArticleBean;

import app.common.ViewUtilsKt;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes layout_title_bar, whose binding goes into slot 6 of an 8-slot
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {6},
            new int[] {R.layout.layout_title_bar});
        // lyUserInfo is found by its id rather than by a binding tag and lands in slot 7, after
        // the six tagged slots and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyUserInfo, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @Nullable
    public final com.taltatra.yinhe.databinding.LayoutTitleBarBinding mboundView01;

    /**
     * mapBindings fills 8 slots: 0 is the root LinearLayout, 1 to 5 are the bound views, 6 is the
     * title bar binding and 7 is lyUserInfo.
     */
    public ActivityArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of LiveData observer slots; only slot 0 (articleDetail) is
        // used.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView01 = (com.taltatra.yinhe.databinding.LayoutTitleBarBinding) bindings[6];
        // Registers the title bar binding as contained in this one, so it takes part in this
        // layout's binding.
        setContainedBinding(this.mboundView01);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Each view is stored under its slot number, and its tag is cleared once it has been
        // collected. For example, bindings[1] becomes mboundView1, which shows the title.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings reads everything.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than ORing it in. This loses nothing, because 0x4 lies
     * inside the 0x7 mask that already triggers a full re-read. The title bar is invalidated too,
     * so a full refresh reaches both bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if the included title bar has
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted; it is the same id setViewModel passes to
     * notifyPropertyChanged. Any other id returns false so the caller can tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.taltatra.yinhe.mvvm.vm.ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x2 is set, so the scheduled pass sees it. Passing null leads
     * the next pass to unregister slot 0 and set every view to null.
     */
    @Override
    public void setViewModel(@Nullable com.taltatra.yinhe.mvvm.vm.ArticleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the owner to the title bar as well, so its LiveData are observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0 exists. The cast relies on slot 0 having been registered with articleDetail in
     * executeBindings, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArticleDetail((androidx.lifecycle.MutableLiveData<ArticleBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, which leads to a rebind. For any other fieldId it returns
     * false, leaving the flags untouched.
     */
    private boolean onChangeViewModelArticleDetail(androidx.lifecycle.MutableLiveData<ArticleBean> ViewModelArticleDetail, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleBean viewModelArticleDetailGetValue = null;
        java.lang.String viewModelArticleDetailGetValueUserName = null;
        java.lang.String viewModelArticleDetailGetValueTitle = null;
        androidx.lifecycle.MutableLiveData<ArticleBean> viewModelArticleDetail = null;
        java.lang.String viewModelArticleDetailGetValueHeadPortrait = null;
        java.lang.String viewModelArticleDetailGetValueContent = null;
        java.lang.String viewModelArticleDetailGetValueCreateDate = null;
        com.taltatra.yinhe.mvvm.vm.ArticleDetailViewModel viewModel = mViewModel;

        // 0x7 covers bits 0x1, 0x2 and 0x4. A new articleDetail value, a new model and
        // invalidation all lead to the same full read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.articleDetail
                    viewModelArticleDetail = viewModel.articleDetail;
                }
                // Registration also runs with a null LiveData, so whatever slot 0 observed before
                // is released when the model changes.
                updateLiveDataRegistration(0, viewModelArticleDetail);


                if (viewModelArticleDetail != null) {
                    // read viewModel.articleDetail.getValue()
                    viewModelArticleDetailGetValue = viewModelArticleDetail.getValue();
                }


                // If the model, the LiveData or its value is null, all five strings stay null. The
                // text views are then set to null, and loadImage receives a null string.
                if (viewModelArticleDetailGetValue != null) {
                    // read viewModel.articleDetail.getValue().userName
                    viewModelArticleDetailGetValueUserName = viewModelArticleDetailGetValue.getUserName();
                    // read viewModel.articleDetail.getValue().title
                    viewModelArticleDetailGetValueTitle = viewModelArticleDetailGetValue.getTitle();
                    // read viewModel.articleDetail.getValue().createDate
                    viewModelArticleDetailGetValueCreateDate = viewModelArticleDetailGetValue.getCreateDate();
                    // read viewModel.articleDetail.getValue().content
                    viewModelArticleDetailGetValueContent = viewModelArticleDetailGetValue.getContent();
                    // read viewModel.articleDetail.getValue().headPortrait
                    viewModelArticleDetailGetValueHeadPortrait = viewModelArticleDetailGetValue.getHeadPortrait();
                }
        }
        // Writes use the same 0x7 mask as the reads, so the views are set only when the values
        // were just computed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelArticleDetailGetValueTitle);
            // Passes the head portrait string, the drawable resolved from
            // R.drawable.ic_default_avatar using the view's context, and a null last argument to
            // ViewUtilsKt.loadImage.
            ViewUtilsKt.loadImage(this.mboundView2, viewModelArticleDetailGetValueHeadPortrait, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_default_avatar), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelArticleDetailGetValueUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelArticleDetailGetValueCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelArticleDetailGetValueContent);
        }
        // Runs after this binding's own views have been set, so the title bar's pending bindings
        // are flushed in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.articleDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
