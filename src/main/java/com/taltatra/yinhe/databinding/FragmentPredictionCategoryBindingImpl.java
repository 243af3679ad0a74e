/*
 * Binds the prediction category layout, which has no binding expressions. It only locates the root
 * LinearLayout, the tab bar and the pager, and hands the last two to the base class. Nothing is
 * observed, so the dirty bits serve only to report the initial pending pass.
 */
package com.taltatra.yinhe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.widget.NoScrollViewPager;

public class FragmentPredictionCategoryBindingImpl extends FragmentPredictionCategoryBinding {

    /**
     * Places the tabList view at index 1 and vpList at index 2 of the array mapBindings fills;
     * index 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabList, 1);
        sViewsWithIds.put(R.id.vpList, 2);
    }

    public long mDirtyFlags = -1L;


    public FragmentPredictionCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks 3 views in total: the root plus the two ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentPredictionCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SegmentTabLayout) bindings[1]
            , (NoScrollViewPager) bindings[2]
            );
        // The root is not kept as a field; its binding tag is cleared, and setRootTag then links
        // it to this binding.
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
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
