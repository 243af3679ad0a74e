/*
 * Shows and edits the user's profile. initView seeds MyInfoViewModel from a MineInfoBean passed as
 * the "info" extra, or from null, and initData binds that view model to the layout. initListener
 * gives each row and the confirm button a MyInfoClickListener told apart only by an index, and it
 * observes two LiveData fields of the view model. Values edited in other screens come back through
 * onActivityResult, where the request code decides which view-model LiveData receives the result.
 * The avatar goes from camera or album to cropImage and then to the crop result, with cropFile
 * carrying the output file between those calls. Game tags are fetched on first use by
 * showGameFavorDialog and shown as selectable chips.
 */
package com.taltatra.yinhe.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.YHApplication;
import com.taltatra.yinhe.databinding.ActivityMyInfoBinding;
import com.taltatra.yinhe.mvvm.vm.MyInfoViewModel;
import com.taltatra.yinhe.ui.MVVMActivity;
import com.taltatra.yinhe.widget.GameFavorDialog;
import com.taltatra.yinhe.widget.GenderDialog;
import com.taltatra.yinhe.widget.SelectImageDialog;
import com.zhihu.matisse.ui.MatisseActivity;

import app.bean.GameTagBean;
import app.bean.MineInfoBean;

import app.common.ViewUtilsKt;

import kotlin.Lazy;

import app.listeners.ListItemClickListener;

import com.zhihu.matisse.engine.impl.GlideEngine;

import com.zhihu.matisse.MimeType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import app.listener.MyInfoAreaSelectListener;
import app.listener.MyInfoClickListener;
import app.listener.MyInfoDateListener;
import app.listener.MyInfoObserver;

import app.request.RequestPromise;

import com.bigkoo.pickerview.configure.PickerOptions;

import dialog.RegionPickerBuilder;

import com.bigkoo.pickerview.view.TimePickerView;

import app.mvvm.requests.GameTagListRequest;
import app.mvvm.requests.MyInfoListPoster;

import com.zhihu.matisse.internal.entity.SelectionSpec;

import kotlin.LazyKt;

/**
 * 我的资料
 */
public final class MyInfoActivity extends MVVMActivity<ActivityMyInfoBinding> {

    /**
     * Single shared Companion instance; the nested class declares no members, so it holds no
     * state.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Resolved on the first getValue, which getViewModel performs, and every later call returns
     * that same instance.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> obtainViewModel(MyInfoViewModel.class));

    // request codes for the activities started for a result
    public final int requestCodeCamera = 1100;
    /**
     * Passed by openMatisse; on success the chosen image Uris come back in the
     * "extra_result_selection" list extra.
     */
    public final int requestCodeAlbum = 1200;
    /**
     * Passed by cropImage; on success the file already stored in cropFile becomes the new avatar.
     */
    public final int requestCodeCrop = 1300;
    /**
     * Codes 2000 to 6000 each send a returned "content" string into one view-model field:
     * nickname, name, mobile, email and address in that order.
     */
    public final int requestCodeNickName = 2000;
    public final int requestCodeName = 3000;
    public final int requestCodeMobile = 4000;
    public final int requestCodeEmail = 5000;
    public final int requestCodeAddress = 6000;

