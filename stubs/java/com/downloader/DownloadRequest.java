/* Replacement for the PRDownloader library (not served on Maven Central): a real download through OkHttp. See README, stubs/. */
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads url into dirPath/fileName on its own thread; every callback runs on the main thread. */
public class DownloadRequest {
    private static final OkHttpClient client = new OkHttpClient();

    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        int id = (url + dirPath + fileName).hashCode();
        new Thread(() -> {
            if (onStartOrResumeListener != null) main.post(onStartOrResumeListener::onStartOrResume);
            File target = new File(dirPath, fileName);
            File temp = new File(dirPath, fileName + ".temp");
            try {
                new File(dirPath).mkdirs();
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    long total = response.body().contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (onProgressListener != null && total > 0) {
                                Progress progress = new Progress(done, total);
                                main.post(() -> onProgressListener.onProgress(progress));
                            }
                        }
                    }
                }
                if (!temp.renameTo(target)) throw new IOException("cannot write " + target);
                main.post(listener::onDownloadComplete);
            } catch (IOException | RuntimeException e) {
                temp.delete();
                main.post(() -> listener.onError(new Error(String.valueOf(e.getMessage()))));
            }
        }, "download-" + id).start();
        return id;
    }
}
