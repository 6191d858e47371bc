/* Replacement for the PRDownloader library (not served on Maven Central): a real download through OkHttp. See README, stubs/. */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
