package com.lanvalor.wuche_shipper.image;

/** The answer of an image upload: data is the stored image's URL. */
public class UploadBean {
    private String data;

    public String getData() {
        return data;
    }
}
