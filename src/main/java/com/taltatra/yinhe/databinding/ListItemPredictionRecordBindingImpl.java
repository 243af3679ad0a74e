/*
 * Binds one prediction-record list row. The constructor resolves the layout's views, clears their
 * tags and calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. setItem, reached
 * directly or through setVariable with id 1, stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the object's lock. If either bit was set, it
 * reads the bean, picks a result icon and writes the texts and image into the views.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.bean.PredictionRecordBean;

import com.taltatra.yinhe.R;

public class ListItemPredictionRecordBindingImpl extends ListItemPredictionRecordBinding {

    /**
     * Slots 8, 9 and 10 of the bindings array are found by id; they receive no bound values and
     * are only handed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvWordExpend, 8);
        sViewsWithIds.put(R.id.tvWordIncome, 9);
        sViewsWithIds.put(R.id.tvWordPlayWay, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ListItemPredictionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an 11-slot array (indices 0 to 10), which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ListItemPredictionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange returning false;
        // the slots are passed in the order the superclass constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The tags mapBindings used to locate each view are cleared now that the references are
        // held.
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 3 and 4 are bound but not exposed by the superclass, so they are kept here.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.expendView.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        this.titleTextView.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first pass can write
        // to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing replaces the all-ones starting value; any
                // nonzero value means a pass is pending.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted, and the cast throws ClassCastException for a
        // non-PredictionRecordBean; other ids return false.
        if (1 == variableId) {
            setItem((PredictionRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PredictionRecordBean Item) {
        // mItem is set before the dirty bit, so a pass triggered by this bit reads the new bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setItem arriving while views are
        // written sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PredictionRecordBean item = mItem;
        java.lang.String itemForecastIncome = null;
        int itemQuizResult = 0;
        java.lang.String itemForecastContentJavaLangString = null;
        java.lang.String itemTitle = null;
        java.lang.String itemGamePlay = null;
        java.lang.String itemForecastTimeJavaLangStringForecastX20TimeItemForecastTime = null;
        java.lang.String itemForecastTime = null;
        java.lang.String itemForecastContent = null;
        int config1ItemQuizResult = 0;
        java.lang.String forecastScoreItemForecastExpenditure = null;

        // Mask 0x3 covers both the item bit and the invalidateAll bit, so either one triggers a
        // full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every string stays null and the result code stays 0.
                if (item != null) {
                    // read Item.title
                    itemTitle = item.getTitle();
                    // read Item.forecastIncome
                    itemForecastIncome = item.getForecastIncome();
                    // read Item.quizResult
                    itemQuizResult = item.getQuizResult();
                    // read Item.forecastContent
                    itemForecastContent = item.getForecastContent();
                    // read Item.forecastExpenditure
                    forecastScoreItemForecastExpenditure = item.getForecastExpenditure();
                    // read Item.forecastTime
                    itemForecastTime = item.getForecastTime();
                    // read Item.gamePlay
                    itemGamePlay = item.getGamePlay();
                }


                // result icon for Item.quizResult, none for other values
                if (itemQuizResult == 1) {
                    // Example: quizResult 2 selects ic_prediction_fail; 0 or any value outside 1
                    // to 3 leaves the resource at 0.
                    config1ItemQuizResult = R.drawable.ic_prediction_success;
                } else if (itemQuizResult == 2) {
                    config1ItemQuizResult = R.drawable.ic_prediction_fail;
                } else if (itemQuizResult == 3) {
                    config1ItemQuizResult = R.drawable.ic_prediction_cancel;
                }


                itemForecastContentJavaLangString = "预测内容:" + itemForecastContent;
                // Example: forecastTime "10:00" gives "10:00 预测".
                itemForecastTimeJavaLangStringForecastX20TimeItemForecastTime = itemForecastTime + " 预测";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are written only after every value has been computed above.
            this.iconView.setImageResource(config1ItemQuizResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemForecastIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGamePlay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expendView, forecastScoreItemForecastExpenditure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemForecastContentJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemForecastTimeJavaLangStringForecastX20TimeItemForecastTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
