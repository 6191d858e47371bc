/* Replacement for the PRDownloader library (not served on Maven Central): a real download through OkHttp. See README, stubs/. */
package com.downloader;

import android.content.Context;

public class PRDownloader {
    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        // Nothing to set up: each download runs on its own thread, and none is kept for resuming.
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
