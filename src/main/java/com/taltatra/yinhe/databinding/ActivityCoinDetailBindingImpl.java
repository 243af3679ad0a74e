/*
 * Binds a CoinDetailViewModel's eight LiveData fields and its plain loadStage int to the coin
 * detail screen's text views and two LinearLayouts. Each LiveData has its own observer slot (0 to
 * 7) and its own dirty bit (0x1 to 0x80). A change to a LiveData reaches onFieldChange, whose
 * handler sets that bit; setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings
 * takes a snapshot of the bits and clears them under the lock. It then re-reads and re-registers
 * only the sources whose mask meets the snapshot, and writes those values into their views.
 * Because 0x100 and 0x200 appear in every mask, replacing the model or invalidating refreshes
 * everything.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatra.yinhe.R;

import app.bean.CoinRecordListBean;
import app.bean.CoinTotalBean;

public class ActivityCoinDetailBindingImpl extends ActivityCoinDetailBinding  {

    /**
     * lyMonth and rvList are found by their ids rather than by binding tags, and land in slots 19
     * and 20. They are handed to the base constructor, and no values are bound to them here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyMonth, 19);
        sViewsWithIds.put(R.id.rvList, 20);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * mapBindings fills a 21-slot array: slots 0 to 18 hold the tagged views, and 19 and 20 hold
     * the ids from sViewsWithIds. The null means this layout has no included layouts.
     */
    public ActivityCoinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityCoinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of LiveData observer slots; it matches cases 0 to 7 in
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Each view is stored under its slot number, and its tag is cleared once it has been
        // collected. For example, bindings[10] becomes mboundView10. Slots 0 and 1 are
        // LinearLayouts whose tags are cleared but which are not kept in fields.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x200, so the first executeBindings reads every source, including loadStage.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x200 rather than ORing it in. Any single-source bits that were
     * pending are covered, because every read and write mask includes 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * This binding has no included layouts, so only its own flags decide whether work is pending.
     */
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
     * Only variable id 1 is accepted; it is the same id setViewModel passes to
     * notifyPropertyChanged. Any other id returns false, and an object of the wrong type under id
     * 1 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.taltatra.yinhe.mvvm.vm.CoinDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x100 is set, so the scheduled pass sees it. That bit is in
     * every mask, so the next pass re-reads all eight LiveData and loadStage and moves each
     * observer slot to the new model's LiveData. Passing null releases all eight observers, sets
     * every text view to null and hides both layouts, because loadStage then reads as 0.
     */
    @Override
    public void setViewModel(@Nullable com.taltatra.yinhe.mvvm.vm.CoinDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in a slot changes, and the slot number picks the handler.
     * Each unchecked cast relies on that slot being registered in executeBindings with the
     * LiveData type named here. Unknown slots return false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoinSymbol((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMonthInfo((androidx.lifecycle.MutableLiveData<CoinRecordListBean>) object, fieldId);
            case 2 :
                return onChangeViewModelCoinDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCoinName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCoinChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMonthKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCoinDetail((androidx.lifecycle.MutableLiveData<CoinTotalBean>) object, fieldId);
            case 7 :
                return onChangeViewModelCoinPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // in the handlers below, field id 0 means the whole observable changed
    private boolean onChangeViewModelCoinSymbol(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoinSymbol, int fieldId) {
        // Each handler ORs in only its own bit. For example, a new coinSymbol value sets 0x1,
        // which matches only mask 0x301, so the next pass re-reads coinSymbol alone and updates
        // only mboundView4. Any fieldId other than 0 returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthInfo(androidx.lifecycle.MutableLiveData<CoinRecordListBean> ViewModelMonthInfo, int fieldId) {
        // Bit 0x2 refreshes the month recharge and expenditure totals, each of which appears in
        // two views (13 and 17, and 15 and 18).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoinDescription, int fieldId) {
        // Bit 0x4 affects only mboundView14, through mask 0x304.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoinName, int fieldId) {
        // Bit 0x8 affects only mboundView2, through mask 0x308.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoinChange, int fieldId) {
        // Bit 0x10 affects only mboundView12, through mask 0x310.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonthKey, int fieldId) {
        // Bit 0x20 affects only mboundView11, through mask 0x320.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinDetail(androidx.lifecycle.MutableLiveData<CoinTotalBean> ViewModelCoinDetail, int fieldId) {
        // Bit 0x40 rewrites five views at once, all from the single CoinTotalBean value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoinPrice, int fieldId) {
        // Bit 0x80 affects only mboundView6, through mask 0x380.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a LiveData change that arrives
        // during the pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCoinChangeGetValue = null;
        java.lang.String viewModelMonthInfoGetValueExpenditure = null;
        // Every local starts as null, 0 or false. A source whose block is skipped keeps that
        // value, but its write block uses the same mask and is skipped too, so its view is left
        // untouched.
        com.taltatra.yinhe.mvvm.vm.CoinDetailViewModel viewModel = mViewModel;
        CoinRecordListBean viewModelMonthInfoGetValue = null;
        java.lang.String viewModelCoinDetailGetValueRefundTotal = null;
        java.lang.String viewModelMonthInfoGetValueRecharge = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoinDescription = null;
        java.lang.String viewModelCoinDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<CoinRecordListBean> viewModelMonthInfo = null;
        java.lang.String viewModelCoinDetailGetValueRecharge = null;
        java.lang.String viewModelCoinDetailGetValueExpenditure = null;
        androidx.lifecycle.MutableLiveData<CoinTotalBean> viewModelCoinDetail = null;
        java.lang.String viewModelCoinDetailGetValueRefundErrorMakeUp = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoinChange = null;
        int viewModelLoadStage = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoinSymbol = null;
        CoinTotalBean viewModelCoinDetailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonthKey = null;
        java.lang.String viewModelCoinSymbolGetValue = null;
        java.lang.String viewModelCoinDetailGetValueAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoinName = null;
        java.lang.String viewModelCoinNameGetValue = null;
        java.lang.String viewModelCoinPriceGetValue = null;
        java.lang.String viewModelMonthKeyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoinPrice = null;
        boolean viewModelLoadStageInt1 = false;
        int viewModelLoadStageViewVISIBLEViewGONE = 0;

        // 0x3ff covers bits 0x1 to 0x200, which means any source or either global bit. Snapshot
        // bits outside this range cause no reads.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block tests its own bit together with 0x100 and 0x200. For example, after
            // setViewModel the snapshot is 0x100, and 0x100 & 0x301 is non-zero, so coinSymbol is
            // read.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coinSymbol
                        viewModelCoinSymbol = viewModel.coinSymbol;
                    }
                    // Registration also runs with a null LiveData, so whatever slot 0 observed
                    // before is released when the model is replaced.
                    updateLiveDataRegistration(0, viewModelCoinSymbol);


                    if (viewModelCoinSymbol != null) {
                        // read viewModel.coinSymbol.getValue()
                        viewModelCoinSymbolGetValue = viewModelCoinSymbol.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthInfo
                        viewModelMonthInfo = viewModel.monthInfo;
                    }
                    updateLiveDataRegistration(1, viewModelMonthInfo);


                    if (viewModelMonthInfo != null) {
                        // read viewModel.monthInfo.getValue()
                        viewModelMonthInfoGetValue = viewModelMonthInfo.getValue();
                    }


                    // A null CoinRecordListBean leaves both month strings null, so views 13, 15,
                    // 17 and 18 are later set to null text.
                    if (viewModelMonthInfoGetValue != null) {
                        // read viewModel.monthInfo.getValue().expenditure
                        viewModelMonthInfoGetValueExpenditure = viewModelMonthInfoGetValue.getExpenditure();
                        // read viewModel.monthInfo.getValue().recharge
                        viewModelMonthInfoGetValueRecharge = viewModelMonthInfoGetValue.getRecharge();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coinDescription
                        viewModelCoinDescription = viewModel.coinDescription;
                    }
                    updateLiveDataRegistration(2, viewModelCoinDescription);


                    if (viewModelCoinDescription != null) {
                        // read viewModel.coinDescription.getValue()
                        viewModelCoinDescriptionGetValue = viewModelCoinDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coinName
                        viewModelCoinName = viewModel.coinName;
                    }
                    updateLiveDataRegistration(3, viewModelCoinName);


                    if (viewModelCoinName != null) {
                        // read viewModel.coinName.getValue()
                        viewModelCoinNameGetValue = viewModelCoinName.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coinChange
                        viewModelCoinChange = viewModel.coinChange;
                    }
                    updateLiveDataRegistration(4, viewModelCoinChange);


                    if (viewModelCoinChange != null) {
                        // read viewModel.coinChange.getValue()
                        viewModelCoinChangeGetValue = viewModelCoinChange.getValue();
                    }
            }
            // loadStage is a plain int with no observer slot. It is re-read only under 0x300, so
            // changing it alone does not update the layouts until setViewModel or invalidateAll
            // runs. With no model it reads as 0, which hides them.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadStage
                        viewModelLoadStage = viewModel.loadStage;
                    }


                    // read (viewModel.loadStage) == (1)
                    viewModelLoadStageInt1 = (viewModelLoadStage) == (1);
                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelLoadStageInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read (viewModel.loadStage) == (1) ? View.VISIBLE : View.GONE
                    viewModelLoadStageViewVISIBLEViewGONE = ((viewModelLoadStageInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthKey
                        viewModelMonthKey = viewModel.monthKey;
                    }
                    updateLiveDataRegistration(5, viewModelMonthKey);


                    if (viewModelMonthKey != null) {
                        // read viewModel.monthKey.getValue()
                        viewModelMonthKeyGetValue = viewModelMonthKey.getValue();
                    }
            }
            // A null CoinTotalBean leaves all five totals null, and mboundView3, 5, 7, 9 and 10
            // are set to null text.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coinDetail
                        viewModelCoinDetail = viewModel.coinDetail;
                    }
                    updateLiveDataRegistration(6, viewModelCoinDetail);


                    if (viewModelCoinDetail != null) {
                        // read viewModel.coinDetail.getValue()
                        viewModelCoinDetailGetValue = viewModelCoinDetail.getValue();
                    }


                    if (viewModelCoinDetailGetValue != null) {
                        // read viewModel.coinDetail.getValue().refundTotal
                        viewModelCoinDetailGetValueRefundTotal = viewModelCoinDetailGetValue.getRefundTotal();
                        // read viewModel.coinDetail.getValue().recharge
                        viewModelCoinDetailGetValueRecharge = viewModelCoinDetailGetValue.getRecharge();
                        // read viewModel.coinDetail.getValue().expenditure
                        viewModelCoinDetailGetValueExpenditure = viewModelCoinDetailGetValue.getExpenditure();
                        // read viewModel.coinDetail.getValue().available
                        viewModelCoinDetailGetValueAvailable = viewModelCoinDetailGetValue.getAvailable();
                        // read viewModel.coinDetail.getValue().refundErrorMakeUp
                        viewModelCoinDetailGetValueRefundErrorMakeUp = viewModelCoinDetailGetValue.getRefundErrorMakeUp();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coinPrice
                        viewModelCoinPrice = viewModel.coinPrice;
                    }
                    updateLiveDataRegistration(7, viewModelCoinPrice);


                    if (viewModelCoinPrice != null) {
                        // read viewModel.coinPrice.getValue()
                        viewModelCoinPriceGetValue = viewModelCoinPrice.getValue();
                    }
            }
        }
        // The write phase repeats the read masks, so each view is written only when its value was
        // just computed. For example, a change to monthKey alone (0x20) touches only mboundView11.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCoinDetailGetValueRefundErrorMakeUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCoinDetailGetValueAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCoinDetailGetValueRecharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCoinDetailGetValueExpenditure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCoinDetailGetValueRefundTotal);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelMonthKeyGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelCoinChangeGetValue);
        }
        // Recharge is written to views 13 and 17, and expenditure to 15 and 18, so each pair
        // always shows the same value.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelMonthInfoGetValueRecharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelMonthInfoGetValueExpenditure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelMonthInfoGetValueRecharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelMonthInfoGetValueExpenditure);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelCoinDescriptionGetValue);
        }
        // Both layouts share one value: loadStage 1 gives VISIBLE, while 0, 2 or any other number
        // gives GONE.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView16.setVisibility(viewModelLoadStageViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelLoadStageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCoinNameGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCoinSymbolGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCoinPriceGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coinSymbol
        flag 1 (0x2L): viewModel.monthInfo
        flag 2 (0x4L): viewModel.coinDescription
        flag 3 (0x8L): viewModel.coinName
        flag 4 (0x10L): viewModel.coinChange
        flag 5 (0x20L): viewModel.monthKey
        flag 6 (0x40L): viewModel.coinDetail
        flag 7 (0x80L): viewModel.coinPrice
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.loadStage != 1
        flag 11 (0x800L): viewModel.loadStage == 1
    flag mapping end*/
}
