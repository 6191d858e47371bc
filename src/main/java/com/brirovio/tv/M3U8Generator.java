/*
 * Writes a master playlist named video.m3u8 into the app's internal files directory and returns
 * its absolute path. Each index i of the three lists becomes one stream tag line followed by its
 * URL, so bandwidths and resolutions need at least urls.size() elements.
 */
package com.brirovio.tv;

import android.content.Context;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class M3U8Generator {

    // Function to generate the M3U8 file and return the file path
    public static String generateM3U8(Context context, List<String> urls, List<Integer> bandwidths, List<String> resolutions) {
        File file = new File(context.getFilesDir(), "video.m3u8");  // Saves to the app's internal storage

        try {
            // Check if file exists, if not create a new one
            if (!file.exists()) {
                if (file.createNewFile()) {
                    Log.d("M3U8Generator", "File created: " + file.getAbsolutePath());
                } else {
                    Log.d("M3U8Generator", "File already exists: " + file.getAbsolutePath());
                }
            }

            // FileWriter without append truncates the file, so each call replaces the previous
            // playlist.
            BufferedWriter writer = new BufferedWriter(new FileWriter(file));
            writer.write("#EXTM3U\n");

            for (int i = 0; i < urls.size(); i++) {
                String url = urls.get(i);
                Integer bandwidth = bandwidths.get(i);
                String resolution = resolutions.get(i);
                // For example, bandwidth 800000 and resolution "1280x720" give
                // "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=1280x720".
                String tag = "#EXT-X-STREAM-INF:BANDWIDTH=" + bandwidth + ",RESOLUTION=" + resolution;

                writer.write(tag + "\n");
                writer.write(url + "\n");
            }

            writer.close();
            Log.d("M3U8Generator", "Generated file path: " + file.getAbsolutePath());
            return file.getAbsolutePath();  // Return the absolute file path
        } catch (IOException e) {
            e.printStackTrace();
            // On an I/O error a message string is returned in place of the path.
            return "Error generating M3U8 file.";
        }
    }


}
