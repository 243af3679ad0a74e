/*
 * Fills a news row with a title and a picture, and hides the picture when the bean has no picture
 * string. setItem stores the bean and marks bit 0x1, and invalidateAll marks 0x2. executeBindings
 * reads the bean once per pass, sets the title and the picture's visibility, and then hands the
 * picture string to loadImage. The dirty flags are shared between these calls under the instance
 * lock.
 */
package com.taltatra.yinhe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taltatra.yinhe.R;

import app.bean.NewsItemBean;
import app.common.ViewUtilsKt;

public class ListItemNewsBindingImpl extends ListItemNewsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding expression, so it is located by id and placed in
        // slot 3. Slots 1 and 2 hold the title and picture, found through their binding tags.
        sViewsWithIds.put(R.id.vDivider, 3);
    }
    /**
     * All bits are set until the constructor's invalidateAll stores 0x2; a nonzero value means a
     * pass is pending.
     */
    public long dirtyFlags = -1;
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RoundedImageView picView;

    public ListItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 3, the divider, goes to the superclass constructor; slot 0 is the root
        // LinearLayout.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = ((TextView) bindings[1]);
        this.titleView.setTag(null);
        this.picView = ((RoundedImageView) bindings[2]);
        this.picView.setTag(null);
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
        // Id 1 is the only variable here; any other id returns false.
        if (1 == variableId) {
            setItem((NewsItemBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable NewsItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so only setItem and invalidateAll cause rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are snapshot and cleared together, so bits set by a setItem during this
            // pass survive.
            this.dirtyFlags = 0;
        }
        NewsItemBean item = mItem;
        java.lang.String itemTitle = null;
        int ClassPlaceholderItemPicEmptyString = 0;
        boolean itemPicEmpty = false;
        java.lang.String itemPic = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read item.title
                    itemTitle = ((item) != (null)) ? (item.getTitle()) : (null);
                    // read item.pic
                    itemPic = ((item) != (null)) ? (item.getPic()) : (null);
                    // the picture is hidden when there is none
                    itemPicEmpty = (itemPic) == (null) || itemPic.length() == 0;
                    // 8 is View.GONE and 0 is View.VISIBLE. A pic of "" or null, or no item at
                    // all, gives 8 and hides the picture; any non-empty string gives 0.
                    ClassPlaceholderItemPicEmptyString = (itemPicEmpty)?(8):(0);

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemPicEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            // Visibility is applied first. loadImage is still called when the picture is hidden,
            // with the empty or null string.
            this.picView.setVisibility(ClassPlaceholderItemPicEmptyString);
            ViewUtilsKt.loadImage(this.picView, itemPic, AppCompatResources.getDrawable(this.picView.getContext(), R.drawable.shape_placeholder), null);
        }
    }
}
