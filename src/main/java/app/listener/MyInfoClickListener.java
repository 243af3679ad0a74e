/*
 * Handles taps on the profile screen's rows, with a kind fixed per instance that selects the
 * action. Kinds 2, 4, 6, 7 and 9 open the shared text editor. Kinds 0 and 3 show reusable photo
 * and gender dialogs, and 5 and 8 open the date and region pickers at the saved value. Kind 1
 * saves the profile, and any other kind shows the game preference dialog. Results come back
 * through the activity's request codes or through the DialogClickListener and picker callbacks.
 */
package app.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.taltatra.yinhe.mvvm.vm.MyInfoViewModel;
import com.taltatra.yinhe.ui.mine.EditCommonActivity;
import com.taltatra.yinhe.ui.mine.MyInfoActivity;
import com.taltatra.yinhe.widget.GenderDialog;
import com.taltatra.yinhe.widget.SelectImageDialog;

import app.bean.TreeNode;
import app.mvvm.requests.MyInfoRealUrlSetter;
import app.mvvm.requests.MyInfoValidator;
import app.mvvm.requests.SaveInfoRequest;
import app.request.RequestPromise;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import dialog.RegionPickerBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class MyInfoClickListener implements View.OnClickListener {
    public final MyInfoActivity activity;

    /**
     * The kind selects the action in onClick: 0 photo, 1 save, 2 nickname, 3 gender, 4 name, 5
     * birthday, 6 mobile, 7 email, 8 region, 9 address, and any other value the game preference
     * dialog.
     */
    public MyInfoClickListener(MyInfoActivity activity, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.activity = activity;
        }
    }

    public final int kind;

    @Override
    public final void onClick(View view) {
        File file;
        Dialog dialog;
        MyInfoViewModel viewModel;
        SaveInfoRequest saveInfoRequest;
        RequestPromise requestPromise;
        TimePickerView datePicker;
        RegionPickerBuilder regionPicker;
        int i = this.kind, index;
        switch (i) {
            case 0:
                MyInfoActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The photo dialog is built on the first tap and reused afterwards. Its listener
                // is DialogClickListener kind 1, so its choices lead to the camera or gallery
                // flow.
                if (activity.selectImageDialog == null) {
                    SelectImageDialog selectImageDialog = new SelectImageDialog(activity);
                    selectImageDialog.listener = new DialogClickListener(activity, 1);
                    activity.selectImageDialog = selectImageDialog;
                }
                dialog = activity.selectImageDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.show();
                break;
            case 1:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                viewModel = activity.getViewModel();
                file = viewModel.portraitFile;
                // A portrait file that exists on disk is sent through SaveInfoRequest, with the
                // loading flag shown first and handlers attached before request(). With no file,
                // or a file that is gone, saveUserInfo is called directly.
                if (file != null && file.exists()) {
                    viewModel.loading.postValue(Boolean.TRUE);
                    saveInfoRequest = new SaveInfoRequest(viewModel, null);
                    requestPromise = viewModel.request(saveInfoRequest);
                    requestPromise.setOnSuccess(new MyInfoRealUrlSetter(viewModel));
                    requestPromise.setErrorFilter(new MyInfoValidator(viewModel));
                    requestPromise.request();
                    break;
                }
                viewModel.saveUserInfo();
                break;
            case 2:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each text row opens the same editor with a title, the current value under
                // "content", a multiline flag and its own request code. The code tells the
                // activity which field the returned "content" belongs to.
                i = activity.requestCodeNickName;
                String nickName = activity.getViewModel().nickNameData.getValue();
                activity.startActivityForResult(new Intent(activity, EditCommonActivity.class)
                        .putExtra("title", "设置昵称").putExtra("content", nickName)
                        .putExtra("multiline", false),
                        i);
                break;
            case 3:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The gender dialog is also created once. Its DialogClickListener kind 0 writes
                // the picked position into sexData.
                if (activity.genderDialog == null) {
                    GenderDialog genderDialog = new GenderDialog(activity);
                    genderDialog.genderListener = new DialogClickListener(activity, 0);
                    activity.genderDialog = genderDialog;
                }
                dialog = activity.genderDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.show();
                break;
            case 4:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                i = activity.requestCodeName;
                String name = activity.getViewModel().nameData.getValue();
                activity.startActivityForResult(new Intent(activity, EditCommonActivity.class)
                        .putExtra("title", "设置姓名").putExtra("content", name)
                        .putExtra("multiline", false),
                        i);
                break;
            case 5:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String birthday = activity.getViewModel().birthdayData.getValue();
                // The saved birthday is parsed with the same "yyyy-MM-dd" pattern that
                // MyInfoDateListener writes. A null value, a parse failure or a null date gives 0,
                // and the picker keeps its current date.
                if (birthday != null) {
                    long time;
                    try {
                        SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        Date date = yyyyMMdd.parse(birthday);
                        if (date != null)
                            time = date.getTime();
                        else
                            time = 0L;
                    } catch (Exception e) {
                        time = 0L;
                    }
                    // Only positive times preset the picker, so a birthday at or before the epoch
                    // start in the local zone also leaves the picker unchanged.
                    if (time > 0L) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(time);
                        // datePickerDialog is a Lazy, so the picker is built on its first getValue
                        // and the same one is used in both places.
                        datePicker = (TimePickerView) activity.datePickerDialog.getValue();
                        datePicker.setDate(calendar);
                    }
                }
                ((TimePickerView) activity.datePickerDialog.getValue()).show();
                break;
            case 6:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The mobile and email rows follow the nickname pattern, each with its own request
                // code and single-line editing.
                i = activity.requestCodeMobile;
                String mobile = activity.getViewModel().mobileData.getValue();
                activity.startActivityForResult(new Intent(activity, EditCommonActivity.class)
                        .putExtra("title", "设置手机号").putExtra("content", mobile)
                        .putExtra("multiline", false), i);
                break;
            case 7:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                i = activity.requestCodeEmail;
                String email = activity.getViewModel().emailData.getValue();
                activity.startActivityForResult(new Intent(activity, EditCommonActivity.class)
                        .putExtra("title", "设置邮箱").putExtra("content", email)
                        .putExtra("multiline", false), i);
                break;
            case 8:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                regionPicker = (RegionPickerBuilder) activity.regionPicker.getValue();
                int provinceId = activity.getViewModel().provinceId;
                int cityId = activity.getViewModel().cityId;
                int areaId = activity.getViewModel().areaId;
                // The saved selection is restored only when all three ids are positive; otherwise
                // the picker opens at its current position.
                if (provinceId > 0 && cityId > 0 && areaId > 0) {
                    // Locate the list positions of the saved province, city and area ids
                    Iterator<TreeNode> provIterator = regionPicker.provinces.iterator();
                    // Each loop leaves the matching position, or 0 when no item has the id.
                    // Example: province values [11, 12] with provinceId = 12 give i = 1.
                    i = 0;
                    while (true) {
                        if (!provIterator.hasNext()) {
                            i = 0;
                            break;
                        }
                        int provinceIndex = i + 1;
                        if (provIterator.next().getValue() == provinceId)
                            break;
                        i = provinceIndex;
                    }
                    // Cities are looked up under the matched province position, and areas under
                    // both positions. An unmatched province therefore falls back to the cities at
                    // position 0.
                    provIterator = regionPicker.cities.get(i).iterator();
                    int cityIndex = 0;
                    while (true) {
                        if (!provIterator.hasNext()) {
                            cityIndex = 0;
                            break;
                        }
                        int nextCityIndex = cityIndex + 1;
                        if (provIterator.next().getValue() == cityId) {
                            break;
                        }
                        cityIndex = nextCityIndex;
                    }
                    provIterator = regionPicker.districts.get(i).get(cityIndex).iterator();
                    index = 0;
                    while (true) {
                        if (!provIterator.hasNext()) {
                            index = 0;
                            break;
                        }
                        int nextAreaIndex = index + 1;
                        if (provIterator.next().getValue() == areaId)
                            break;
                        index = nextAreaIndex;
                    }
                    OptionsPickerView optionsPickerView = regionPicker.pickerView;
                    // A null pickerView skips both the preset selection and the show call.
                    if (optionsPickerView != null) {
                        optionsPickerView.setSelectOptions(i, cityIndex, index);
                    }
                }
                BasePickerView picker = regionPicker.pickerView;
                if (picker != null) {
                    picker.show();
                }
                break;
            case 9:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                i = activity.requestCodeAddress;
                String address = activity.getViewModel().addressData.getValue();
                // Unlike the other text rows, the detailed address allows multiline editing.
                activity.startActivityForResult(new Intent(activity, EditCommonActivity.class)
                        .putExtra("title", "设置详细地址").putExtra("content", address)
                        .putExtra("multiline", true), i);
                break;
            default:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every kind above 9, and any negative kind, lands here.
                activity.showGameFavorDialog();
        }
    }
}
