/*
 * Fills a message dialog's title, content and time views from a NoticeBean. setMessage stores the
 * bean, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the mask
 * under synchronized(this) and copies the bean's three strings into their TextViews. The bean is
 * read only when the binding runs, and no observable fields are watched.
 */
package com.taltatra.yinhe.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.NoticeBean;

public class DialogSeeMessageBindingImpl extends DialogSeeMessageBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        // ivClose is found by id and placed in slot 4, which becomes closeButton. Slots 1 to 3
        // hold the title, content and time views.
        viewIdMap.put(com.taltatra.yinhe.R.id.ivClose, 4);
    }
    /**
     * Pending bits: 0x1 for the message and 0x2 for a full pass. The starting -1 keeps all bits
     * set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;


    public DialogSeeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private DialogSeeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both bits fall inside the 0x3 mask, so invalidateAll alone refills all three
                // text views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the message, is accepted; other ids return false.
        if (1 == variableId) {
            setMessage((NoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null message is allowed, and the next pass then sets all three views to null text.
     */
    @Override
    public void setMessage(@Nullable NoticeBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setMessage during the pass sets a bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageContent = null;
        java.lang.String messageTitle = null;
        NoticeBean message = mMessage;
        java.lang.String messageTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Title, content and time are read together from the same bean in one pass.
                if (message != null) {
                    // read message.content
                    messageContent = message.getContent();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.time
                    messageTime = message.getTime();
                }
        }
        // The three setText calls run on every pass that has bit 0x1 or 0x2 set. closeButton gets
        // no binding here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, messageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, messageTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
