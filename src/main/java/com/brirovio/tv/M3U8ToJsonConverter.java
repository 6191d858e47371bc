/*
 * Reads a playlist text file, parses it into a list of M3U8Entry objects and writes that list as
 * pretty-printed JSON. parseM3U8 makes a single pass over the lines, keeping the entry in progress
 * plus two buffers: KODIPROP key/value pairs and EXTVLCOPT option objects collected since the last
 * URL line. An #EXTINF line opens a new entry, and if the previous entry never got a URL it is
 * stored as it is. The next line starting with "http" sets the URL, attaches the buffered options,
 * empties the buffers and closes the entry.
 */
package com.brirovio.tv;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class M3U8ToJsonConverter {

    public static void convertToJson(File m3u8File, File jsonFile) throws IOException {
        // Decodes the bytes with the platform default charset.
        String content = new String(Files.readAllBytes(Paths.get(m3u8File.getPath())));
        List<M3U8Entry> entries = parseM3U8(content);
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try (FileWriter writer = new FileWriter(jsonFile)) {
            gson.toJson(entries, writer);
        }
    }

    public static List<M3U8Entry> parseM3U8(String content) {
        List<M3U8Entry> entries = new ArrayList<>();
        // Splitting on "\n" alone still handles CRLF files, because the trim below removes the
        // trailing "\r".
        String[] lines = content.split("\n");
        M3U8Entry entry = null;
        Map<String, String> kodiProps = new HashMap<>();
        List<M3U8Entry.ExtVlcOpt> extVlcOpts = new ArrayList<>();

        for (String line : lines) {
            line = line.trim();
            if (line.startsWith("#KODIPROP:")) {
                // substring(10) drops the 10-character "#KODIPROP:" prefix. A limit of 2 keeps any
                // later '=' inside the value, so a key such as "a=b=" keeps "b=" whole; a line
                // without '=' is skipped.
                String[] parts = line.substring(10).trim().split("=", 2);
                if (parts.length == 2) {
                    // A widevine license type always wins and is never replaced by another type
                    // until the buffer is cleared at the next URL line. So "clearkey" then
                    // widevine gives widevine, and widevine then "clearkey" also gives widevine.
                    if (parts[0].equals("inputstream.adaptive.license_type")) {
                        if (parts[1].equals("com.widevine.alpha")) {
                            kodiProps.put(parts[0], parts[1]); // overwrite any previous value
                        } else if (!kodiProps.containsKey(parts[0]) || !kodiProps.get(parts[0]).equals("com.widevine.alpha")) {
                            kodiProps.put(parts[0], parts[1]);
                        }
                    } else {
                        kodiProps.put(parts[0], parts[1]);
                    }
                }
            } else if (line.startsWith("#EXTVLCOPT:")) {
                // Drops the 11-character "#EXTVLCOPT:" prefix. Each such line adds one object with
                // at most one field set, and an unknown option still adds an empty object.
                String extVlcOptLine = line.substring(11).trim();
                M3U8Entry.ExtVlcOpt extVlcOpt = new M3U8Entry.ExtVlcOpt();
                if (extVlcOptLine.startsWith("http-referrer=")) {
                    extVlcOpt.httpReferrer = extVlcOptLine.substring(14);
                } else if (extVlcOptLine.startsWith("http-user-agent=")) {
                    extVlcOpt.httpUserAgent = extVlcOptLine.substring(16);
                }
                extVlcOpts.add(extVlcOpt);
            } else if (line.startsWith("#EXTINF:")) {
                if (entry != null) {
                    entries.add(entry);
                }
                entry = new M3U8Entry();
                M3U8Entry.ExtInf extInf = new M3U8Entry.ExtInf();
                // The first comma separates the attributes from the title; with no comma the title
                // is "".
                String[] parts = line.split(",", 2);
                // Splits only on the spaces outside quotes, so a quoted value keeps its spaces.
                String[] meta = parts[0].substring(8).split(" (?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)");
                String title = parts.length > 1 ? parts[1].trim() : "";
                try {
                    // meta[0] is the duration token. For "#EXTINF:-1 tvg-id=\"x\",News", meta[0]
                    // is "-1", so the duration is -1.0. A token that isn't a number gives 0.
                    extInf.duration = Float.parseFloat(meta[0].replace("=", "").trim());
                } catch (NumberFormatException e) {
                    extInf.duration = 0;
                }
                extInf.title = title;
                for (String m : meta) {
                    if (m.startsWith("tvg-id=")) {
                        extInf.tvgId = m.split("=", 2)[1].replace("\"", "");
                    } else if (m.startsWith("tvg-logo=")) {
                        extInf.tvgLogo = m.split("=", 2)[1].replace("\"", "");
                    } else if (m.startsWith("group-title=")) {
                        extInf.groupTitle = m.split("=", 2)[1].replace("\"", "");
                    }
                }
                entry.EXTINF = extInf;
                entry.url = null;  // Initialize as null
            } else if (line.startsWith("http") && entry != null) {
                entry.url = line;
                // Only these four keys are copied, and any absent key stays null. The clear stops
                // the properties from leaking into the following entry.
                if (!kodiProps.isEmpty()) {
                    M3U8Entry.KodiProp kodiProp = new M3U8Entry.KodiProp();
                    kodiProp.licenseType = kodiProps.get("inputstream.adaptive.license_type");
                    kodiProp.licenseKey = kodiProps.get("inputstream.adaptive.license_key");
                    kodiProp.inputstreamaddon = kodiProps.get("inputstream.adaptive.inputstreamaddon");
                    kodiProp.manifestType = kodiProps.get("inputstream.adaptive.manifestType");
                    entry.KODIPROP = kodiProp;
                    kodiProps.clear();
                }
                if (!extVlcOpts.isEmpty()) {
                    // The last option object is attached, holding every value of the earlier
                    // lines too, so a referrer line and a user-agent line both reach it.
                    entry.EXTVLCOPT = extVlcOpts.get(extVlcOpts.size() - 1);
                    // Fills only the fields the last object lacks, taking them from the objects in
                    // order. For a referrer line followed by a user-agent line, the last object
                    // holds the agent and gets its referrer from the first.
                    for (M3U8Entry.ExtVlcOpt opt : extVlcOpts) {
                        if (entry.EXTVLCOPT.httpReferrer == null) entry.EXTVLCOPT.httpReferrer = opt.httpReferrer;
                        if (entry.EXTVLCOPT.httpUserAgent == null) entry.EXTVLCOPT.httpUserAgent = opt.httpUserAgent;
                    }
                    extVlcOpts.clear();
                }
                entries.add(entry);
                // Resetting to null means a second "http" line before the next #EXTINF is ignored.
                entry = null;
            }
        }
        // A final entry that never got a URL is kept with url null; M3U8Utils.filterEmptyEntries
        // later removes such entries.
        if (entry != null) {
            entries.add(entry);
        }
        return entries;
    }

    /**
     * Runs one conversion between two fixed relative paths and prints the stack trace if reading
     * or writing fails.
     */
    public static void main(String[] args) {
        File m3u8File = new File("path/to/your/file.m3u8");
        File jsonFile = new File("path/to/your/output.json");
        try {
            convertToJson(m3u8File, jsonFile);
            System.out.println("M3U8 file has been converted to JSON.");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
