/*
 * Shows one ExpertInfoBean in an expert header: a rounded avatar and three text views under a
 * FrameLayout root. The constructor collects the views with mapBindings and calls invalidateAll,
 * and setExpertInfo stores a new bean and sets its own dirty bit; each then requests a rebind.
 * executeBindings takes and clears mDirtyFlags, reads the bean, formats two of its strings through
 * string resources and writes all four views. Every method here touches mDirtyFlags only inside
 * synchronized(this).
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatra.yinhe.R;

import app.bean.ExpertInfoBean;

import app.common.ViewUtilsKt;

public class LayoutExpertInfoHeadBindingImpl extends LayoutExpertInfoHeadBinding {

    // views
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    @NonNull
    public final android.widget.TextView nickName;
    @NonNull
    public final android.widget.TextView territory;
    @NonNull
    public final android.widget.TextView introduction;

    public LayoutExpertInfoHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root FrameLayout at 0 and the four views at 1 to 4, which are the
        // indexes the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutExpertInfoHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.avatar = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.avatar.setTag(null);
        this.nickName = (android.widget.TextView) bindings[2];
        this.nickName.setTag(null);
        this.territory = (android.widget.TextView) bindings[3];
        this.territory.setTag(null);
        this.introduction = (android.widget.TextView) bindings[4];
        this.introduction.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, so the first bind sees all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with bit 0x2 alone; the 0x3 mask in
                // executeBindings treats it as a full refresh even when no bean is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false and change nothing. A non-null value of
        // another class fails the cast with ClassCastException.
        if (1 == variableId) {
            setExpertInfo((ExpertInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpertInfo(@Nullable ExpertInfoBean ExpertInfo) {
        this.mExpertInfo = ExpertInfo;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so one pass serves both requests.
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
            // Reading and clearing in one locked step means a setter call during the pass sets a
            // new bit and requests another bind rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String expertInfoNickName = null;
        java.lang.String territoryResourcesGetStringRStringDynaExpertFieldExpertInfoTerritory = null;
        java.lang.String introductionResourcesGetStringRStringDynaExpertBriefExpertInfoIntroduction = null;
        java.lang.String expertInfoIntroduction = null;
        java.lang.String expertInfoHeadPortrait = null;
        ExpertInfoBean expertInfo = mExpertInfo;
        java.lang.String expertInfoTerritory = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (expertInfo != null) {
                    // read expertInfo.nickName
                    expertInfoNickName = expertInfo.getNickName();
                    // read expertInfo.headPortrait
                    expertInfoHeadPortrait = expertInfo.getHeadPortrait();
                    // read expertInfo.territory
                    expertInfoTerritory = expertInfo.getTerritory();
                    // read expertInfo.introduction
                    expertInfoIntroduction = expertInfo.getIntroduction();
                }


                // Runs even when the bean is null, so the territory view then gets the resource
                // text with a null format argument.
                territoryResourcesGetStringRStringDynaExpertFieldExpertInfoTerritory = ((territory.getResources().getString(R.string.dyna_expert_field, expertInfoTerritory)));

                introductionResourcesGetStringRStringDynaExpertBriefExpertInfoIntroduction = ((introduction.getResources().getString(R.string.dyna_expert_brief, expertInfoIntroduction)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtilsKt.loadImage(this.avatar, expertInfoHeadPortrait, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_default_avatar), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, expertInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.territory, territoryResourcesGetStringRStringDynaExpertFieldExpertInfoTerritory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduction, introductionResourcesGetStringRStringDynaExpertBriefExpertInfoIntroduction);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expertInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
