/*
 * Binds a PredictionRecordViewModel's summaryData LiveData to three text views, showing the
 * forecast count, cumulative coin and cumulative gold, in a layout that also includes a title bar
 * and a RecyclerView. The dirty bits are 0x1 for the title bar, 0x2 for summaryData, 0x4 for a new
 * view model and 0x8 for full invalidation. executeBindings takes and clears the flags. When any
 * of bits 0x2, 0x4 or 0x8 is set, it reads the three getters from the current PredictionTotalBean
 * and writes them to the views, then runs the title-bar binding.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.PredictionTotalBean;

public class ActivityPredictionRecordBindingImpl extends ActivityPredictionRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, 1 to 3 are the bound text views, 4 is the title-bar
        // include, and 5 is the rvList RecyclerView found by ID.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {4},
            new int[] {com.taltatra.yinhe.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatra.yinhe.R.id.rvList, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityPredictionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPredictionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the title-bar binding and 1 for the summaryData LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.taltatra.yinhe.databinding.LayoutTitleBarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setContainedBinding(this.titleBar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Here the field names match the slot numbers, so mboundView1 to mboundView3 are slots 1
        // to 3.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, which the 0xe mask in executeBindings includes,
                // so the first pass reads summaryData and writes all three views.
                mDirtyFlags = 0x8L;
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
        // Variable ID 1 is the view model; other IDs return false.
        if (1 == variableId) {
            setViewModel((com.taltatra.yinhe.mvvm.vm.PredictionRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltatra.yinhe.mvvm.vm.PredictionRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xe mask, so replacing the view model re-observes summaryData on
            // the new instance and rewrites the views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            case 1 :
                // Slot 1 is the summaryData LiveData, so the cast must match the type registered
                // for it.
                return onChangeViewModelSummaryData((androidx.lifecycle.MutableLiveData<PredictionTotalBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.taltatra.yinhe.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummaryData(androidx.lifecycle.MutableLiveData<PredictionTotalBean> ViewModelSummaryData, int fieldId) {
        // Only a whole-object notification sets 0x2. Any other fieldId returns false and causes no
        // rebind.
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSummaryDataCumulativeForecastedGold = null;
        java.lang.String viewModelSummaryDataForecastNumber = null;
        PredictionTotalBean viewModelSummaryDataGetValue = null;
        java.lang.String viewModelSummaryDataCumulativeForecastedCoin = null;
        com.taltatra.yinhe.mvvm.vm.PredictionRecordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<PredictionTotalBean> viewModelSummaryData = null;

        // 0xe is 0x2 | 0x4 | 0x8, leaving out the title-bar bit. For example, if dirtyFlags is
        // 0x1, then 0x1 & 0xe is 0: the views are untouched and only the title bar is rebound.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.summaryData
                    viewModelSummaryData = viewModel.summaryData;
                }
                // Moves the slot-1 observer to the current summaryData. When there is no view
                // model, the local is null and the observer is dropped.
                updateLiveDataRegistration(1, viewModelSummaryData);


                if (viewModelSummaryData != null) {
                    // read viewModel.summaryData.getValue()
                    viewModelSummaryDataGetValue = viewModelSummaryData.getValue();
                }


                // If the view model, the LiveData or its value is missing, all three strings stay
                // null and the views are set to null text.
                if (viewModelSummaryDataGetValue != null) {
                    // read viewModel.summaryData.getValue().cumulativeForecastedCoin
                    viewModelSummaryDataCumulativeForecastedCoin = viewModelSummaryDataGetValue.getCumulativeForecastedCoin();
                    // read viewModel.summaryData.getValue().cumulativeForecastedGold
                    viewModelSummaryDataCumulativeForecastedGold = viewModelSummaryDataGetValue.getCumulativeForecastedGold();
                    // read viewModel.summaryData.getValue().forecastNumber
                    viewModelSummaryDataForecastNumber = viewModelSummaryDataGetValue.getForecastNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // All three views share one mask because they all come from the same
            // PredictionTotalBean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSummaryDataForecastNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSummaryDataCumulativeForecastedCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSummaryDataCumulativeForecastedGold);
        }
        // The title-bar binding runs last, whether or not this binding's own views changed.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel.summaryData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
