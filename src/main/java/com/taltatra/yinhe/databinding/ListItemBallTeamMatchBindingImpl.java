/*
 * Shows one ScheduleBean in a match row of three text views under a LinearLayout root. setMatch
 * stores the bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2 for a full
 * refresh. executeBindings takes and clears the flags under the lock and reads six strings. It
 * joins them into two display texts and shows the match type as it is. The view named teamAName
 * receives the start-play and time text, and scoreLine receives both team names around the score.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.MatchScheduleBean;

public class ListItemBallTeamMatchBindingImpl extends ListItemBallTeamMatchBinding {

    // views
    @NonNull
    public final android.widget.TextView teamAName;
    @NonNull
    public final android.widget.TextView matchType;
    @NonNull
    public final android.widget.TextView scoreLine;

    public ListItemBallTeamMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then teamAName, matchType and scoreLine at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ListItemBallTeamMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.teamAName = (android.widget.TextView) bindings[1];
        this.teamAName.setTag(null);
        this.matchType = (android.widget.TextView) bindings[2];
        this.matchType.setTag(null);
        this.scoreLine = (android.widget.TextView) bindings[3];
        this.scoreLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which the 0x3 mask in
                // executeBindings accepts with or without a match.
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
        // Only id 1 is handled; other ids return false, and a non-null value of another class
        // fails the cast.
        if (1 == variableId) {
            setMatch((MatchScheduleBean.ScheduleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(@Nullable MatchScheduleBean.ScheduleBean Match) {
        this.mMatch = Match;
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
            // Clearing in the same locked step as the read means a setMatch call during the pass
            // sets a new bit and triggers another bind.
            mDirtyFlags = 0;
        }
        java.lang.String matchTeamAname = null;
        MatchScheduleBean.ScheduleBean match = mMatch;
        java.lang.String matchMatchType = null;
        java.lang.String matchTime = null;
        java.lang.String matchStartPlay = null;
        java.lang.String matchScoreVs = null;
        java.lang.String matchTeamBname = null;
        java.lang.String startPlayText = null;
        java.lang.String scoreLineText = null;

        // Example: teamAname "Reds", scoreVs "2:1" and teamBname "Blues" give scoreLine "Reds 2:1
        // Blues". A null match gives "null null null" there, and "null", a line break and "null"
        // in the first view.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null match skips every read, so the concatenations below still run on six
                // nulls.
                if (match != null) {
                    // read match.teamAname
                    matchTeamAname = match.getTeamAname();
                    // read match.matchType
                    matchMatchType = match.getMatchType();
                    // read match.time
                    matchTime = match.getTime();
                    // read match.startPlay
                    matchStartPlay = match.getStartPlay();
                    // read match.scoreVs
                    matchScoreVs = match.getScoreVs();
                    // read match.teamBname
                    matchTeamBname = match.getTeamBname();
                }


                // Java concatenation turns a null name into "null". A null match therefore gives
                // "null " as the first part, and a name "Lions" gives "Lions ".
                java.lang.String teamAScore = (matchTeamAname) + (" ") + matchScoreVs;
                // The line break is appended to startPlay before the time, so the start value and
                // the time fall on separate lines.
                startPlayText = (matchStartPlay) + ("\n") + matchTime;
                // This uses teamAScore, so it must come after the line that builds it; teamBname
                // supplies the last part.
                scoreLineText = (teamAScore) + (" ") + matchTeamBname;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This is the start-play and time text, not the team A name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamAName, startPlayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchType, matchMatchType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreLine, scoreLineText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): match
        flag 1 (0x2L): null
    flag mapping end*/
}
