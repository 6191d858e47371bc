/* Replacement for the PRDownloader library (not served on Maven Central): a real download through OkHttp. See README, stubs/. */
package com.downloader;

public class Error {
    private final String message;

    Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error{" + message + "}";
    }
}
