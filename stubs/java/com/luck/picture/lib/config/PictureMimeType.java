// Stand-in for the PictureSelector library (not served): only what this app calls.
package com.luck.picture.lib.config;

/** Media type constants for openGallery(). */
public final class PictureMimeType {
    private PictureMimeType() {}

    public static int ofImage() { return 1; }
}
