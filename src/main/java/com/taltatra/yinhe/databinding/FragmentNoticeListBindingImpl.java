/*
 * Binds the notice list layout, whose only view is a RecyclerView with no binding expressions, so
 * nothing is observed and executeBindings merely clears the dirty bits.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentNoticeListBindingImpl extends FragmentNoticeListBinding {

    public long mDirtyFlags = -1L;


    public FragmentNoticeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 1 and no id table yields just the root, the RecyclerView at
        // index 0. The local field count is 0 because no LiveData is observed.
        super(bindingComponent, root, 0
            , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * The layout declares no variables; the method returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
