package com.mivefen.tanzeemulmakatibjava.retrofit;

/**
 * The reply of driveon/imageupload.php: the stored file's path, relative to MAIN_APP_URL.
 */
public class UploadImageResponse {
    private String imagepath;

    public String getImagepath() {
        return imagepath;
    }
}