    public GenderDialog genderDialog;
    /**
     * Output file of the crop started most recently. It is set when cropImage returns, before the
     * crop app has written anything, and it is read when requestCodeCrop comes back.
     */
    public File cropFile;
    /**
     * Image the camera result is read from; while it is null a camera result is ignored.
     */
    public Uri photoUri;
    /**
     * Built on first access: a date picker showing year, month and day only (the six flags map to
     * year, month, day, hour, minute, second), whose selection goes to MyInfoDateListener with
     * this activity.
     */
    public final Lazy datePickerDialog = LazyKt.lazy(() -> {
        MyInfoDateListener myInfoDateListener = new MyInfoDateListener(this, 0);
        PickerOptions timePicker = new PickerOptions(2);
        timePicker.context = this;
        timePicker.timeSelectListener = myInfoDateListener;

        timePicker.type = new boolean[]{true, true, true, false, false, false};
        timePicker.textContentTitle = "日期";
        YHApplication.Companion companion = YHApplication.Companion;
        // Confirm and cancel text share one color, resolved through the application instance
        // rather than this activity.
        timePicker.textColorConfirm = ContextCompat.getColor(companion.getInstance(), R.color.text_btn_color);
        timePicker.textColorCancel = ContextCompat.getColor(companion.getInstance(), R.color.text_btn_color);

        // isDialog puts the picker inside a Dialog, which is why its window is resized below.
        timePicker.isDialog = true;
        TimePickerView pvTime = new TimePickerView(timePicker);

        Window window = null;
        // The container is set to match-parent width and wrap-content height (-1, -2) so the
        // picker content spans the dialog.
        ViewGroup viewGroup = pvTime.getDialogContainerLayout();

        if (viewGroup != null) {
            viewGroup.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        }

        // Either the dialog or its window can be null; the sizing block below is then skipped and
        // the dialog keeps its default placement.
        Dialog dialog = pvTime.getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // show the picker dialog full width at the bottom of the screen
        if (window != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            WindowManager.LayoutParams params = window.getAttributes();
            // Gravity 80 is Gravity.BOTTOM. The width is taken from the display metrics in pixels,
            // so on a 1080-pixel-wide display the dialog is 1080 pixels wide.
            params.gravity = 80;
            params.width = displayMetrics.widthPixels;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.Anim_BottomAppear);
        }
        return pvTime;
    });
    /**
     * Built lazily; the chosen area is handed to a MyInfoAreaSelectListener that holds this
     * activity.
     */
    public final Lazy regionPicker = LazyKt.lazy(() -> new RegionPickerBuilder(this, new MyInfoAreaSelectListener(this)));
    public SelectImageDialog selectImageDialog;
    public GameFavorDialog gameFavorDialog;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_info;
    }

    @Override
    public void initView() {
        // A missing extra, or one of any other type, falls to loadUserInfo(null).
        Serializable serializableExtra = getIntent().getSerializableExtra("info");
        if (serializableExtra instanceof MineInfoBean) {
            MineInfoBean mineInfoBean = (MineInfoBean) serializableExtra;
            getViewModel().loadUserInfo(mineInfoBean);
        } else {
            getViewModel().loadUserInfo(null);
        }
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tvTlbTitle)).setText(R.string.my_info);
        // Lets the data-binding layout read and observe the view model's LiveData fields.
        getBinding().setViewModel(getViewModel());
    }

    /**
     * Rows use indexes 0 and 2 to 10 and the confirm button uses 1; the index is the only
     * difference between these listeners.
     */
    @Override
    public void initListener() {
        ((LinearLayout) findViewById(R.id.lyAvatar)).setOnClickListener(new MyInfoClickListener(this, 0));
        ((LinearLayout) findViewById(R.id.lyNickName)).setOnClickListener(new MyInfoClickListener(this, 2));
        ((LinearLayout) findViewById(R.id.lyGender)).setOnClickListener(new MyInfoClickListener(this, 3));
        ((LinearLayout) findViewById(R.id.lyName)).setOnClickListener(new MyInfoClickListener(this, 4));
        ((LinearLayout) findViewById(R.id.lyBirthday)).setOnClickListener(new MyInfoClickListener(this, 5));
        ((LinearLayout) findViewById(R.id.lyMobile)).setOnClickListener(new MyInfoClickListener(this, 6));
        ((LinearLayout) findViewById(R.id.lyEmail)).setOnClickListener(new MyInfoClickListener(this, 7));
        ((LinearLayout) findViewById(R.id.lyCity)).setOnClickListener(new MyInfoClickListener(this, 8));
        ((LinearLayout) findViewById(R.id.lyAddress)).setOnClickListener(new MyInfoClickListener(this, 9));
        ((LinearLayout) findViewById(R.id.lyGameFavor)).setOnClickListener(new MyInfoClickListener(this, 10));
        ((AppCompatButton) findViewById(R.id.btnSure)).setOnClickListener(new MyInfoClickListener(this, 1));

        // saveSuccessData and provinceListData get separate observers, told apart by the second
        // argument.
        getViewModel().saveSuccessData.observe(this, new MyInfoObserver(this, 0));
        // Despite its name, provinceListData holds the list of GameTagBean items that
        // showGameFavorDialog reads.
        getViewModel().provinceListData.observe(this, new MyInfoObserver(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK; cancelled results change nothing.
        if (resultCode == -1) {
            // The camera result has no data of its own, so the picture is taken from photoUri and
            // passed straight on to the crop step.
            if (requestCode == this.requestCodeCamera) {
                Uri uri = this.photoUri;
                if (uri != null) {
                    this.cropFile = cropImage(uri);
                    return;
                }
                return;
            }
            if (requestCode == this.requestCodeAlbum) {
                // Only the first Uri is cropped; openMatisse sets maxSelectable to 1.
                List<Uri> parcelableArrayListExtra = intent.getParcelableArrayListExtra("extra_result_selection");
                // cropImage starts the crop at once and returns the file it will write, so
                // cropFile points to that file before it exists.
                this.cropFile = cropImage(parcelableArrayListExtra.get(0));
                return;
            }
            // The file Uri string in headPortraitData drives the avatar shown by the layout, while
            // portraitFile keeps the File object itself in the view model.
            if (requestCode == this.requestCodeCrop) {
                File file = this.cropFile;
                if (file != null) {
                    MutableLiveData<String> mutableLiveData = getViewModel().headPortraitData;
                    Uri parse = Uri.fromFile(file);
                    mutableLiveData.setValue(parse.toString());
                    getViewModel().portraitFile = this.cropFile;
                    return;
                }
                return;
            }
            // Each text editor returns a "content" extra; a missing intent or extra sets the field
            // to an empty string, never null.
            if (requestCode == this.requestCodeNickName) {
                MutableLiveData<String> nickNameData = getViewModel().nickNameData;
                String content = intent != null ? intent.getStringExtra("content") : null;
                if (content == null) {
                    content = "";
                }
                nickNameData.setValue(content);
                return;
            }
            if (requestCode == this.requestCodeName) {
                MutableLiveData<String> nameData = getViewModel().nameData;
                String content = intent != null ? intent.getStringExtra("content") : null;
                if (content == null) {
                    content = "";
                }
                nameData.setValue(content);
                return;
            }
            if (requestCode == this.requestCodeMobile) {
                MutableLiveData<String> mobileData = getViewModel().mobileData;
                String content = intent != null ? intent.getStringExtra("content") : null;
                if (content == null) {
                    content = "";
                }
                mobileData.setValue(content);
                return;
            }
            if (requestCode == this.requestCodeEmail) {
                MutableLiveData<String> emailData = getViewModel().emailData;
                String content = intent != null ? intent.getStringExtra("content") : null;
                if (content == null) {
                    content = "";
                }
                emailData.setValue(content);
                return;
            }
            // Last branch; any request code not listed above is ignored.
            if (requestCode == this.requestCodeAddress) {
                MutableLiveData<String> addressData = getViewModel().addressData;
                String content = intent != null ? intent.getStringExtra("content") : null;
                if (content == null) {
                    content = "";
                }
                addressData.setValue(content);
            }
        }
    }

    /**
     * Starts the system crop activity for the given image and returns the file the result is written to.
     */
    public final File cropImage(Uri uri) {
        // Builds a crop request for a square image and sends the cropped JPEG to a fresh file in a
        // cache folder.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Aspect 1:1 together with a 300 x 300 output gives a square avatar of that size.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);

        // On API 24 and above the handling app is given read and write grants for the Uris carried
        // by this intent.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        File file;
        // With external storage mounted the external cache dir is used, otherwise the internal
        // cache dir; either way the file goes in a temp_images folder made on demand.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            File externalCacheDir = getExternalCacheDir();
            file = new File(externalCacheDir, "temp_images");
        } else {
            File cacheDir = getCacheDir();
            file = new File(cacheDir, "temp_images");
        }

        if (!file.exists()) {
            file.mkdirs();
        }

        // Names are YH_ followed by the current millisecond count and .jpg, so crops started in
        // different milliseconds get different files.
        StringBuilder name = new StringBuilder();
        name.append("YH_");
        name.append(System.currentTimeMillis());
        name.append(".jpg");

        File outputFile = new File(file, name.toString());
        // The crop app writes here; with return-data false no bitmap comes back in the result
        // intent, so this file is the only output.
        Uri parse = Uri.fromFile(outputFile);
        intent.putExtra("output", parse);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, requestCodeCrop);
        // Returned before the crop finishes; the caller keeps it in cropFile for the
        // requestCodeCrop branch.
        return outputFile;
    }

    /**
     * The cast is needed because the Lazy holds an untyped value.
     */
    public final MyInfoViewModel getViewModel() {
        return (MyInfoViewModel) this.viewModel.getValue();
    }

    /**
     * Opens the Matisse picker for a single image; the result arrives in onActivityResult under
     * requestCodeAlbum.
     */
    public final void openMatisse() {
        WeakReference<Activity> weakReference = new WeakReference<>(this);
        // This reference always holds null, so the start call below always goes through the
        // activity.
        WeakReference<Fragment> fragmentReference = new WeakReference<>(null);
        Set<MimeType> set = MimeType.ofImage();

        // reset the shared selection spec to its defaults
        SelectionSpec selectionSpec = SelectionSpec.getCleanInstance();
        selectionSpec.mimeTypeSet = null;
        selectionSpec.mediaTypeExclusive = true;
        selectionSpec.showSingleMediaType = false;
        selectionSpec.themeId = com.zhihu.matisse.R.style.Matisse_Zhihu;
        selectionSpec.orientation = 0;
        // Limiting selection to one is what lets onActivityResult read only index 0.
        selectionSpec.maxSelectable = 1;
        selectionSpec.spanCount = 3;
        selectionSpec.thumbnailScale = 0.5F;
        selectionSpec.imageEngine = new GlideEngine();
        selectionSpec.hasInited = true;
        selectionSpec.originalMaxSize = Integer.MAX_VALUE;
        selectionSpec.showPreview = true;

        // images only, without preview
        selectionSpec.mimeTypeSet = set;
        selectionSpec.mediaTypeExclusive = true;
        // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, leaving rotation to the system.
        selectionSpec.orientation = -1;
        selectionSpec.showSingleMediaType = true;
        selectionSpec.showPreview = false;

        int requestCode = this.requestCodeAlbum;
        // The reference was just made from this activity, so get returns it here.
        Activity activity = weakReference.get();
        if (activity != null) {
            Intent intent = new Intent(activity, MatisseActivity.class);
            Fragment fragment = fragmentReference.get();
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Creates the dialog once and reuses it. Its submit listener writes the chosen ids and their
     * display string into the view model.
     */
    public final void showGameFavorDialog() {
        if (this.gameFavorDialog == null) {
            GameFavorDialog gameFavorDialog = new GameFavorDialog(this);
            this.gameFavorDialog = gameFavorDialog;
            gameFavorDialog.listener = new GameFavorDialog.OnFavorSubmitListener() {
                @Override
                public void onFavorSubmitted(List<Integer> tagIds, String tagStr) {
                    // These ids are read back on the next showing, where chips with matching ids
                    // start selected.
                    MyInfoActivity.this.getViewModel().tagIds = tagIds;
                    MyInfoActivity.this.getViewModel().tagsData.setValue(tagStr);
                }
            };
        }
        List<GameTagBean> value = getViewModel().provinceListData.getValue();
        // If tags are not loaded yet, they are requested and this call returns without showing the
        // dialog. The loaded list arrives through provinceListData, which initListener observes.
        if (value == null || value.isEmpty()) {
            // no tags loaded yet: request them first
            MyInfoViewModel viewModel = getViewModel();
            RequestPromise request = viewModel.request(new GameTagListRequest(viewModel, null));
            request.setOnSuccess(new MyInfoListPoster(viewModel));
            request.request();
            return;
        }
        GameFavorDialog dialog = this.gameFavorDialog;
        if (dialog != null) {
            List<GameTagBean> tagList = getViewModel().provinceListData.getValue();
            List<Integer> tagIds = getViewModel().tagIds;
            // The list is read again; if it is empty, nothing is shown.
            if (tagList == null || tagList.isEmpty()) {
                return;
            }
            // Chips are rebuilt on every showing: old views and the previous selection map are
            // cleared first, so the starting selection comes only from tagIds.
            dialog.show();
            ((FlexboxLayout) dialog.findViewById(R.id.lyFlexBox)).removeAllViews();
            dialog.selectedTags.clear();
            // Sizes are given in dp and converted with dpToPx against the flexbox view, then cast
            // to int, which drops any fraction: 26 side padding, 6 vertical and 4 horizontal
            // margins, 34 height.
            int paddingStart = (int) ViewUtilsKt.dpToPx((FlexboxLayout) dialog.findViewById(R.id.lyFlexBox), 26.0f);
            int marginVertical = (int) ViewUtilsKt.dpToPx((FlexboxLayout) dialog.findViewById(R.id.lyFlexBox), 6.0f);
            int marginHorizontal = (int) ViewUtilsKt.dpToPx((FlexboxLayout) dialog.findViewById(R.id.lyFlexBox), 4.0f);
            int height = (int) ViewUtilsKt.dpToPx((FlexboxLayout) dialog.findViewById(R.id.lyFlexBox), 34.0f);
            for (GameTagBean gameTagBean : tagList) {
                TextView textView = new TextView(dialog.getContext());
                textView.setText(gameTagBean.getName());
                textView.setBackgroundResource(R.drawable.btn_game_favor_tag);
                textView.setTextColor(ContextCompat.getColorStateList(textView.getContext(), R.color.color_game_favor_tag));
                textView.setTextSize(14.0f);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // Gravity 17 is Gravity.CENTER.
                textView.setGravity(17);
                textView.setPadding(paddingStart, 0, paddingStart, 0);
                // -2 is WRAP_CONTENT, so each chip's width follows its text while its height is
                // fixed.
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(-2, height);
                layoutParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
                ((FlexboxLayout) dialog.findViewById(R.id.lyFlexBox)).addView(textView, layoutParams);
                // A chip whose id is in tagIds starts selected and is entered in selectedTags
                // keyed by id, so a repeated id is stored only once.
                if (tagIds != null && tagIds.contains(gameTagBean.getId())) {
                    dialog.selectedTags.put(gameTagBean.getId(), gameTagBean.getName());
                    textView.setSelected(true);
                }
                // Each chip gets its own listener that holds the chip, the dialog and its tag.
                textView.setOnClickListener(new ListItemClickListener(textView, dialog, gameTagBean));
            }
        }
    }

    /**
     * Empty holder; the DefaultConstructorMarker argument is ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
