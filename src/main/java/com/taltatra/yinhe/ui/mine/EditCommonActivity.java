/*
 * A general single-field editor: the toolbar title, the starting text and whether the field is
 * multi-line all come from intent extras. A text watcher keeps the clear icon and the save button
 * in step with the field. They are shown and enabled only while the trimmed text is non-empty.
 * EditCommonClickListener handles taps on the clear icon (0) and the save button (1).
 */
package com.taltatra.yinhe.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.common.ViewUtilsKt;
import app.listener.EditCommonClickListener;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.ui.BaseActivity;

import kotlin.text.StringsKt;

public final class EditCommonActivity extends BaseActivity {
    public static final int defaultValue = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_edit_common;
    }

    @Override
    public void initView() {
        ((EditText) this.findViewById(R.id.editInfo)).setText(this.getIntent().getStringExtra("content"));
    }

    @Override
    public void initData() {
        ((TextView) this.findViewById(R.id.tvTlbTitle)).setText(this.getIntent().getStringExtra("title"));
        // Without the extra the field stays as the layout defines it; with it, the field wraps
        // lines and gets a fixed height of 126dp.
        if (this.getIntent().getBooleanExtra("multiline", false)) {
            ((EditText) this.findViewById(R.id.editInfo)).setSingleLine(false);
            ViewGroup.LayoutParams params = ((EditText) this.findViewById(R.id.editInfo)).getLayoutParams();
            params.height = (int) ViewUtilsKt.dpToPx((EditText) this.findViewById(R.id.editInfo), 126.0F);
            ((EditText) this.findViewById(R.id.editInfo)).setLayoutParams(params);
        }

    }

    @Override
    public void initListener() {
        TextView editInfo = (EditText) this.findViewById(R.id.editInfo);
        editInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                CharSequence trimmed;
                if (s == null) {
                    trimmed = null;
                } else {
                    trimmed = StringsKt.trim(s);
                }

                boolean isEmpty;
                if (trimmed != null && trimmed.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                // 8 is View.GONE and 0 is View.VISIBLE.
                if (isEmpty) {
                    ((ImageView) EditCommonActivity.this.findViewById(R.id.ivClear)).setVisibility(8);
                    ((AppCompatButton) EditCommonActivity.this.findViewById(R.id.btnSave)).setEnabled(false);
                } else {
                    ((ImageView) EditCommonActivity.this.findViewById(R.id.ivClear)).setVisibility(0);
                    ((AppCompatButton) EditCommonActivity.this.findViewById(R.id.btnSave)).setEnabled(true);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        ((ImageView) this.findViewById(R.id.ivClear)).setOnClickListener(new EditCommonClickListener(this, 0));
        ((AppCompatButton) this.findViewById(R.id.btnSave)).setOnClickListener(new EditCommonClickListener(this, 1));
    }
}
