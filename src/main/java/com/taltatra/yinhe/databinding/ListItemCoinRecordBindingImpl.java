/*
 * Shows one coin RecordBean in a row of four text views under a LinearLayout root: typeName,
 * coinNum, name and date. The constructor maps the views and calls invalidateAll, and
 * setCoinRecord stores the bean and sets its dirty bit; both request a rebind. executeBindings
 * takes and clears mDirtyFlags under the lock, then copies the four strings to their views as they
 * are.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.CoinRecordListBean;

public class ListItemCoinRecordBindingImpl extends ListItemCoinRecordBinding {

    // views
    @NonNull
    public final android.widget.TextView typeName;
    @NonNull
    public final android.widget.TextView coinNum;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView date;

    public ListItemCoinRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then typeName, coinNum, name and date at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ListItemCoinRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.typeName = (android.widget.TextView) bindings[1];
        this.typeName.setTag(null);
        this.coinNum = (android.widget.TextView) bindings[2];
        this.coinNum.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.name.setTag(null);
        this.date = (android.widget.TextView) bindings[4];
        this.date.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2, which the 0x3 mask in
                // executeBindings accepts even with no record set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero bit counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; other ids return false, and a non-null value of another class
        // fails the cast.
        if (1 == variableId) {
            setCoinRecord((CoinRecordListBean.RecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinRecord(@Nullable CoinRecordListBean.RecordBean CoinRecord) {
        this.mCoinRecord = CoinRecord;
        synchronized(this) {
            // OR keeps a pending 0x2, so one pass serves both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked step as the read means a setCoinRecord call during the
            // pass sets a new bit and requests another bind.
            mDirtyFlags = 0;
        }
        java.lang.String coinRecordName = null;
        java.lang.String coinRecordDate = null;
        java.lang.String coinRecordTypeName = null;
        java.lang.String coinRecordCoinNum = null;
        CoinRecordListBean.RecordBean coinRecord = mCoinRecord;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all four strings null, and the views below still receive
                // them.
                if (coinRecord != null) {
                    // read coinRecord.typeName
                    coinRecordTypeName = coinRecord.getTypeName();
                    // read coinRecord.name
                    coinRecordName = coinRecord.getName();
                    // read coinRecord.date
                    coinRecordDate = coinRecord.getDate();
                    // read coinRecord.coinNum
                    coinRecordCoinNum = coinRecord.getCoinNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, coinRecordTypeName);
            // coinNum is already a String here, so it is shown exactly as the bean returns it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinNum, coinRecordCoinNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, coinRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, coinRecordDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
