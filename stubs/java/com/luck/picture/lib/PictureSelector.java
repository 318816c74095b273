// Stand-in for the PictureSelector library (not served): only what this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Entry point: opens the gallery and turns the picker result into a cached local file. */
public final class PictureSelector {

    private static Context appContext; // from the last create(); used to read results

    private final Activity activity;

    private PictureSelector(Activity activity) { this.activity = activity; }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    /** Copies the picked Uri into the cache dir; empty list when there is no data. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri == null || appContext == null) return result;
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String ext = (dot >= 0 && dot < name.length() - 1) ? name.substring(dot) : ".png";
        try {
            File out = File.createTempFile("picked_", ext, appContext.getCacheDir());
            try (InputStream in = appContext.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) throw new IOException("Cannot open " + uri);
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            }
            String path = out.getAbsolutePath();
            result.add(new LocalMedia(path, path));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }
}
