/*
 * Connects ActivityPredictionBinding to its inflated layout. Slot 0 is the root LinearLayout, slot
 * 1 the included title bar, and slots 2 and 3 the tab layout and pager found by ID. It binds no
 * values of its own, so executeBindings only clears its flags and forwards to the title-bar
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner likewise pass through to that
 * child.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPredictionBindingImpl extends ActivityPredictionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the title-bar include, and the two views found by ID.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.taltatra.yinhe.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tabCategory and vpCategory IDs land in slots 2 and 3, which the constructor casts to
        // tabLayout and viewPager.
        sViewsWithIds.put(com.taltatra.yinhe.R.id.tabCategory, 2);
        sViewsWithIds.put(com.taltatra.yinhe.R.id.vpCategory, 3);
    }

    public ActivityPredictionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPredictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange treats as the title-bar binding.
        super(bindingComponent, root, 1
            , (com.taltatra.yinhe.databinding.LayoutTitleBarBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Makes this binding the parent of the title bar, so the child's rebind requests are
        // routed through here.
        setContainedBinding(this.titleBar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It only makes hasPendingBindings true until the
                // next pass, because executeBindings does not inspect individual bits.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.taltatra.yinhe.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.taltatra.yinhe.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        // A whole-object change from the title bar sets 0x1, so a pass is pending. Any other
        // fieldId returns false.
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the flags are discarded without being read.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, if it has any.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
