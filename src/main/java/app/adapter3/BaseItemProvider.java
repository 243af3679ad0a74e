package app.adapter3;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import s2.e_2;
import s2.g_2;

public abstract class BaseItemProvider<T> {
    @LayoutRes
    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T data);

    public final e_2 positions;

    public final e_2 selectedPositions;

    /**
     * Both lists are built with mode NONE, each from its own factory that returns a new empty
     * ArrayList<Integer>.
     */
    public BaseItemProvider() {
        g_2 mode = g_2.NONE;
        positions = y0.a_2.o(mode, IntegerListFactory.INSTANCE);
        selectedPositions = y0.a_2.o(mode, IntegerListFactoryAlt.INSTANCE);
    }
}
