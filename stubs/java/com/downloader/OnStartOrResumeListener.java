/* Replacement for the PRDownloader library (not served on Maven Central): a real download through OkHttp. See README, stubs/. */
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
