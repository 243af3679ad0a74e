/*
 * Holds a BaseQuickAdapter reference beside two queries for holder positions and fixed view types,
 * neither of which ever returns a value.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 助手类
 */
public class AdapterHelper {
    public BaseQuickAdapter<?, ?> adapter;

    // 调用时直接抛出 NullPointerException
    public final int getViewHolderPosition(RecyclerView.ViewHolder holder) {
        throw null;
    }

    // 调用时直接抛出 NullPointerException
    public final boolean isFixedViewType(int type) {
        throw null;
    }
}
