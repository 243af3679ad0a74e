/*
 * Binds a NoticeBean to a notice row: title, time and content text, plus a read indicator driven
 * by isRead. setItem stores the bean and marks bit 0x1, and invalidateAll marks 0x2. The binding
 * runtime later calls executeBindings, which takes and clears those flags under the lock, derives
 * the indicator's visibility and writes the four views.
 */
package com.taltatra.yinhe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatra.yinhe.R;

import app.bean.NoticeBean;

public class ListItemNoticeBindingImpl extends ListItemNoticeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivType and vDivider have ids but no expressions, so they are found by id and placed in
        // slots 5 and 6 of the seven-slot array.
        sViewsWithIds.put(R.id.ivType, 5);
        sViewsWithIds.put(R.id.vDivider, 6);
    }
    /**
     * All bits are set until the constructor's invalidateAll writes 0x2.
     */
    public long dirtyFlags = -1;
    // views
    @NonNull
    public final View readIndicatorView;

    public ListItemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ListItemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order does not follow parameter order. The superclass takes ivType from slot 5,
        // content from 4, time from 3, title from 2 and the divider from 6, while slot 1, the read
        // indicator, stays in this class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.readIndicatorView = ((View) bindings[1]);
        this.readIndicatorView.setTag(null);
        // These three fields are assigned by the superclass constructor, so their tags can only be
        // cleared after super returns.
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the item; any other id returns false.
        if (1 == variableId) {
            setItem((NoticeBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable NoticeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed. A NoticeBean whose isRead changes in place shows the new state
        // only after setItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under one lock, so bits from a concurrent setItem are kept for
            // the next pass.
            this.dirtyFlags = 0;
        }
        NoticeBean item = mItem;
        java.lang.String itemTitle = null;
        // 0 = visible, 1 = invisible, 2 = gone
        int readIndicatorVisibilityMode = 0;
        int itemIsRead = 0;
        boolean itemUnread = false;
        java.lang.String itemTime = null;
        java.lang.String itemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read item.title
                    itemTitle = ((item) != (null)) ? (item.getTitle()) : (null);
                    // read item.time
                    itemTime = ((item) != (null)) ? (item.getTime()) : (null);
                    // read item.content
                    itemContent = ((item) != (null)) ? (item.getContent()) : (null);
                    // read item.isRead
                    itemIsRead = ((item) != (null)) ? (item.isRead()) : (0);
                    // isRead 0 counts as unread, and any other value, such as 1 or 2, counts as
                    // read. A missing item also yields 0, so it shows as unread.
                    itemUnread = itemIsRead == 0;

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemUnread) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // the indicator is only shown for unread notices
                    readIndicatorVisibilityMode = itemUnread ? 0 : 2;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            View readIndicatorView = this.readIndicatorView;
            // With isRead 1 the mode is 2, and the indicator becomes GONE, freeing its layout
            // space. With isRead 0 the mode is 0 and the indicator is VISIBLE.
            if (readIndicatorVisibilityMode != 1) {
                if (readIndicatorVisibilityMode != 2) {
                    readIndicatorView.setVisibility(View.VISIBLE);
                } else {
                    readIndicatorView.setVisibility(View.GONE);
                }
            } else {
                readIndicatorView.setVisibility(View.INVISIBLE);
            }
            TextViewBindingAdapter.setText(this.contentView, itemContent);
            TextViewBindingAdapter.setText(this.timeView, itemTime);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
}
