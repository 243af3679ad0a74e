/*
 * Turns one team's league standing into the text of a points-table row. A setter stores the bean
 * and marks it dirty, and the data binding runtime later runs executeBindings, which reads each
 * field null-safely and pushes nine strings into the views. The dirty flags are the only state
 * shared between the setter and the binding pass, and they are read and written under the instance
 * lock. Construction must finish with invalidateAll so that the first pass fills every view, even
 * before any bean arrives.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bean.MatchInfoBean;

/**
 * Binds one MatchInfoBean.TeamPointsBean to the nine text views of a league points row. Bit 0x1 marks a
 * newly set item and bit 0x2 a full invalidate. executeBindings acts when either bit is set.
 */
public class ListItemLeaguePointsBindingImpl extends ListItemLeaguePointsBinding  {

    /**
     * Starts with every bit set, and the constructor's invalidateAll then overwrites it with 0x2.
     * A new row therefore reports pending bindings until its first executeBindings pass clears it
     * to zero.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final TextView teamNameView;
    @NonNull
    public final TextView matchesTotalView;
    @NonNull
    public final TextView matchesWonView;
    @NonNull
    public final TextView matchesDrawView;
    @NonNull
    public final TextView matchesLostView;
    @NonNull
    public final TextView goalsView;
    @NonNull
    public final TextView pointsView;
    @NonNull
    public final TextView ranksView;
    @NonNull
    public final TextView winRateView;
    public ListItemLeaguePointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and returns a ten-slot array. Slot 0 is the root
        // LinearLayout and slots 1 to 9 are the text views, in the order the private constructor
        // assigns them. No included layouts and no id-only views are involved, hence the two
        // nulls.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null));
    }

    private ListItemLeaguePointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Each mapped view's tag is cleared once its reference is stored. After that, setRootTag
        // attaches this binding to the root view.
        this.teamNameView = ((TextView) bindings[1]);
        this.teamNameView.setTag(null);
        this.matchesTotalView = ((TextView) bindings[2]);
        this.matchesTotalView.setTag(null);
        this.matchesWonView = ((TextView) bindings[3]);
        this.matchesWonView.setTag(null);
        this.matchesDrawView = ((TextView) bindings[4]);
        this.matchesDrawView.setTag(null);
        this.matchesLostView = ((TextView) bindings[5]);
        this.matchesLostView.setTag(null);
        this.goalsView = ((TextView) bindings[6]);
        this.goalsView.setTag(null);
        this.pointsView = ((TextView) bindings[7]);
        this.pointsView.setTag(null);
        this.ranksView = ((TextView) bindings[8]);
        this.ranksView.setTag(null);
        this.winRateView = ((TextView) bindings[9]);
        this.winRateView.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before a rebind can be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full invalidate discards any narrower bits,
                // because bit 0x2 on its own already makes executeBindings rewrite every view.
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
        // Id 1 is the only variable this layout declares. For any other id the method returns
        // false and leaves the binding unchanged, so callers can tell the variable does not belong
        // here.
        if (1 == variableId) {
            setLeaguePoints((MatchInfoBean.TeamPointsBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLeaguePoints(@Nullable MatchInfoBean.TeamPointsBean LeaguePoints) {
        // Null is accepted; executeBindings then writes null to every text view except the goals
        // view.
        this.leaguePoints = LeaguePoints;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of bindable property 1, the same id setVariable dispatches on, before
        // scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor got a local field count of
        // 0. Changes inside the bean therefore never mark this binding dirty; only the setter and
        // invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter running during this
            // pass then sets fresh bits for the next pass instead of having them wiped afterward.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String leaguePointsTeamName = null;
        java.lang.String leaguePointsMatchesTotal = null;
        // Unlike the other strings, this one is never null after a pass. With goalsPro "12" and
        // goalsAgainst "7" it is "12/7", and with no bean, Java string concatenation yields
        // "null/null".
        java.lang.String ClassPlaceholderGoals = null;
        java.lang.String leaguePointsGoalsPro = null;
        java.lang.String leaguePointsPoints = null;
        java.lang.String leaguePointsMatchesWon = null;
        java.lang.String leaguePointsGoalsAgainst = null;
        java.lang.String leaguePointsRanks = null;
        java.lang.String leaguePointsWinRate = null;
        java.lang.String leaguePointsMatchesDraw = null;
        java.lang.String leaguePointsMatchesLost = null;
        MatchInfoBean.TeamPointsBean leaguePoints = this.leaguePoints;

        // There is no per-field dirty bit, so any trigger re-reads every getter and rewrites the
        // whole row.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read leaguePoints.teamName
                    leaguePointsTeamName = ((leaguePoints) != (null)) ? (leaguePoints.getTeamName()) : (null);
                    // read leaguePoints.matchesTotal
                    leaguePointsMatchesTotal = ((leaguePoints) != (null)) ? (leaguePoints.getMatchesTotal()) : (null);
                    // read leaguePoints.goalsPro
                    leaguePointsGoalsPro = ((leaguePoints) != (null)) ? (leaguePoints.getGoalsPro()) : (null);
                    // read leaguePoints.points
                    leaguePointsPoints = ((leaguePoints) != (null)) ? (leaguePoints.getPoints()) : (null);
                    // goals scored and conceded, as "goalsPro/goalsAgainst"
                    ClassPlaceholderGoals = leaguePointsGoalsPro + "/" + (((leaguePoints) != (null)) ? (leaguePoints.getGoalsAgainst()) : (null));
                    // read leaguePoints.matchesWon
                    leaguePointsMatchesWon = ((leaguePoints) != (null)) ? (leaguePoints.getMatchesWon()) : (null);
                    // read leaguePoints.goalsAgainst
                    leaguePointsGoalsAgainst = ((leaguePoints) != (null)) ? (leaguePoints.getGoalsAgainst()) : (null);
                    // read leaguePoints.ranks
                    leaguePointsRanks = ((leaguePoints) != (null)) ? (leaguePoints.getRanks()) : (null);
                    // read leaguePoints.winRate
                    leaguePointsWinRate = ((leaguePoints) != (null)) ? (leaguePoints.getWinRate()) : (null);
                    // read leaguePoints.matchesDraw
                    leaguePointsMatchesDraw = ((leaguePoints) != (null)) ? (leaguePoints.getMatchesDraw()) : (null);
                    // read leaguePoints.matchesLost
                    leaguePointsMatchesLost = ((leaguePoints) != (null)) ? (leaguePoints.getMatchesLost()) : (null);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its current text already
            // equals the new value, so rebinding an unchanged row does not reset the text.
            TextViewBindingAdapter.setText(this.teamNameView, leaguePointsTeamName);
            TextViewBindingAdapter.setText(this.matchesTotalView, leaguePointsMatchesTotal);
            TextViewBindingAdapter.setText(this.matchesWonView, leaguePointsMatchesWon);
            TextViewBindingAdapter.setText(this.matchesDrawView, leaguePointsMatchesDraw);
            TextViewBindingAdapter.setText(this.matchesLostView, leaguePointsMatchesLost);
            TextViewBindingAdapter.setText(this.goalsView, ClassPlaceholderGoals);
            TextViewBindingAdapter.setText(this.pointsView, leaguePointsPoints);
            TextViewBindingAdapter.setText(this.ranksView, leaguePointsRanks);
            TextViewBindingAdapter.setText(this.winRateView, leaguePointsWinRate);
        }
    }
}
