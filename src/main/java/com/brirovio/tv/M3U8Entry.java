/*
 * Holds one playlist entry as fields that Gson maps: the stream url, an event string, and groups
 * for the EXTINF, EXTVLCOPT and KODIPROP tag values plus the player settings. Each @SerializedName
 * matches its Java field name, so the JSON keys are the same as the fields.
 */
package com.brirovio.tv;

import com.google.gson.annotations.SerializedName;

public class M3U8Entry {
    @SerializedName("EXTINF")
    public ExtInf EXTINF;
    @SerializedName("EXTVLCOPT")
    public ExtVlcOpt EXTVLCOPT;
    @SerializedName("KODIPROP")
    public KodiProp KODIPROP;
    @SerializedName("SETTINGS")
    public M3U8Settings SETTINGS;
    @SerializedName("url")
    public String url;
    @SerializedName("event")
    public String event;

    /**
     * duration is a primitive float, so it is 0 when the JSON lacks it, while missing strings stay
     * null.
     */
    public static class ExtInf {
        @SerializedName("duration")
        public float duration;
        @SerializedName("title")
        public String title;
        @SerializedName("tvgId")
        public String tvgId;
        @SerializedName("tvgLogo")
        public String tvgLogo;

        @SerializedName("groupTitle")
        public String groupTitle;

    }

    public static class ExtVlcOpt {
        @SerializedName("httpReferrer")
        public String httpReferrer;
        @SerializedName("httpUserAgent")
        public String httpUserAgent;
    }

    public static class KodiProp {
        @SerializedName("inputstreamaddon")
        public String inputstreamaddon;
        @SerializedName("licenseType")
        public String licenseType;
        @SerializedName("manifestType")
        public String manifestType;
        @SerializedName("licenseKey")
        public String licenseKey;
    }


}
