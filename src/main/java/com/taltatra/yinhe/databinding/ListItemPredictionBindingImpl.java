/*
 * Renders one prediction row: guess name, time, score, two participants with logos, and a status
 * button. The button's text, text color and background all switch on whether guessStatus equals 1.
 * setItem stores the bean under bit 0x1 and invalidateAll sets bit 0x2. executeBindings, run later
 * by the binding runtime, takes and clears the flags under the instance lock, reads every field
 * null-safely and writes all eight views. The status button's resources are resolved on each pass
 * from the status view's context.
 */
package com.taltatra.yinhe.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taltatra.yinhe.R;

import app.bean.PredictionItemBean;
import app.common.ViewUtilsKt;

public class ListItemPredictionBindingImpl extends ListItemPredictionBinding  {

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final TextView guessNameView;
    @NonNull
    public final RoundedImageView leftParticipantLogoView;
    @NonNull
    public final TextView leftParticipantView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final TextView guessStatusView;
    @NonNull
    public final RoundedImageView rightParticipantLogoView;
    @NonNull
    public final TextView rightParticipantView;
    public ListItemPredictionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, and 1 to 8 are guess name, left logo, left name,
        // time, score, status, right logo and right name. This is the order in which the private
        // constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null));
    }

    private ListItemPredictionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.guessNameView = ((TextView) bindings[1]);
        this.guessNameView.setTag(null);
        this.leftParticipantLogoView = ((RoundedImageView) bindings[2]);
        this.leftParticipantLogoView.setTag(null);
        this.leftParticipantView = ((TextView) bindings[3]);
        this.leftParticipantView.setTag(null);
        this.timeView = ((TextView) bindings[4]);
        this.timeView.setTag(null);
        this.scoreView = ((TextView) bindings[5]);
        this.scoreView.setTag(null);
        this.guessStatusView = ((TextView) bindings[6]);
        this.guessStatusView.setTag(null);
        this.rightParticipantLogoView = ((RoundedImageView) bindings[7]);
        this.rightParticipantLogoView.setTag(null);
        this.rightParticipantView = ((TextView) bindings[8]);
        this.rightParticipantView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the pending first pass can write all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setItem((PredictionItemBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PredictionItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id setVariable dispatches on.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed. Changing guessStatus inside the same bean does not restyle the
        // button until setItem or invalidateAll runs.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear together, so bits set by a concurrent setItem are not lost.
            this.dirtyFlags = 0;
        }
        PredictionItemBean item = mItem;
        int guessStatusTextColor = 0;
        Drawable guessStatusBackground = null;
        java.lang.String itemRightParticipantlogo = null;
        boolean canPredict = false;
        java.lang.String itemTime = null;
        java.lang.String itemLeftParticipant = null;
        java.lang.String itemLeftParticipantLogo = null;
        java.lang.String guessStatusText = null;
        // Defaults to 0 when there is no item, and 0 is treated as not predictable.
        int itemGuessStatus = 0;
        java.lang.String itemScore = null;
        java.lang.String itemGuessName = null;
        java.lang.String itemRightParticipant = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read item.rightParticipantlogo
                    itemRightParticipantlogo = ((item) != (null)) ? (item.getRightParticipantlogo()) : (null);
                    // read item.time
                    itemTime = ((item) != (null)) ? (item.getTime()) : (null);
                    // read item.leftParticipant
                    itemLeftParticipant = ((item) != (null)) ? (item.getLeftParticipant()) : (null);
                    // read item.leftParticipantLogo
                    itemLeftParticipantLogo = ((item) != (null)) ? (item.getLeftParticipantLogo()) : (null);
                    // read item.guessStatus
                    itemGuessStatus = ((item) != (null)) ? (item.getGuessStatus()) : (0);
                    // read item.score
                    itemScore = ((item) != (null)) ? (item.getScore()) : (null);
                    // read item.guessName
                    itemGuessName = ((item) != (null)) ? (item.getGuessName()) : (null);
                    // read item.rightParticipant
                    itemRightParticipant = ((item) != (null)) ? (item.getRightParticipant()) : (null);
                    // a guess status of 1 means a prediction can still be made
                    canPredict = itemGuessStatus == 1;
                    // getColorFromResource resolves the color through the status view's context.
                    // For example, guessStatus 1 gives white text, the can-predict label and
                    // shape_can_predict. guessStatus 0, guessStatus 2 or a missing item give
                    // black_a65, the view label and shape_see_predict.
                    guessStatusTextColor = ViewDataBinding.getColorFromResource(guessStatusView, canPredict ? R.color.white : R.color.black_a65);
                    guessStatusText = canPredict ? "可预测" : "查看";
                    guessStatusBackground = AppCompatResources.getDrawable(guessStatusView.getContext(), canPredict ? R.drawable.shape_can_predict : R.drawable.shape_see_predict);

                if((dirtyFlags & 0x3L) != 0) {
                    if(canPredict) {
                            dirtyFlags |= 0x8L | 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L | 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text color, background and label all come from the same canPredict value, so the
            // three always agree within a pass.
            this.guessStatusView.setTextColor(guessStatusTextColor);
            TextViewBindingAdapter.setText(this.guessNameView, itemGuessName);
            // A placeholder drawable is resolved from each logo view's context on every pass. It
            // is passed to loadImage with the logo string, which is null when there is no item.
            ViewUtilsKt.loadImage(this.leftParticipantLogoView, itemLeftParticipantLogo, AppCompatResources.getDrawable(this.leftParticipantLogoView.getContext(), R.drawable.shape_placeholder), null);
            TextViewBindingAdapter.setText(this.leftParticipantView, itemLeftParticipant);
            TextViewBindingAdapter.setText(this.timeView, itemTime);
            TextViewBindingAdapter.setText(this.scoreView, itemScore);
            ViewBindingAdapter.setBackground(this.guessStatusView, guessStatusBackground);
            TextViewBindingAdapter.setText(this.guessStatusView, guessStatusText);
            ViewUtilsKt.loadImage(this.rightParticipantLogoView, itemRightParticipantlogo, AppCompatResources.getDrawable(this.rightParticipantLogoView.getContext(), R.drawable.shape_placeholder), null);
            TextViewBindingAdapter.setText(this.rightParticipantView, itemRightParticipant);
        }
    }
}
