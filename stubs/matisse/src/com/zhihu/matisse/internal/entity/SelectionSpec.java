// Stand-in for Matisse (served by no registry here), written from the app's calls.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

/** The settings MatisseActivity reads; the app writes them all before it starts the activity. */
public final class SelectionSpec {
    private static SelectionSpec instance = new SelectionSpec();

    /** Listed types; null lists every image. */
    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int themeId;
    /** Passed to setRequestedOrientation; -1 is unspecified. */
    public int orientation;
    /** This stand-in returns one item, the first tapped. */
    public int maxSelectable;
    public int spanCount;
    /** Thumbnails load at this share of a cell's width. */
    public float thumbnailScale;
    public ImageEngine imageEngine;
    public boolean hasInited;
    public int originalMaxSize;
    public boolean showPreview;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return instance;
    }

    /** Starts a new, empty spec and returns it. */
    public static SelectionSpec getCleanInstance() {
        // Leaves every field zero or null, unlike Matisse, whose reset fills defaults such as
        // spanCount 3 and a GlideEngine.
        instance = new SelectionSpec();
        return instance;
    }
}
