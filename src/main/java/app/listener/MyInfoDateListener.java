/*
 * Serves two profile callbacks. As an RxJava consumer it receives the storage permission result
 * from the gallery choice and either opens the gallery or shows a toast. As a time picker listener
 * it formats the picked date into the birthday value.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.taltatra.yinhe.YHApplication;
import com.taltatra.yinhe.ui.mine.MyInfoActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MyInfoDateListener implements OnTimeSelectListener, Consumer {
    public final MyInfoActivity activity;

    public MyInfoDateListener(com.taltatra.yinhe.ui.mine.MyInfoActivity activity, int parameter) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        MyInfoActivity activity = this.activity;
        // The permission result arrives as a Boolean; unboxing it in the if requires it to be
        // non-null.
        Boolean granted = (Boolean) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(granted, "it");
        // Denied access shows a short toast on the application context
        // and leaves the gallery closed.
        if (granted)
            activity.openMatisse();
        else {
            YHApplication application = YHApplication.Companion.getInstance();
            // The message is shown on the application instance, so the toast does not depend on
            // the activity.
            String noticeMsg = "存储权限未开启，无法使用相册";
            if (!TextUtils.isEmpty(noticeMsg))
                Toast.makeText(application, noticeMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        MyInfoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MutableLiveData<String> birthdayData = activity.getViewModel().birthdayData;
        Intrinsics.checkNotNullExpressionValue(date, "date");
        // The pattern gives a zero-padded year-month-day string, the same form MyInfoClickListener
        // parses to preset the picker. Any time of day in the date is dropped.
        String birthday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        Intrinsics.checkNotNullExpressionValue(birthday, "format.format(date)");
        birthdayData.setValue(birthday);
    }
}
