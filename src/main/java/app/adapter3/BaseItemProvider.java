/*
 * Abstract base for a typed list item provider: subclasses give a layout resource and bind one
 * item in convert. Both Lazy fields use NONE mode, so each value is built on its first getValue
 * call with no locking.
 */
package app.adapter3;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class BaseItemProvider<T> {
    @LayoutRes
    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T data);

    public final Lazy positions;

    public final Lazy selectedPositions;

    public BaseItemProvider() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        positions = LazyKt.lazy(mode, PositionsFactory.INSTANCE);
        selectedPositions = LazyKt.lazy(mode, SelectedPositionsFactory.INSTANCE);
    }
}
