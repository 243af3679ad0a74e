/*
 * Receives the three region nodes the picker chose. It stores their ids on the profile view model
 * and publishes a combined label for display.
 */
package app.listener;

import app.bean.TreeNode;

import com.taltatra.yinhe.ui.mine.MyInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyInfoAreaSelectListener extends Lambda implements Function3 {
    public final MyInfoActivity activity;

    public MyInfoAreaSelectListener(com.taltatra.yinhe.ui.mine.MyInfoActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object province, Object city, Object area) {
        invoke((TreeNode) province, (TreeNode) city, (TreeNode) area);
        return Unit.INSTANCE;
    }

    public final void invoke(TreeNode province, TreeNode city, TreeNode area) {
        Intrinsics.checkNotNullParameter(province, "p");
        Intrinsics.checkNotNullParameter(city, "c");
        Intrinsics.checkNotNullParameter(area, "a");
        MyInfoActivity activity = this.activity;
        // The three ids are stored before the label is published, so anything observing regionData
        // sees matching ids.
        activity.getViewModel().provinceId = province.getValue();
        activity.getViewModel().cityId = city.getValue();
        activity.getViewModel().areaId = area.getValue();
        String data = province.getLabel();
        // The labels are joined with hyphens, so nodes labelled A, B and C give "A-B-C".
        data = data + '-' + city.getLabel() + '-' + area.getLabel();
        this.activity.getViewModel().regionData.setValue(data);
    }

}
