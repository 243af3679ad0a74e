/*
 * Binds the message screen layout, which has no data variables. Its only job is to own the
 * included title-bar binding and pass invalidation, pending-work checks, the lifecycle owner and
 * execution down to it. The tab strip and pager are only looked up by id.
 */
package com.taltatra.yinhe.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root LinearLayout in slot 0 includes layout_title_bar into slot 1, and
        // the id map puts tabMsg in slot 2 and vpMsg in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.taltatra.yinhe.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatra.yinhe.R.id.tabMsg, 2);
        sViewsWithIds.put(com.taltatra.yinhe.R.id.vpMsg, 3);
    }

    public long mDirtyFlags = -1;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, Object[] bindings_) {
        // One local field, slot 0, which holds the title bar, as onFieldChange shows.
        super(bindingComponent, root_, 1
            , (com.taltatra.yinhe.databinding.LayoutTitleBarBinding) bindings_[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings_[2]
            , (androidx.viewpager.widget.ViewPager) bindings_[3]
            );
        final android.widget.LinearLayout mboundView0 = (android.widget.LinearLayout) bindings_[0];
        mboundView0.setTag(null);
        // Registers the title bar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.layoutTitleBar);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The child is invalidated too, so both rebuild on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBar((com.taltatra.yinhe.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(com.taltatra.yinhe.databinding.LayoutTitleBarBinding LayoutTitleBar, int fieldId) {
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
        // Pending bits are cleared without being read, because this layout binds nothing itself;
        // all the real work happens in the title bar's own pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitleBar);
    }
}
