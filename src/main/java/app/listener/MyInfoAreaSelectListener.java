package app.listener;

import app.bean.TreeNode;

import c3.q_2;

import com.taltatra.yinhe.ui.mine.MyInfoActivity;

import s2.p_2;

public final class MyInfoAreaSelectListener extends d3.j_2 implements q_2 {
    public final MyInfoActivity activity;

    public MyInfoAreaSelectListener(com.taltatra.yinhe.ui.mine.MyInfoActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        invoke((TreeNode) p0, (TreeNode) p1, (TreeNode) p2);
        return p_2.a;
    }

    public final void invoke(TreeNode p0, TreeNode p1, TreeNode p2) {
        j.a_2.e(p0, "p");
        j.a_2.e(p1, "c");
        j.a_2.e(p2, "a");
        MyInfoActivity activity = this.activity;
        MyInfoActivity.Companion companion = MyInfoActivity.Companion;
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
