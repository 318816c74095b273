// Stand-in for the PictureSelector library (not served): only what this app calls.
package com.luck.picture.lib.entity;

/** A picked media file: original path and (here identical) compressed path. */
public class LocalMedia {

    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() { return path; }

    public String getCompressPath() { return compressPath; }
}
