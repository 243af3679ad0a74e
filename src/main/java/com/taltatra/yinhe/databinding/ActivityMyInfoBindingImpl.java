/*
 * Binds a MyInfoViewModel's eleven LiveData strings to an avatar image view and ten text views, in
 * a layout that also includes a title-bar layout. The constructor receives the views that
 * mapBindings found in the inflated tree as an array indexed by slot, stores them, and calls
 * invalidateAll to schedule the first full bind. Each change source sets its own bit in
 * mDirtyFlags: onFieldChange sets one bit per LiveData, setViewModel sets the view-model bit, and
 * invalidateAll sets a bit that every mask in executeBindings includes. executeBindings takes a
 * snapshot of the flags and clears them under the object lock. It then re-reads and re-observes
 * only the LiveData whose masks match, writes those values into the views, and finally runs the
 * title-bar binding.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ViewUtilsKt;

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 24 binding slots. Slot 0 is the root LinearLayout, 1 to 11 are the views
        // with expressions, 12 is the included title bar, and 13 to 23 are the plain views listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The root (slot 0) contains the layout_title_bar include, and mapBindings puts its child
        // binding into bindings[12].
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {12},
            new int[] {com.taltatra.yinhe.R.layout.layout_title_bar});
        // These views have IDs but no expressions, so they are found by ID and placed in slots 13
        // to 23. The constructor passes them to the superclass as the button and the LinearLayout
        // rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatra.yinhe.R.id.lyAvatar, 13);
        sViewsWithIds.put(com.taltatra.yinhe.R.id.lyNickName, 14);
        sViewsWithIds.put(com.taltatra.yinhe.R.id.lyGender, 15);
        sViewsWithIds.put(com.taltatra.yinhe.R.id.lyName, 16);
        sViewsWithIds.put(com.taltatra.yinhe.R.id.lyBirthday, 17);
        sViewsWithIds.put(com.taltatra.yinhe.R.id.lyMobile, 18);
        sViewsWithIds.put(com.taltatra.yinhe.R.id.lyEmail, 19);
        sViewsWithIds.put(com.taltatra.yinhe.R.id.lyCity, 20);
        sViewsWithIds.put(com.taltatra.yinhe.R.id.lyAddress, 21);
        sViewsWithIds.put(com.taltatra.yinhe.R.id.lyGameFavor, 22);
        sViewsWithIds.put(com.taltatra.yinhe.R.id.btnSure, 23);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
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
    public final android.widget.TextView mboundView8;
    /**
     * Holds the title-bar binding from slot 12. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all call it without a null check, so construction must
     * have produced it.
     */
    @Nullable
    public final com.taltatra.yinhe.databinding.LayoutTitleBarBinding mboundView0;

    /**
     * mapBindings walks the root view once and fills a 24-element array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public ActivityMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable slots, 0 to 10, one per LiveData in
        // onFieldChange. The cast arguments must follow the parameter order of
        // ActivityMyInfoBinding's constructor: button from slot 23, avatar from slot 1, then the
        // rows.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tag that mapBindings used to locate this view, so the view no longer carries
        // a binding marker.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (com.taltatra.yinhe.databinding.LayoutTitleBarBinding) bindings[12];
        // Makes this binding the parent of the title-bar binding, so a rebind request from the
        // child is routed through this one.
        setContainedBinding(this.mboundView0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Field names do not follow slot numbers. mboundView1 holds slot 10, mboundView10 holds
        // slot 11, mboundView11 holds slot 2, and mboundView2 to mboundView8 hold slots 3 to 9.
        // executeBindings writes address, tags, login name and so on according to these fields.
        this.mboundView1 = (android.widget.TextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[2];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[8];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[9];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidate bit and requests a rebind, so the first frame shows the view
        // model's current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12, and every mask in executeBindings contains it. Assigning it
                // rather than OR-ing it is enough: on the next pass every LiveData is re-read and
                // every view is rewritten.
                mDirtyFlags = 0x1000L;
        }
        // The included title bar is invalidated too, so its own bindings also run in full on the
        // next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit here is set or the title bar still has its own pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ID 1 is the view model; any other ID returns false to report that it was not
        // accepted. Passing an object of the wrong type for ID 1 fails in the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.taltatra.yinhe.mvvm.vm.MyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltatra.yinhe.mvvm.vm.MyInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is flag 11, which every read mask includes. A new or null view model therefore
            // re-reads all eleven LiveData fields, moves each observer to the new instance, and
            // rewrites every view.
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of this binding that property 1 (the view model) changed, then
        // schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is handed to the title bar, so LiveData observed in both
        // bindings follows one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Each case sets the matching dirty bit, and unknown slots return false. Returning true
        // tells the base class that the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobileData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthdayData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                // Slot 4 holds a MediatorLiveData while every other slot holds a MutableLiveData.
                // The cast must match what executeBindings registered for that slot.
                return onChangeViewModelSexTextData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHeadPortraitData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNickNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTagsData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelRegionData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAddressData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobileData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileData, int fieldId) {
        // Only a whole-object change notification (BR._all) marks slot 0 dirty with bit 0x1. Any
        // other fieldId returns false and causes no rebind.
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the mobile handler; each handler below differs only in its slot and bit,
     * from 0x2 for slot 1 up to 0x400 for slot 10.
     */
    private boolean onChangeViewModelLoginNameData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginNameData, int fieldId) {
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthdayData, int fieldId) {
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailData, int fieldId) {
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexTextData(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSexTextData, int fieldId) {
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadPortraitData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeadPortraitData, int fieldId) {
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickNameData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickNameData, int fieldId) {
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagsData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTagsData, int fieldId) {
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegionData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRegionData, int fieldId) {
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameData, int fieldId) {
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressData, int fieldId) {
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically. A change that arrives during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileData = null;
        java.lang.String viewModelLoginNameData = null;
        java.lang.String viewModelBirthdayData = null;
        java.lang.String viewModelEmailData = null;
        java.lang.String viewModelSexTextData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileData1 = null;
        java.lang.String viewModelHeadPortraitData = null;
        com.taltatra.yinhe.mvvm.vm.MyInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelNickNameData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginNameData1 = null;
        java.lang.String viewModelTagsData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthdayData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailData1 = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSexTextData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeadPortraitData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickNameData1 = null;
        java.lang.String viewModelRegionData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTagsData1 = null;
        java.lang.String viewModelNameData = null;
        java.lang.String viewModelAddressData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegionData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressData1 = null;

        // 0x1fff covers all 13 flags, so this outer block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is the mobile bit plus the view-model and full-invalidate bits. For example,
            // if only emailData changed, dirtyFlags is 0x8: 0x8 & 0x1801 is 0, so this block is
            // skipped, while 0x8 & 0x1808 is 8, so only the email block runs.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // With no view model the LiveData local stays null. Passing null to
                    // updateLiveDataRegistration then drops the slot-0 observer, and the view
                    // later receives null text.
                    if (viewModel != null) {
                        // read viewModel.mobileData
                        viewModelMobileData1 = viewModel.mobileData;
                    }
                    // Re-registering on every pass moves the slot-0 observer to whichever LiveData
                    // instance the current view model holds.
                    updateLiveDataRegistration(0, viewModelMobileData1);


                    // getValue can itself be null before the LiveData is first set, in which case
                    // null is written to the view.
                    if (viewModelMobileData1 != null) {
                        // read viewModel.mobileData.getValue()
                        viewModelMobileData = viewModelMobileData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginNameData
                        viewModelLoginNameData1 = viewModel.loginNameData;
                    }
                    updateLiveDataRegistration(1, viewModelLoginNameData1);


                    if (viewModelLoginNameData1 != null) {
                        // read viewModel.loginNameData.getValue()
                        viewModelLoginNameData = viewModelLoginNameData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthdayData
                        viewModelBirthdayData1 = viewModel.birthdayData;
                    }
                    updateLiveDataRegistration(2, viewModelBirthdayData1);


                    if (viewModelBirthdayData1 != null) {
                        // read viewModel.birthdayData.getValue()
                        viewModelBirthdayData = viewModelBirthdayData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailData
                        viewModelEmailData1 = viewModel.emailData;
                    }
                    updateLiveDataRegistration(3, viewModelEmailData1);


                    if (viewModelEmailData1 != null) {
                        // read viewModel.emailData.getValue()
                        viewModelEmailData = viewModelEmailData1.getValue();
                    }
            }
            // sexTextData is a MediatorLiveData, but it is observed and read the same way as the
            // MutableLiveData fields.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sexTextData
                        viewModelSexTextData1 = viewModel.sexTextData;
                    }
                    updateLiveDataRegistration(4, viewModelSexTextData1);


                    if (viewModelSexTextData1 != null) {
                        // read viewModel.sexTextData.getValue()
                        viewModelSexTextData = viewModelSexTextData1.getValue();
                    }
            }
            // The head-portrait string read here feeds the avatar image rather than a text view.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headPortraitData
                        viewModelHeadPortraitData1 = viewModel.headPortraitData;
                    }
                    updateLiveDataRegistration(5, viewModelHeadPortraitData1);


                    if (viewModelHeadPortraitData1 != null) {
                        // read viewModel.headPortraitData.getValue()
                        viewModelHeadPortraitData = viewModelHeadPortraitData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickNameData
                        viewModelNickNameData1 = viewModel.nickNameData;
                    }
                    updateLiveDataRegistration(6, viewModelNickNameData1);


                    if (viewModelNickNameData1 != null) {
                        // read viewModel.nickNameData.getValue()
                        viewModelNickNameData = viewModelNickNameData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagsData
                        viewModelTagsData1 = viewModel.tagsData;
                    }
                    updateLiveDataRegistration(7, viewModelTagsData1);


                    if (viewModelTagsData1 != null) {
                        // read viewModel.tagsData.getValue()
                        viewModelTagsData = viewModelTagsData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.regionData
                        viewModelRegionData1 = viewModel.regionData;
                    }
                    updateLiveDataRegistration(8, viewModelRegionData1);


                    if (viewModelRegionData1 != null) {
                        // read viewModel.regionData.getValue()
                        viewModelRegionData = viewModelRegionData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameData
                        viewModelNameData1 = viewModel.nameData;
                    }
                    updateLiveDataRegistration(9, viewModelNameData1);


                    if (viewModelNameData1 != null) {
                        // read viewModel.nameData.getValue()
                        viewModelNameData = viewModelNameData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressData
                        viewModelAddressData1 = viewModel.addressData;
                    }
                    updateLiveDataRegistration(10, viewModelAddressData1);


                    if (viewModelAddressData1 != null) {
                        // read viewModel.addressData.getValue()
                        viewModelAddressData = viewModelAddressData1.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1820L) != 0) {

            // The avatar view and the head-portrait string (null when there is no view model or
            // value) go to ViewUtilsKt.loadImage, with null for its last two arguments.
            ViewUtilsKt.loadImage(this.ivAvatar, viewModelHeadPortraitData, null, null);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Because of the slot mapping, mboundView1 shows the address.
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAddressData);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTagsData);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelLoginNameData);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNickNameData);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSexTextData);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNameData);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBirthdayData);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMobileData);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEmailData);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRegionData);
        }
        // The title bar's bindings run after this binding's views, and only do work if the child
        // has pending changes.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobileData
        flag 1 (0x2L): viewModel.loginNameData
        flag 2 (0x4L): viewModel.birthdayData
        flag 3 (0x8L): viewModel.emailData
        flag 4 (0x10L): viewModel.sexTextData
        flag 5 (0x20L): viewModel.headPortraitData
        flag 6 (0x40L): viewModel.nickNameData
        flag 7 (0x80L): viewModel.tagsData
        flag 8 (0x100L): viewModel.regionData
        flag 9 (0x200L): viewModel.nameData
        flag 10 (0x400L): viewModel.addressData
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
