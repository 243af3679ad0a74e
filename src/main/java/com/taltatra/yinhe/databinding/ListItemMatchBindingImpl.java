/*
 * Renders one match summary row from a MatchItemBean: a title with an optional round, the start
 * time, two team names with logos, and a lower-cased score. setItem records the bean and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings, run later by the binding
 * runtime, consumes either bit by re-reading all fields and writing all seven views. The dirty
 * field is the state shared between those calls, and it is guarded by the instance lock.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taltatra.yinhe.R;

import app.bean.MatchItemBean;
import app.common.ViewUtilsKt;

import java.util.Locale;

public class ListItemMatchBindingImpl extends ListItemMatchBinding  {

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2. Zero
     * means the views match the current item.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView startPlayView;
    @NonNull
    public final RoundedImageView teamALogoView;
    @NonNull
    public final TextView teamANameView;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final RoundedImageView teamBLogoView;
    @NonNull
    public final TextView teamBNameView;
    public ListItemMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root LinearLayout, and 1 to 7 are title, start time, team A logo,
        // team A name, score, team B logo and team B name. This matches the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null));
    }

    private ListItemMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = ((TextView) bindings[1]);
        this.titleView.setTag(null);
        this.startPlayView = ((TextView) bindings[2]);
        this.startPlayView.setTag(null);
        this.teamALogoView = ((RoundedImageView) bindings[3]);
        this.teamALogoView.setTag(null);
        this.teamANameView = ((TextView) bindings[4]);
        this.teamANameView.setTag(null);
        this.scoreView = ((TextView) bindings[5]);
        this.scoreView.setTag(null);
        this.teamBLogoView = ((RoundedImageView) bindings[6]);
        this.teamBLogoView.setTag(null);
        this.teamBNameView = ((TextView) bindings[7]);
        this.teamBNameView.setTag(null);
        setRootTag(root);
        // Called after all view fields are assigned, so the first binding pass, which needs every
        // view, finds them set.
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
        // Only variable id 1 maps to the item; any other id returns false and changes no state.
        if (1 == variableId) {
            setItem((MatchItemBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MatchItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listener notification uses property id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so only setItem and invalidateAll schedule
        // new binding work.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock lets a concurrent setItem set bits
            // that survive to the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemTeamALogo = null;
        java.lang.String itemStartPlay = null;
        // Never null after a pass. Title "Final" with round "2" gives "Final 2", and an empty or
        // null round gives just "Final". A null title with round "2" gives " 2", with a leading
        // space.
        java.lang.String ClassPlaceholderTitle = null;
        java.lang.String itemTeamBName = null;
        MatchItemBean item = mItem;
        java.lang.String itemRound = null;
        java.lang.String itemTeamAName = null;
        java.lang.String itemScoreVs = null;
        java.lang.String itemTeamBLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read item.title
                    itemTitle = ((item) != (null)) ? (item.getTitle()) : (null);
                    // read item.teamALogo
                    itemTeamALogo = ((item) != (null)) ? (item.getTeamALogo()) : (null);
                    // read item.startPlay
                    itemStartPlay = ((item) != (null)) ? (item.getStartPlay()) : (null);
                    // read item.teamBName
                    itemTeamBName = ((item) != (null)) ? (item.getTeamBName()) : (null);
                    // read item.round
                    itemRound = ((item) != (null)) ? (item.getRound()) : (null);
                    // title followed by the round, when there is one
                    ClassPlaceholderTitle = ((itemTitle) == (null) ? "" : itemTitle) + (((itemRound) != (null) && itemRound.length() != 0) ? (" " + itemRound) : (""));
                    // read item.teamAName
                    itemTeamAName = ((item) != (null)) ? (item.getTeamAName()) : (null);
                    // read item.scoreVs
                    itemScoreVs = ((item) != (null)) ? (item.getScoreVs()) : (null);
                    // Lower-cased with Locale.ROOT, so the result does not depend on the device
                    // language: "VS" becomes "vs" everywhere. A null score stays null, and the
                    // view then shows empty text.
                    if ((itemScoreVs) != (null)) {
                        itemScoreVs = (itemScoreVs).toLowerCase(Locale.ROOT);
                    }
                    // read item.teamBLogo
                    itemTeamBLogo = ((item) != (null)) ? (item.getTeamBLogo()) : (null);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, ClassPlaceholderTitle);
            TextViewBindingAdapter.setText(this.startPlayView, itemStartPlay);
            // The placeholder drawable is resolved afresh from the view's context on every pass.
            // It is handed to loadImage together with the logo string, which is null when there is
            // no item.
            ViewUtilsKt.loadImage(this.teamALogoView, itemTeamALogo, AppCompatResources.getDrawable(this.teamALogoView.getContext(), R.drawable.shape_placeholder), null);
            TextViewBindingAdapter.setText(this.teamANameView, itemTeamAName);
            TextViewBindingAdapter.setText(this.scoreView, itemScoreVs);
            ViewUtilsKt.loadImage(this.teamBLogoView, itemTeamBLogo, AppCompatResources.getDrawable(this.teamBLogoView.getContext(), R.drawable.shape_placeholder), null);
            TextViewBindingAdapter.setText(this.teamBNameView, itemTeamBName);
        }
    }
}
