/*
 * Runs the playlist conversion off the UI thread by posting it to Utilities.globalQueue. It
 * converts the playlist file to a JSON file, reads that JSON back with Gson, drops incomplete
 * entries and delivers the list to the delegate on the UI thread. If either stage fails, onFailed
 * gets the exception text; it is called directly on the queue's thread, not the UI thread.
 */
package com.brirovio.tv;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class M3U8Utils {

    public static void convert(String m3u8FilePath, String jsonFilePath, RequestDelegate requestDelegate) {
        Utilities.globalQueue.postRunnable(()->{

			File m3u8File = new File(m3u8FilePath);
			File jsonFile = new File(jsonFilePath);
			try {
				M3U8ToJsonConverter.convertToJson(m3u8File, jsonFile);
				
			} catch (IOException e) {
				
				e.printStackTrace();
				if (requestDelegate != null) {
					requestDelegate.onFailed(e.toString());
				}
				// Stops here so that no attempt is made to read a JSON file that was not written.
				return;
			}
			try {
				List<M3U8Entry> entries = readJsonFile(jsonFile);
				List<M3U8Entry> filteredEntries = filterEmptyEntries(entries);
				// Only the success result is moved to the UI thread.
				AndroidUtilities.runOnUIThread(()->{
					if (requestDelegate != null) {
						requestDelegate.onSucces(filteredEntries);
					}
				});
				
			} catch (IOException e) {
				
				e.printStackTrace();
				if (requestDelegate != null) {
					requestDelegate.onFailed(e.toString());
				}
				
			}
        });
    }


    private static List<M3U8Entry> readJsonFile(File jsonFile) throws IOException {
        Gson gson = new Gson();
        try (FileReader reader = new FileReader(jsonFile)) {
            Type entryListType = new TypeToken<List<M3U8Entry>>() {
            }.getType();
            return gson.fromJson(reader, entryListType);
        }
    }

    /**
     * Keeps an entry only if it is non-null and has EXTINF and a non-empty URL, preserving the
     * input order. An empty input gives an empty list.
     */
    public static List<M3U8Entry> filterEmptyEntries(List<M3U8Entry> entries) {
        List<M3U8Entry> filteredEntries = new ArrayList<>();
        for (M3U8Entry entry : entries) {
            if (entry != null && entry.EXTINF != null && entry.url != null && !entry.url.isEmpty()) {
                filteredEntries.add(entry);
            }
        }
        return filteredEntries;
    }

    public interface RequestDelegate {
        void onSucces(List<M3U8Entry> list);

        void onFailed(String str);

    }
}
