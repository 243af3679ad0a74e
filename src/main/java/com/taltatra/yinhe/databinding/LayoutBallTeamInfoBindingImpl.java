/*
 * Binds the team info layout to a BallTeamDetailViewModel, filling the logos, names and contact
 * texts from the team bean and driving two paging buttons. Three LiveData values are observed in
 * slots 0 to 2: the team bean, a can-load-back flag and a can-load-up flag. Their callbacks,
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * clears the bits under the lock and rewrites only the views whose inputs changed. Clicks on the
 * two buttons reach _internalCallbackOnClick, which asks the current view model for a match
 * schedule using the first or last match timestamp.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.mvvm.vm.BallTeamDetailViewModel;

import app.common.ViewUtilsKt;
import app.bean.BallTeamBean;

import callback.ClickListenerAdapter;

public class LayoutBallTeamInfoBindingImpl extends LayoutBallTeamInfoBinding implements ClickListenerAdapter.Listener {

    @NonNull
    public final RoundedImageView headImage;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    /**
     * Click adapters for the two paging buttons: mCallback1 carries source id 1 and mCallback2
     * carries source id 2, the ids _internalCallbackOnClick branches on.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Dirty bits: 0x1 team bean changed, 0x2 can-load-back flag, 0x4 can-load-up flag, 0x8 view
     * model replaced, 0x10 full invalidation.
     */
    public long mDirtyFlags = -1L;


    public LayoutBallTeamInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so all 15 views are found by their binding tags, at indices 0 to
        // 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, null));
    }
    private LayoutBallTeamInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three LiveData registration slots used in
        // executeBindings.
        super(bindingComponent, root, 3
            );
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.headImage = (RoundedImageView) bindings[1];
        this.headImage.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Both adapters are created before invalidateAll, so the first pass, whose 0x10 bit
        // attaches them, reads fields that are already assigned.
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    /**
     * Sets only the 0x10 bit. Every mask in executeBindings includes it, so the next pass
     * recomputes all views and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * Variable id 1 is the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((BallTeamDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the view model bit and schedules a rebind. The three LiveData slots move to the new
     * model's fields only in executeBindings, but click handling reads the field directly and so
     * uses the new model at once.
     */
    @Override
    public void setViewModel(@Nullable BallTeamDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot: 0 team bean, 1 can-load-back, 2 can-load-up. Each
     * handler reacts only to field id 0, a change of the whole value, by setting its own dirty
     * bit; a true result makes the library rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBallTeamDetail((MutableLiveData<BallTeamBean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanLoadBack((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCanLoadUp((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBallTeamDetail(MutableLiveData<BallTeamBean> ViewModelBallTeamDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanLoadBack(MutableLiveData<Boolean> ViewModelCanLoadBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanLoadUp(MutableLiveData<Boolean> ViewModelCanLoadUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive while views are being written
        // set fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBallTeamDetailGetValueEstablishViewPlusViewYearFormat = null;
        String viewModelBallTeamDetailGetValueCountry = null;
        String viewModelBallTeamDetailGetValueCountryLogo = null;
        String viewModelBallTeamDetailGetValueAddress = null;
        String viewModelBallTeamDetailGetValueName = null;
        String viewModelBallTeamDetailGetValueHomeField = null;
        String viewModelBallTeamDetailGetValueTelephone = null;
        String viewModelBallTeamDetailGetValueMail = null;
        String viewModelBallTeamDetailGetValueLogo = null;
        BallTeamDetailViewModel viewModel = this.viewModel;
        String viewModelBallTeamDetailGetValueEnglishName = null;
        String viewModelBallTeamDetailGetValueAccommodate = null;
        String viewModelBallTeamDetailGetValueCity = null;
        boolean viewModelCanLoadUpGetValue1 = false;
        boolean viewModelCanLoadBackGetValue1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 covers the bean, view-model and full-invalidation bits.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelBallTeamDetail = null;
                if (viewModel != null) {
                    viewModelBallTeamDetail = viewModel.ballTeamDetail;
                }
                // Moves slot 0 to the current model's bean LiveData. With a null model the slot is
                // cleared and every bean-derived string stays null.
                updateLiveDataRegistration(0, viewModelBallTeamDetail);

                BallTeamBean viewModelBallTeamDetailGetValue = null;
                if (viewModelBallTeamDetail != null) {
                    viewModelBallTeamDetailGetValue = (BallTeamBean) viewModelBallTeamDetail.getValue();
                }
                // The establish value stays local because only its suffixed form is displayed:
                // "1899" is shown as "1899" followed by the fixed suffix, while null stays null.
                String viewModelBallTeamDetailGetValueEstablish = null;
                if (viewModelBallTeamDetailGetValue != null) {
                    viewModelBallTeamDetailGetValueLogo = viewModelBallTeamDetailGetValue.getLogo();
                    viewModelBallTeamDetailGetValueCountry = viewModelBallTeamDetailGetValue.getCountry();
                    viewModelBallTeamDetailGetValueEstablish = viewModelBallTeamDetailGetValue.getEstablish();
                    viewModelBallTeamDetailGetValueCountryLogo = viewModelBallTeamDetailGetValue.getCountryLogo();
                    viewModelBallTeamDetailGetValueAddress = viewModelBallTeamDetailGetValue.getAddress();
                    viewModelBallTeamDetailGetValueHomeField = viewModelBallTeamDetailGetValue.getHomeField();
                    viewModelBallTeamDetailGetValueEnglishName = viewModelBallTeamDetailGetValue.getEnglishName();
                    viewModelBallTeamDetailGetValueCity = viewModelBallTeamDetailGetValue.getCity();
                    viewModelBallTeamDetailGetValueTelephone = viewModelBallTeamDetailGetValue.getTelephone();
                    viewModelBallTeamDetailGetValueMail = viewModelBallTeamDetailGetValue.getMail();
                    viewModelBallTeamDetailGetValueName = viewModelBallTeamDetailGetValue.getName();
                    viewModelBallTeamDetailGetValueAccommodate = viewModelBallTeamDetailGetValue.getAccommodate();
                }
                // Without a bean or an establish value the view stays empty.
                viewModelBallTeamDetailGetValueEstablishViewPlusViewYearFormat = viewModelBallTeamDetailGetValueEstablish == null ? null : viewModelBallTeamDetailGetValueEstablish + "\u5e74";
            }
            // Mask 0x1a covers the can-load-back, view-model and full-invalidation bits; mask 0x1c
            // below uses the can-load-up bit instead.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelCanLoadBack = null;
                if (viewModel != null) {
                    viewModelCanLoadBack = viewModel.canLoadBack;
                }
                updateLiveDataRegistration(1, viewModelCanLoadBack);
                // safeUnbox maps a null model, LiveData or value to false, so the matching button
                // stays disabled until the flag is known to be true.
                viewModelCanLoadBackGetValue1 = ViewDataBinding.safeUnbox(viewModelCanLoadBack != null ? (Boolean) viewModelCanLoadBack.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelCanLoadUp = null;
                if (viewModel != null) {
                    viewModelCanLoadUp = viewModel.canLoadUp;
                }
                updateLiveDataRegistration(2, viewModelCanLoadUp);
                viewModelCanLoadUpGetValue1 = ViewDataBinding.safeUnbox(viewModelCanLoadUp != null ? (Boolean) viewModelCanLoadUp.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The team logo and the country logo are handed to loadImage with the same placeholder
            // drawable. All twelve bean-backed views are written in one block whenever any bean
            // input changed.
            ViewUtilsKt.loadImage(this.headImage, viewModelBallTeamDetailGetValueLogo, AppCompatResources.getDrawable(this.headImage.getContext(), R.drawable.shape_placeholder), null);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelBallTeamDetailGetValueAddress);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelBallTeamDetailGetValueMail);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelBallTeamDetailGetValueTelephone);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBallTeamDetailGetValueName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBallTeamDetailGetValueEnglishName);
            ViewUtilsKt.loadImage(this.mboundView4, viewModelBallTeamDetailGetValueCountryLogo, AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.shape_placeholder), null);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelBallTeamDetailGetValueHomeField);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelBallTeamDetailGetValueEstablishViewPlusViewYearFormat);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelBallTeamDetailGetValueCountry);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelBallTeamDetailGetValueCity);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelBallTeamDetailGetValueAccommodate);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // mboundView13 is enabled by the can-load-up flag and fires source id 1; mboundView14
            // is enabled by the can-load-back flag and fires source id 2.
            this.mboundView13.setEnabled(viewModelCanLoadUpGetValue1);
        }
        // Listeners are attached only on a full invalidation. They read the view model at click
        // time, so they need no reattaching when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView13.setOnClickListener(mCallback1);
            this.mboundView14.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView14.setEnabled(viewModelCanLoadBackGetValue1);
        }
    }

    /**
     * Each click reads this.viewModel at that moment and does nothing while it is null. Source 1
     * requests the schedule from firstMatchTimeStamp with 1 as the second argument, and source 2
     * from lastMatchTimeStamp with 2; both pass true.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if (sourceId == 1) {
            BallTeamDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.requestBallTeamMatchSchedule(viewModel.firstMatchTimeStamp, 1, true);
            }
        } else if (sourceId == 2) {
            BallTeamDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.requestBallTeamMatchSchedule(viewModel.lastMatchTimeStamp, 2, true);
            }
        }
    }
}
