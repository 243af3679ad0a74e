// Stand-in for Matisse (served by no registry here), written from the app's calls.
package com.zhihu.matisse.engine;

import android.net.Uri;
import android.widget.ImageView;

/** Loads the picker's thumbnails. */
public interface ImageEngine {
    /** Shows the image, cropped to a square of size pixels. */
    void load(ImageView view, Uri uri, int size);
}
