package app.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.helper.LazyHelper;
import app.lang.Lazy;
import app.lang.LazyMode;

/**
 * 列表项的基类，子类负责绑定数据与创建 ViewHolder
 */
public abstract class ItemAdapter<T, VH extends BaseViewHolder> {

  /**
   * Each list is built only on first access, and every adapter gets its own.
   */
  public final Lazy primaryIds =
          LazyHelper.lazy(LazyMode.NONE, ListInitializerA.INSTANCE);

  public final Lazy secondaryIds =
          LazyHelper.lazy(LazyMode.NONE, ListInitializerB.INSTANCE);

  public abstract void convert(VH holder, T item);

  public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
}
