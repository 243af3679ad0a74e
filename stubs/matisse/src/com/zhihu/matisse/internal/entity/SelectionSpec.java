// Stand-in for Matisse (served by no registry here), written from the app's calls.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.R;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.Set;

/** The settings MatisseActivity reads; the app writes them before it starts the activity. */
public final class SelectionSpec {
    private static SelectionSpec instance = new SelectionSpec();

    /** Listed types; null lists every image. */
    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive = true;
    public boolean showSingleMediaType;
    public int themeId = R.style.Matisse_Zhihu;
    /** Passed to setRequestedOrientation; -1 is unspecified. */
    public int orientation = -1;
    /** This stand-in returns one item, the first tapped. */
    public int maxSelectable = 1;
    public int spanCount = 3;
    /** Thumbnails load at this share of a cell's width. */
    public float thumbnailScale = 0.5F;
    public ImageEngine imageEngine = new GlideEngine();
    public boolean hasInited;
    public int originalMaxSize = Integer.MAX_VALUE;
    public boolean showPreview = true;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return instance;
    }

    /** Puts back the defaults and returns the spec. */
    public static SelectionSpec getCleanInstance() {
        instance = new SelectionSpec();
        return instance;
    }
}
