/*
 * Abstract base for list item adapters. Subclasses create a BaseViewHolder for a view type and
 * bind one item into it, while each instance also carries two values that are built lazily.
 */
package app.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * 列表项的基类，子类负责绑定数据与创建 ViewHolder
 */
public abstract class ItemAdapter<T, VH extends BaseViewHolder> {

  /**
   * Built on first access with no locking (mode NONE), so it should only be read from one thread.
   * The same holds for secondaryIds.
   */
  public final Lazy primaryIds =
          LazyKt.lazy(LazyThreadSafetyMode.NONE, PrimaryIdsInitializer.INSTANCE);

  public final Lazy secondaryIds =
          LazyKt.lazy(LazyThreadSafetyMode.NONE, SecondaryIdsInitializer.INSTANCE);

  public abstract void convert(VH holder, T item);

  public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
}
