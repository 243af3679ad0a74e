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
    public Object invoke(Object p0, Object p1, Object p2) {
        invoke((TreeNode) p0, (TreeNode) p1, (TreeNode) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(TreeNode p0, TreeNode p1, TreeNode p2) {
        Intrinsics.checkNotNullParameter(p0, "p");
        Intrinsics.checkNotNullParameter(p1, "c");
        Intrinsics.checkNotNullParameter(p2, "a");
        MyInfoActivity activity = this.activity;
        MyInfoActivity.Companion companion = MyInfoActivity.companion;
        // The ids are kept so MyInfoClickListener can preselect this region next time.
        activity.getViewModel().provinceId = p0.getValue();
        this.activity.getViewModel().cityId = p1.getValue();
        this.activity.getViewModel().areaId = p2.getValue();
        String data = p0.getLabel();
        // Labels join with '-', so "P", "C" and "A" become "P-C-A".
        data = data + '-' + p1.getLabel() + '-' + p2.getLabel();
        this.activity.getViewModel().regionData.setValue(data);
    }

}
