/*
 * Binds the "mine" screen layout to a MineViewModel. The constructor locates 21 views, keeps the
 * ones it writes to, and schedules a first full binding pass. Two LiveData values in the view
 * model are observed, in registration slots 0 and 1: the user info bean and the logged-in flag.
 * Their change callbacks, setViewModel and invalidateAll each set a bit in mDirtyFlags and request
 * a rebind. executeBindings then reads and clears those bits under the object lock and refreshes
 * only the views whose inputs changed: profile texts, avatar and balance from the bean, and the
 * info block's visibility from the flag.
 */
package com.taltatra.yinhe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.mvvm.vm.MineViewModel;

import app.common.ViewUtilsKt;
import app.bean.MineInfoBean;

import kotlin.text.Regex;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the array
     * that mapBindings fills; slots 9 to 20 come from this table, the rest from the layout's
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyBaseInfo, 9);
        sViewsWithIds.put(R.id.lyCoinSilverBean, 10);
        sViewsWithIds.put(R.id.tvWordBean, 11);
        sViewsWithIds.put(R.id.lyGoldCoin, 12);
        sViewsWithIds.put(R.id.tvWordCoin, 13);
        sViewsWithIds.put(R.id.lyMallPoints, 14);
        sViewsWithIds.put(R.id.tvWordPoints, 15);
        sViewsWithIds.put(R.id.lyExchangeBean, 16);
        sViewsWithIds.put(R.id.lyPointMall, 17);
        sViewsWithIds.put(R.id.lyKeFu, 18);
        sViewsWithIds.put(R.id.lyMessage, 19);
        sViewsWithIds.put(R.id.lySettings, 20);
    }
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final RoundedImageView mboundView3;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;

    /**
     * Dirty bits: 0x1 user info changed, 0x2 logged-in flag changed, 0x4 view model replaced, 0x8
     * full invalidation. The starting value of -1 marks every bit until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;


    /**
     * Finds all 21 views of the inflated layout in one walk and hands the resulting array to the
     * private constructor.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the count of observed fields and matches the two LiveData registration slots
        // used in executeBindings; the views that follow are the ones the base class keeps as
        // named fields.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            );
        // Clears the tag the layout used to mark this view for lookup by mapBindings.
        this.baseInfoLayout.setTag(null);
        ScrollView mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.balanceText.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first pass so
        // every bound view gets filled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with only the full-invalidation bit. Every test mask in executeBindings
     * includes that bit, so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings.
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
     * Variable id 1 is the view model; any other id returns false, so the caller learns the layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks the view model bit, notifies listeners of property 1 and schedules a rebind. The
     * LiveData registrations move to the new model's fields only when executeBindings runs.
     */
    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is user info, 1 is the
     * logged-in flag. A true result asks the library to rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((MutableLiveData<MineInfoBean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoggedIn((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole LiveData value changed; only then is the user-info bit set.
     */
    private boolean onChangeViewModelUserInfo(MutableLiveData<MineInfoBean> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the user-info handler, setting the logged-in bit instead.
     */
    private boolean onChangeViewModelLoggedIn(MutableLiveData<Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == 0) {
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
        // Takes a snapshot of the bits and clears them under the lock. A change arriving while
        // views are being written then sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = this.viewModel;
        String viewModelUserInfoCoinAvailable = null;
        String viewModelUserInfoTotalAccountBalance = null;
        int viewModelLoggedInVisibility = 0;
        String viewModelUserInfoHeadPortrait = null;
        String viewModelUserInfoIntegralAvailable = null;
        String viewModelUserInfoMobile = null;
        MineInfoBean viewModelUserInfoGetValue = null;
        String viewModelUserInfoMobileMasked = null;
        String viewModelUserInfoGoldAvailable = null;
        String viewModelUserInfoNickName = null;
        String balanceLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers the user-info, view-model and full-invalidation bits.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelUserInfo = null;
                if (viewModel != null) {
                    viewModelUserInfo = viewModel.userInfo;
                }
                // Re-subscribes slot 0 to the current model's user info, dropping any observer on
                // a previous model's LiveData. With a null model the slot is cleared and every
                // bean-derived string stays null.
                updateLiveDataRegistration(0, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    viewModelUserInfoGetValue = (MineInfoBean) viewModelUserInfo.getValue();
                }
                if (viewModelUserInfoGetValue != null) {
                    viewModelUserInfoNickName = viewModelUserInfoGetValue.getNickName();
                    viewModelUserInfoMobile = viewModelUserInfoGetValue.getMobile();
                    viewModelUserInfoHeadPortrait = viewModelUserInfoGetValue.getHeadPortrait();
                    viewModelUserInfoTotalAccountBalance = viewModelUserInfoGetValue.getTotalAccountBalance();
                    viewModelUserInfoIntegralAvailable = viewModelUserInfoGetValue.getIntegralAvailable();
                    viewModelUserInfoGoldAvailable = viewModelUserInfoGetValue.getGoldAvailable();
                    viewModelUserInfoCoinAvailable = viewModelUserInfoGetValue.getCoinAvailable();
                }

                // mask the middle four digits of the mobile number
                viewModelUserInfoMobileMasked = "";
                if (viewModelUserInfoMobile != null) {
                    // Example: "13812345678" becomes "138****5678". The pattern is unanchored, so
                    // each non-overlapping run of 11 digits anywhere in the string is rewritten,
                    // and a value without 11 consecutive digits is left as it is.
                    String masked = new Regex("(\\d{3})\\d{4}(\\d{4})").replace(viewModelUserInfoMobile, "$1****$2");
                    if (masked != null) {
                        viewModelUserInfoMobileMasked = masked;
                    }
                }
                // The balance may be null when no user info is loaded.
                balanceLabel = "\u8d26\u6237\u603b\u4f59\u989d\uff1a" + viewModelUserInfoTotalAccountBalance;
            }
            // Mask 0xe covers the logged-in, view-model and full-invalidation bits.
            long loggedInDirty = dirtyFlags & 0xeL;
            if (loggedInDirty != 0) {
                LiveData viewModelLoggedIn = null;
                if (viewModel != null) {
                    viewModelLoggedIn = viewModel.loggedIn;
                }
                updateLiveDataRegistration(1, viewModelLoggedIn);
                // safeUnbox turns a null model, a null LiveData or a null value into false, so the
                // info layout is hidden until the flag is known to be true.
                boolean viewModelLoggedInValue = ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? (Boolean) viewModelLoggedIn.getValue() : null);
                if (loggedInDirty != 0) {
                    dirtyFlags |= viewModelLoggedInValue ? 0x20L : 0x10L;
                }
                // true gives View.VISIBLE; false gives View.GONE, which also removes the layout
                // from measurement.
                viewModelLoggedInVisibility = viewModelLoggedInValue ? View.VISIBLE : View.GONE;
            }
        }
        // Views are written only when their inputs changed; locals that were not computed in this
        // pass keep their defaults and are not written.
        if ((dirtyFlags & 0xeL) != 0) {
            this.baseInfoLayout.setVisibility(viewModelLoggedInVisibility);
        }
        // All seven user-info views are written together whenever any bean input changed, and a
        // null bean writes null texts.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelUserInfoNickName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserInfoMobileMasked);
            ViewUtilsKt.loadImage(this.mboundView3, viewModelUserInfoHeadPortrait, AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_default_avatar), null);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelUserInfoCoinAvailable);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserInfoGoldAvailable);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelUserInfoIntegralAvailable);
            TextViewBindingAdapter.setText(this.balanceText, balanceLabel);
        }
    }
}
