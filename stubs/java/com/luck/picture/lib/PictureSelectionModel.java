// Stand-in for the PictureSelector library (not served): only what this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

/** Chained picker options (ignored) and forResult(), which opens the system image picker. */
public class PictureSelectionModel {

    private final Activity activity;

    PictureSelectionModel(Activity activity) { this.activity = activity; }

    /**
     * Every option setter ignores its argument, which the library applies, and forResult opens the
     * system content picker instead of the library's own picker screen.
     */
    public PictureSelectionModel imageSpanCount(int count) { return this; }

    public PictureSelectionModel selectionMode(int mode) { return this; }

    public PictureSelectionModel previewImage(boolean enable) { return this; }

    public PictureSelectionModel isCamera(boolean enable) { return this; }

    public PictureSelectionModel imageFormat(String suffix) { return this; }

    public PictureSelectionModel isZoomAnim(boolean enable) { return this; }

    public PictureSelectionModel sizeMultiplier(float multiplier) { return this; }

    public PictureSelectionModel setOutputCameraPath(String path) { return this; }

    public PictureSelectionModel compress(boolean enable) { return this; }

    public PictureSelectionModel minimumCompressSize(int kb) { return this; }

    public PictureSelectionModel synOrAsy(boolean sync) { return this; }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
