/*
 * Shows one BattleInfoBean in a row of five text views under a LinearLayout root: dates, match
 * type, home team, score and away team. The constructor maps the views and calls invalidateAll,
 * and setBattleRecord stores the bean and sets its dirty bit; both request a rebind.
 * executeBindings takes and clears mDirtyFlags under the lock, reads five strings from the bean
 * and writes each to its own view without formatting.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.MatchInfoBean;

public class ListItemBattleRecordBindingImpl extends ListItemBattleRecordBinding {

    // views
    @NonNull
    public final android.widget.TextView dates;
    @NonNull
    public final android.widget.TextView matchType;
    @NonNull
    public final android.widget.TextView homeTeam;
    @NonNull
    public final android.widget.TextView score;
    @NonNull
    public final android.widget.TextView awayTeam;

    public ListItemBattleRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five views at 1 to 5 in the order dates, matchType,
        // homeTeam, score, awayTeam, as the casts read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ListItemBattleRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.dates = (android.widget.TextView) bindings[1];
        this.dates.setTag(null);
        this.matchType = (android.widget.TextView) bindings[2];
        this.matchType.setTag(null);
        this.homeTeam = (android.widget.TextView) bindings[3];
        this.homeTeam.setTag(null);
        this.score = (android.widget.TextView) bindings[4];
        this.score.setTag(null);
        this.awayTeam = (android.widget.TextView) bindings[5];
        this.awayTeam.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-refresh bit 0x2; the 0x3 mask in
                // executeBindings runs on it even before a record is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including a record that has been set but not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; other ids return false with nothing changed, and a non-null value
        // of another class fails the cast.
        if (1 == variableId) {
            setBattleRecord((MatchInfoBean.BattleInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBattleRecord(@Nullable MatchInfoBean.BattleInfoBean BattleRecord) {
        this.mBattleRecord = BattleRecord;
        synchronized(this) {
            // OR preserves a pending 0x2 from invalidateAll.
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
            // Reading and clearing together under the lock means a setBattleRecord call during the
            // pass leaves a new bit and another bind request.
            mDirtyFlags = 0;
        }
        java.lang.String battleRecordScore = null;
        java.lang.String battleRecordHomeTeam = null;
        MatchInfoBean.BattleInfoBean battleRecord = mBattleRecord;
        java.lang.String battleRecordAwayTeam = null;
        java.lang.String battleRecordDates = null;
        java.lang.String battleRecordMatchType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all five strings null, and the views below still receive
                // them.
                if (battleRecord != null) {
                    // read battleRecord.homeTeam
                    battleRecordHomeTeam = battleRecord.getHomeTeam();
                    // read battleRecord.awayTeam
                    battleRecordAwayTeam = battleRecord.getAwayTeam();
                    // read battleRecord.dates
                    battleRecordDates = battleRecord.getDates();
                    // read battleRecord.matchType
                    battleRecordMatchType = battleRecord.getMatchType();
                    // read battleRecord.score
                    battleRecordScore = battleRecord.getScore();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets exactly one field; the reads above run in a different order, which
            // has no effect on the result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dates, battleRecordDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchType, battleRecordMatchType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeam, battleRecordHomeTeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, battleRecordScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayTeam, battleRecordAwayTeam);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): battleRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
