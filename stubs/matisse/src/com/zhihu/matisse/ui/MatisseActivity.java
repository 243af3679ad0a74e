// Stand-in for Matisse (served by no registry here), written from the app's calls.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

/**
 * Lists the device's images (MediaStore, newest first, of the spec's MIME types) in a grid. A tap
 * finishes with RESULT_OK and the tapped image's content Uri, alone in the ArrayList<Uri> extra
 * EXTRA_RESULT_SELECTION; back finishes with RESULT_CANCELED.
 */
public class MatisseActivity extends Activity implements AdapterView.OnItemClickListener {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final ArrayList<Uri> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SelectionSpec spec = SelectionSpec.getInstance();
        setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        loadImages(spec.mimeTypeSet);
        int cellSize = getResources().getDisplayMetrics().widthPixels / spec.spanCount;
        GridView grid = new GridView(this);
        grid.setNumColumns(spec.spanCount);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = (ImageView) convertView;
                if (view == null) {
                    view = new ImageView(MatisseActivity.this);
                    view.setLayoutParams(new AbsListView.LayoutParams(-1, cellSize));
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                spec.imageEngine.load(view, images.get(position), (int) (cellSize * spec.thumbnailScale));
                return view;
            }
        });
        grid.setOnItemClickListener(this);
        TextView empty = new TextView(this);
        empty.setGravity(Gravity.CENTER);
        empty.setText("没有图片");
        FrameLayout root = new FrameLayout(this);
        root.addView(grid);
        root.addView(empty);
        grid.setEmptyView(empty);
        setContentView(root);
    }

    private void loadImages(Set<MimeType> mimeTypes) {
        String selection = null;
        String[] selectionArgs = null;
        if (mimeTypes != null) {
            selectionArgs = new String[mimeTypes.size()];
            int i = 0;
            for (MimeType mimeType : mimeTypes) {
                selectionArgs[i++] = mimeType.toString();
            }
            selection = MediaStore.Images.Media.MIME_TYPE + " IN (" + TextUtils.join(",", Collections.nCopies(i, "?")) + ")";
        }
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media._ID}, selection,
                selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(ContentUris.withAppendedId(uri, cursor.getLong(0)));
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<Uri> selected = new ArrayList<>();
        selected.add(images.get(position));
        // Only the Uri list goes back, and a tap finishes at once. Matisse instead waits for its
        // apply button and also returns file paths under EXTRA_RESULT_SELECTION_PATH.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selected));
        finish();
    }
}
