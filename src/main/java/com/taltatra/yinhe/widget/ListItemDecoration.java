/*
 * Divider for RecyclerView lists laid out by a LinearLayoutManager. getItemOffsets reserves a gap
 * of the builder's size below each item in vertical lists, or to the right of it in horizontal
 * ones. onDraw paints the builder's color drawable into those gaps. Both read the shared Builder,
 * which setSize and setColor fill and build passes in. With no color set, the gaps are still
 * reserved but nothing is drawn.
 */
package com.taltatra.yinhe.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表item分割线
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {
    public Builder builder;

    public ListItemDecoration(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int count = parent.getAdapter().getItemCount();
            if (((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL) {
                outRect.bottom = builder.dividerSize;
                // Example with dividerSize 2 and 5 items: positions 0 to 3 get 2 px below them,
                // and position 4 gets none.
                if (position == count - 1) {
                    // 最后一个位置
                    outRect.bottom = 0;
                }
            } else {
                outRect.right = builder.dividerSize;
                if (position == count - 1) {
                    // 最后一个位置
                    outRect.right = 0;
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (builder.divider == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int left = parent.getPaddingLeft();
            // The cross axis spans the parent's inner area between its paddings; only the axis
            // along the list is recomputed for each child.
            int right = parent.getWidth() - parent.getPaddingRight();
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL) {
                    // Adding the translation keeps the divider attached to a child while it is
                    // animated or moved.
                    top = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
                    bottom = top + builder.dividerSize;
                    // This checks the last child currently laid out, not the last adapter position
                    // that getItemOffsets uses.
                    if (i == childCount - 1) {
                        // 最后一个位置不画分割线
                        break;
                    }
                } else {
                    left = child.getRight() + params.rightMargin + Math.round(ViewCompat.getTranslationX(child));
                    right = left + builder.dividerSize;
                    if (i == childCount - 1) {
                        // 最后一个位置不画分割线
                        break;
                    }
                }

                builder.divider.setBounds(left, top, right, bottom);
                builder.divider.draw(c);
            }
        }
    }

    public static class Builder {
        public Drawable divider;
        public int dividerSize;

        public Builder setSize(int dividerSize) {
            // Negative sizes are clamped, so setSize(-3) stores 0 and no gap is reserved.
            this.dividerSize = Math.max(dividerSize, 0);
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            // Each call replaces the drawable with a new solid color.
            this.divider = new ColorDrawable(color);
            return this;
        }

        public ListItemDecoration build() {
            return new ListItemDecoration(this);
        }
    }
}
