/*
 * Keeps the match header views in step with a MatchDetailViewModel. The view model's matchInfo
 * LiveData fills the team logos, names, title, score and start time, and its isCollapsed LiveData
 * shows or hides loginButton. setViewModel, invalidateAll and the LiveData callbacks in
 * onFieldChange set bits in mDirtyFlags. executeBindings then reads and clears those bits in one
 * locked step and updates only the views whose bits are set. A click on a team logo posts that
 * team's name into the view model's title.
 */
package com.taltatra.yinhe.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatra.yinhe.R;

import app.bean.MatchInfoBean;

import callback.ClickListenerAdapter;

import app.common.ViewUtilsKt;

/**
 * Binds a MatchDetailViewModel to the match header views. Clicks on the two team logos reach
 * _internalCallbackOnClick through ClickListenerAdapter, with source id 1 for team A and 2 for team B.
 */
public class ActivityMatchDetailBindingImpl extends ActivityMatchDetailBinding implements ClickListenerAdapter.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Maps the two views that have no binding tags, the tab strip and the pager, to slots 10
        // and 11 of the bindings array that mapBindings fills; slots 0 to 9 hold the layout's
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatra.yinhe.R.id.tabMatchInfo, 10);
        sViewsWithIds.put(com.taltatra.yinhe.R.id.vpMatchInfo, 11);
    }
    // views
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivTeamA;
    @NonNull
    public final android.widget.TextView tvTeamAName;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvScoreVs;
    @NonNull
    public final android.widget.TextView tvStartPlay;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivTeamB;
    @NonNull
    public final android.widget.TextView tvTeamBName;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickTeamB;
    @Nullable
    public final android.view.View.OnClickListener mClickTeamA;

    /**
     * Bit set of pending work: 0x1 means matchInfo changed, 0x2 isCollapsed changed, 0x4 the view
     * model was replaced, and 0x8 a full refresh. It starts at -1, with every bit set, until the
     * constructor's invalidateAll replaces it with 0x8. Every later read or write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1;

    public ActivityMatchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Allocates 12 slots, with no included layouts and the id map above, then hands the filled
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityMatchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, Object[] bindings_) {
        // 2 is the number of observed local fields: slot 0 is matchInfo and slot 1 is isCollapsed,
        // matching the cases in onFieldChange. Slot 9 becomes loginButton in the base class.
        super(bindingComponent, root_, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings_[9]
            , (com.flyco.tablayout.SlidingTabLayout) bindings_[10]
            , (androidx.viewpager.widget.ViewPager) bindings_[11]
            );
        this.loginButton.setTag(null);
        final android.widget.LinearLayout CommunityMatchDetailBindingImpl0 = (android.widget.LinearLayout) bindings_[0];
        CommunityMatchDetailBindingImpl0.setTag(null);
        final android.widget.LinearLayout CommunityMatchDetailBindingImpl1 = (android.widget.LinearLayout) bindings_[1];
        CommunityMatchDetailBindingImpl1.setTag(null);
        this.ivTeamA = (com.makeramen.roundedimageview.RoundedImageView) bindings_[2];
        this.ivTeamA.setTag(null);
        this.tvTeamAName = (android.widget.TextView) bindings_[3];
        this.tvTeamAName.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings_[4];
        this.tvTitle.setTag(null);
        this.tvScoreVs = (android.widget.TextView) bindings_[5];
        this.tvScoreVs.setTag(null);
        this.tvStartPlay = (android.widget.TextView) bindings_[6];
        this.tvStartPlay.setTag(null);
        this.ivTeamB = (com.makeramen.roundedimageview.RoundedImageView) bindings_[7];
        this.ivTeamB.setTag(null);
        this.tvTeamBName = (android.widget.TextView) bindings_[8];
        this.tvTeamBName.setTag(null);
        setRootTag(root_);
        // listeners
        mClickTeamB = new ClickListenerAdapter(this, 2);
        mClickTeamA = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8. Every mask in executeBindings includes 0x8,
                // so the next pass rebuilds all views and reattaches the click listeners.
                mDirtyFlags = 0x8L;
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
        // Variable id 1 is the view model; any other id changes nothing and returns false, so the
        // caller knows the variable was not taken.
        if (1 == variableId) {
            setViewModel((com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass reread both LiveData fields from the new view model and move
            // the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property 1 so observers of this binding see the change, then schedules a rebind
        // instead of running executeBindings at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for matchInfo, 1 for
        // isCollapsed. Returning true asks the base binding to schedule a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMatchInfo((androidx.lifecycle.MutableLiveData<MatchInfoBean.BaseInfoBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCollapsed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMatchInfo(androidx.lifecycle.MutableLiveData<MatchInfoBean.BaseInfoBean> ViewModelMatchInfo, int fieldId) {
        // Only BR._all counts as a change; any other field id is ignored and returns false. Bit
        // 0x1 is tested by masks 0xd and 0xf.
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCollapsed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCollapsed, int fieldId) {
        // Same rule as for matchInfo, recording bit 0x2, which only masks 0xe and 0xf test.
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits and clears them under the lock. A change that arrives during this
        // pass sets fresh bits and leads to another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsCollapsedViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelMatchInfoTeamALogo = null;
        java.lang.String activityStatusLowerCase = null;
        java.lang.String ViewModelMatchInfoTitleViewModelMatchInfoRoundFormatted = null;
        java.lang.String ViewModelMatchInfoTeamAName = null;
        com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel viewModel = this.mViewModel;
        java.lang.String ViewModelMatchInfoTitle = null;
        java.lang.String ViewModelMatchInfoRound = null;
        MatchInfoBean.BaseInfoBean ViewModelMatchInfoGetValue = null;
        java.lang.String ViewModelMatchInfoTeamBLogo = null;
        java.lang.String ViewModelMatchInfoTeamBName = null;
        java.lang.String ViewModelMatchInfoScoreVs = null;
        androidx.lifecycle.LiveData<MatchInfoBean.BaseInfoBean> ViewModelMatchInfo = null;
        java.lang.String ViewModelMatchInfoStartPlay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCollapsed = null;
        boolean viewModelIsCollapsedGetValue = false;

        // 0xf covers every input bit, and every mask below lies inside it, so with none set
        // nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd joins the matchInfo, view-model and full-refresh bits. Example: a new matchInfo
            // value gives flags 0x1, which passes this test but fails the 0xe test. The logos and
            // texts then refresh while loginButton's visibility is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.matchInfo
                    ViewModelMatchInfo = (viewModel != null) ? viewModel.matchInfo : null;
                    // Moves the slot 0 observer to the current matchInfo, or removes it when the
                    // view model or its LiveData is null.
                    updateLiveDataRegistration(0, ViewModelMatchInfo);


                    // read viewModel.matchInfo.getValue()
                    ViewModelMatchInfoGetValue = (ViewModelMatchInfo != null) ? ViewModelMatchInfo.getValue() : null;


                    if((dirtyFlags & 0xdL) != 0) {
                        // With no match value every string stays null, so the text views are set
                        // to null and loadImage receives null URLs along with the placeholder.
                        if(ViewModelMatchInfoGetValue != null) {
                            // read viewModel.matchInfo.getValue().getTeamBLogo()
                            ViewModelMatchInfoTeamBLogo = ViewModelMatchInfoGetValue.getTeamBLogo();
                            // read viewModel.matchInfo.getValue().getStartPlay()
                            ViewModelMatchInfoStartPlay = ViewModelMatchInfoGetValue.getStartPlay();
                            // read viewModel.matchInfo.getValue().getScoreVs()
                            ViewModelMatchInfoScoreVs = ViewModelMatchInfoGetValue.getScoreVs();
                            // read viewModel.matchInfo.getValue().getRound()
                            ViewModelMatchInfoRound = ViewModelMatchInfoGetValue.getRound();
                            // read viewModel.matchInfo.getValue().getTeamAName()
                            ViewModelMatchInfoTeamAName = ViewModelMatchInfoGetValue.getTeamAName();
                            // read viewModel.matchInfo.getValue().getTitle()
                            ViewModelMatchInfoTitle = ViewModelMatchInfoGetValue.getTitle();
                            // read viewModel.matchInfo.getValue().getTeamALogo()
                            ViewModelMatchInfoTeamALogo = ViewModelMatchInfoGetValue.getTeamALogo();
                            // read viewModel.matchInfo.getValue().getTeamBName()
                            ViewModelMatchInfoTeamBName = ViewModelMatchInfoGetValue.getTeamBName();
                        }
                    }
                // Example: title "Final" with round "BO3" gives "Final BO3"; a null or empty round
                // gives "Final"; a null title with round "BO3" gives " BO3". A scoreVs of "2 VS 1"
                // becomes "2 vs 1"; Locale.ROOT keeps the result independent of the device
                // language.
                if ((dirtyFlags & 0xdL) != 0) {
                        // scoreVs in lower case
                        activityStatusLowerCase = (((ViewModelMatchInfoScoreVs) != null) ? (((ViewModelMatchInfoScoreVs).toLowerCase(java.util.Locale.ROOT))) : (null));
                    // title, followed by " " + round when round is not empty
                    ViewModelMatchInfoTitleViewModelMatchInfoRoundFormatted = (((ViewModelMatchInfoTitle) != null) ? (ViewModelMatchInfoTitle) : ("")) + ((((ViewModelMatchInfoRound) != null && (ViewModelMatchInfoRound).length() != 0) ? (" "+(ViewModelMatchInfoRound)) : ""));
                }
            }

            // 0xe joins the isCollapsed, view-model and full-refresh bits. The slot 1 registration
            // runs even when the view model is null, which removes the observer.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCollapsed
                    viewModelIsCollapsed = viewModel.isCollapsed;
                }
                updateLiveDataRegistration(1, viewModelIsCollapsed);


                // read viewModel.isCollapsed.getValue()
                viewModelIsCollapsedGetValue = safeUnbox((viewModelIsCollapsed != null) ? viewModelIsCollapsed.getValue() : null);
                // safeUnbox turns a null value into false, so a missing view model or LiveData
                // hides loginButton. Bit 0x20 records true and 0x10 records false, in the local
                // copy only.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsCollapsedGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.isCollapsed.getValue() ? View.VISIBLE : View.GONE
                viewModelIsCollapsedViewVISIBLEViewGONE = ((viewModelIsCollapsedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // loginButton is visible while isCollapsed holds true and gone otherwise, including when
        // the value is null.
        if ((dirtyFlags & 0xeL) != 0) {

            this.loginButton.setVisibility(viewModelIsCollapsedViewVISIBLEViewGONE);
        }
        // Only a full refresh attaches the logo listeners. A new view model needs no new
        // listeners, because the click callback reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivTeamA.setOnClickListener(mClickTeamA);
            this.ivTeamB.setOnClickListener(mClickTeamB);
        }
        // Each logo load passes shape_placeholder as the placeholder, resolved from the image
        // view's own context, and null as the last argument.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewUtilsKt.loadImage(this.ivTeamA, ViewModelMatchInfoTeamALogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTeamA.getContext(), R.drawable.shape_placeholder), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamAName, ViewModelMatchInfoTeamAName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewModelMatchInfoTitleViewModelMatchInfoRoundFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreVs, activityStatusLowerCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartPlay, ViewModelMatchInfoStartPlay);
            ViewUtilsKt.loadImage(this.ivTeamB, ViewModelMatchInfoTeamBLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTeamB.getContext(), R.drawable.shape_placeholder), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamBName, ViewModelMatchInfoTeamBName);
        }
    }

    /**
     * Runs on a logo click. Source 1 posts team A's name into viewModel.title and source 2 posts
     * team B's. A null view model, matchInfo or match value posts nothing, and any other source id
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.matchInfo.getValue().getTeamAName()
        java.lang.String ViewModelMatchInfoTeamAName = null;
        // viewModel.matchInfo.getValue()
        MatchInfoBean.BaseInfoBean ViewModelMatchInfoGetValue = null;
        // viewModel.matchInfo
        androidx.lifecycle.LiveData<MatchInfoBean.BaseInfoBean> ViewModelMatchInfo = null;
        // viewModel.matchInfo != null
        boolean viewModelMatchInfoJavaLangObjectNull_1 = false;
        // viewModel
        com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel viewModel = mViewModel;
        // viewModel.matchInfo.getValue().getTeamBName()
        java.lang.String ViewModelMatchInfoTeamBName_1 = null;
        // viewModel.matchInfo.getValue() != null
        boolean viewModelMatchInfoGetValueJavaLangObjectNull = false;
        // viewModel.matchInfo.getValue() != null
        boolean viewModelMatchInfoGetValueJavaLangObjectNull_1 = false;
        // viewModel.matchInfo != null
        boolean viewModelMatchInfoJavaLangObjectNull = false;
        // viewModel.matchInfo
        androidx.lifecycle.LiveData<MatchInfoBean.BaseInfoBean> ViewModelMatchInfo_1 = null;
        // viewModel.matchInfo.getValue()
        MatchInfoBean.BaseInfoBean ViewModelMatchInfoGetValue_1 = null;



        switch(sourceId) {
            case 1: {
                // A队点击了
                if (viewModel != null) {
                    // read viewModel.matchInfo
                    ViewModelMatchInfo_1 = viewModel.matchInfo;
                    // viewModel.matchInfo != null
                    viewModelMatchInfoJavaLangObjectNull = (ViewModelMatchInfo_1) != (null);
                    if (viewModelMatchInfoJavaLangObjectNull) {



                        // read viewModel.matchInfo.getValue()
                        ViewModelMatchInfoGetValue_1 = ViewModelMatchInfo_1.getValue();
                        // viewModel.matchInfo.getValue() != null
                        viewModelMatchInfoGetValueJavaLangObjectNull = (ViewModelMatchInfoGetValue_1) != (null);
                        if (viewModelMatchInfoGetValueJavaLangObjectNull) {


                            // read viewModel.matchInfo.getValue().getTeamAName()
                            ViewModelMatchInfoTeamAName = viewModelMatchInfoGetValueJavaLangObjectNull ? ViewModelMatchInfoGetValue_1.getTeamAName() : null;


                            // postValue hands the name to the main thread asynchronously, so title
                            // observers see it after this click handler returns.
                            viewModel.title.postValue(ViewModelMatchInfoTeamAName);
                        }
                    }
                }
                break;
            }
            case 2: {
                // B队点击了
                if (viewModel != null) {
                    // read viewModel.matchInfo
                    ViewModelMatchInfo = viewModel.matchInfo;
                    // viewModel.matchInfo != null
                    viewModelMatchInfoJavaLangObjectNull_1 = (ViewModelMatchInfo) != (null);
                    if (viewModelMatchInfoJavaLangObjectNull_1) {



                        // read viewModel.matchInfo.getValue()
                        ViewModelMatchInfoGetValue = ViewModelMatchInfo.getValue();
                        // viewModel.matchInfo.getValue() != null
                        viewModelMatchInfoGetValueJavaLangObjectNull_1 = (ViewModelMatchInfoGetValue) != (null);
                        if (viewModelMatchInfoGetValueJavaLangObjectNull_1) {


                            // read viewModel.matchInfo.getValue().getTeamBName()
                            ViewModelMatchInfoTeamBName_1 = viewModelMatchInfoGetValueJavaLangObjectNull_1 ? ViewModelMatchInfoGetValue.getTeamBName() : null;


                            viewModel.title.postValue(ViewModelMatchInfoTeamBName_1);
                        }
                    }
                }
                break;
            }
        }
    }
}
