// Stand-in for Matisse (served by no registry here), written from the app's calls.
package com.zhihu.matisse.engine.impl;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

/** The image engine the app picks: Glide loads the thumbnails. */
public class GlideEngine implements ImageEngine {
    @Override
    public void load(ImageView view, Uri uri, int size) {
        Glide.with(view).load(uri).override(size).centerCrop().into(view);
    }
}
