/*
 * Binds the exchange screen to an ExchangeBeanViewModel. Six radio buttons each stand for one
 * fixed amount (50, 100, 200, 500, 1000, 2000), an exchange button follows the view model's
 * enabled LiveData, and a title-bar layout is included. LiveData changes and setViewModel set bits
 * in mDirtyFlags, and executeBindings later reads and clears those bits to decide which views to
 * refresh. Clicks come back through ClickListenerAdapter ids into _internalCallbackOnClick, which
 * calls setAmount on the view model. Which radio is checked is always worked out from amount in
 * executeBindings, not from the click itself.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.mvvm.vm.ExchangeBeanViewModel;

import callback.ClickListenerAdapter;

public class ActivityExchangeBeanBindingImpl extends ActivityExchangeBeanBinding implements ClickListenerAdapter.Listener {

    /**
     * Describes the one included layout: the title bar goes into slot 8 of the nine-entry bindings
     * array and is included under the root at index 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits of pending work: 0x1 means enabled changed, 0x2 means amount changed, 0x4 means the
     * view model was replaced, and 0x8 means a full invalidate, which also installs the click
     * listeners. It starts with every bit set until the constructor's invalidateAll sets it to
     * 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included title bar; this binding forwards its lifecycle owner, invalidation,
     * pending check and execution to it.
     */
    @Nullable
    public final LayoutTitleBarBinding mboundView8;
    @NonNull
    public final RadioButton mboundView1;
    @NonNull
    public final RadioButton mboundView2;
    @NonNull
    public final RadioButton mboundView3;
    @NonNull
    public final RadioButton mboundView4;
    @NonNull
    public final RadioButton mboundView5;
    @NonNull
    public final RadioButton mboundView6;
    /**
     * The six click adapters are paired with radios by their id, not by the number in the field
     * name; the pairing is made where executeBindings sets the listeners.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{8}, new int[]{R.layout.layout_title_bar});
    }

    public ActivityExchangeBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills nine slots: the root layout at 0, the radios
        // at 1 to 6, the exchange button at 7 and the title-bar binding at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }

    private ActivityExchangeBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: slot 0 for enabled and slot
        // 1 for amount.
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[7]
        );
        // Clearing each view's tag after lookup removes the data-binding markers that mapBindings
        // used to find the views.
        this.exchangeButton.setTag(null);
        this.mboundView8 = (LayoutTitleBarBinding) bindings[8];
        // Links the title-bar binding to this one as its container.
        setContainedBinding(this.mboundView8);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The id passed here, not the field name, picks the amount in _internalCallbackOnClick;
        // mCallback5 carries id 6, so it sets 2000.
        this.mCallback5 = new ClickListenerAdapter(this, 6);
        this.mCallback3 = new ClickListenerAdapter(this, 4);
        this.mCallback1 = new ClickListenerAdapter(this, 1);
        this.mCallback6 = new ClickListenerAdapter(this, 5);
        this.mCallback4 = new ClickListenerAdapter(this, 3);
        this.mCallback2 = new ClickListenerAdapter(this, 2);
        // Schedules the first full pass; the 0x8 bit it sets is what makes executeBindings install
        // the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that guards every write to mDirtyFlags; pending
        // work in the included title bar counts as well.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x8 is part of both the 0xd and 0xe
            // masks, so one full pass re-reads enabled and amount and also rewires the listeners.
            mDirtyFlags = 8;
        }
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; any
        // other slot is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((MediatorLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelAmount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(MediatorLiveData<Boolean> ViewModelEnabled, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; only then is the enabled bit
        // marked, and returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(MutableLiveData<Integer> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts, the same id passed to
        // notifyPropertyChanged below; any other id returns false.
        if (1 == variableId) {
            setViewModel((ExchangeBeanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExchangeBeanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 forces both LiveData groups to be read again, so the observers move to the
            // new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int valueGetSafeUnboxViewModelAmount = 0;
        boolean valueEqualTo50 = false;
        boolean valueEqualTo100 = false;
        boolean valueEqualTo200 = false;
        boolean valueEqualTo500 = false;
        boolean valueEqualTo1000 = false;
        boolean valueEqualTo2000 = false;
        ExchangeBeanViewModel viewModel = mViewModel;
        LiveData<Integer> ViewModelAmount = null;
        LiveData<Boolean> ViewModelEnabled = null;
        boolean valueGetBooleanSafeUnboxViewModelEnabled = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd combines enabled (0x1), view model (0x4) and full invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    ViewModelEnabled = viewModel.enabled;
                }
                // This is called even with null, so slot 0 always tracks the current view model's
                // LiveData, including when the view model is removed.
                updateLiveDataRegistration(0, ViewModelEnabled);

                // safeUnbox turns a null value into false, so an unset enabled leaves the exchange
                // button disabled.
                if (ViewModelEnabled != null) {
                    // read viewModel.enabled.getValue()
                    valueGetBooleanSafeUnboxViewModelEnabled = ViewDataBinding.safeUnbox(ViewModelEnabled.getValue());
                }
            }
            // 0xe combines amount (0x2), view model (0x4) and full invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.amount
                    ViewModelAmount = viewModel.amount;
                }
                updateLiveDataRegistration(1, ViewModelAmount);

                // A null or unset amount unboxes to 0, which matches none of the six amounts, so
                // every radio ends up unchecked. For example, an amount of 500 makes only
                // valueEqualTo500 true, so only mboundView4 is checked.
                if (ViewModelAmount != null) {
                    // read viewModel.amount.getValue()
                    valueGetSafeUnboxViewModelAmount = ViewDataBinding.safeUnbox(ViewModelAmount.getValue());
                }

                // read (viewModel.amount.getValue()) == (50)
                valueEqualTo50 = valueGetSafeUnboxViewModelAmount == 50;
                // read (viewModel.amount.getValue()) == (200)
                valueEqualTo200 = valueGetSafeUnboxViewModelAmount == 200;
                // read (viewModel.amount.getValue()) == (500)
                valueEqualTo500 = valueGetSafeUnboxViewModelAmount == 500;
                // read (viewModel.amount.getValue()) == (1000)
                valueEqualTo1000 = valueGetSafeUnboxViewModelAmount == 1000;
                // read (viewModel.amount.getValue()) == (100)
                valueEqualTo100 = valueGetSafeUnboxViewModelAmount == 100;
                // read (viewModel.amount.getValue()) == (2000)
                valueEqualTo2000 = valueGetSafeUnboxViewModelAmount == 2000;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.exchangeButton.setEnabled(valueGetBooleanSafeUnboxViewModelEnabled);
        }
        // Every radio's checked state is recomputed together, and the six amounts are distinct, so
        // exactly one radio or none is checked.
        if ((dirtyFlags & 0xeL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, valueEqualTo50);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, valueEqualTo100);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, valueEqualTo200);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, valueEqualTo500);
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, valueEqualTo1000);
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, valueEqualTo2000);
        }
        // Listeners are set only on a full invalidate. Radio 1 gets mCallback1 (id 1, 50), radio 2
        // gets mCallback2 (id 2, 100), radio 3 gets mCallback4 (id 3, 200), radio 4 gets
        // mCallback3 (id 4, 500), radio 5 gets mCallback6 (id 5, 1000) and radio 6 gets mCallback5
        // (id 6, 2000), which matches the checked-state order above.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback5);
        }
        // The included title bar's pending bindings run after this binding's own views are
        // updated.
        executeBindingsOn(mboundView8);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read once per click; when none is set, every click is ignored.
        ExchangeBeanViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel != null);
        // each radio button selects a fixed amount
        switch (sourceId) {
            case 1: {
                if (viewModelNotNull) {
                    viewModel.setAmount(50);
                }
                break;
            }
            case 2: {
                if (viewModelNotNull) {
                    viewModel.setAmount(100);
                }
                break;
            }
            case 3: {
                if (viewModelNotNull) {
                    viewModel.setAmount(200);
                }
                break;
            }
            case 4: {
                if (viewModelNotNull) {
                    viewModel.setAmount(500);
                }
                break;
            }
            case 5: {
                if (viewModelNotNull) {
                    viewModel.setAmount(1000);
                }
                break;
            }
            case 6: {
                if (viewModelNotNull) {
                    viewModel.setAmount(2000);
                }
                break;
            }
            // Ids outside 1 to 6 do nothing; the constructor creates adapters only with ids 1
            // through 6.
            default:
                break;
        }
    }
}
