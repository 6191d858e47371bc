/*
 * Holds four optional HTTP request values for a stream: cookie, referer, origin and user agent.
 * The annotations pin each JSON key to the matching Java field name. Getters return an empty
 * string where a field is null, but toString prints the raw fields, so an unset value shows there
 * as "null".
 */
package com.brirovio.tv;

import com.google.gson.annotations.SerializedName;

public class M3U8Settings {

    @SerializedName("cookie")
    public String cookie;

    @SerializedName("referer")
    public String referer;

    @SerializedName("origin")
    public String origin;

    @SerializedName("userAgent")
    public String userAgent;

    /**
     * Leaves every field null. Gson can build the object through this constructor, and
     * MainActivity uses it before calling the setters.
     */
    public M3U8Settings() {
    }

    public M3U8Settings(String cookie, String referer, String origin, String userAgent) {
        this.cookie = cookie;
        this.referer = referer;
        this.origin = origin;
        this.userAgent = userAgent;
    }

    public String getCookie() {
        // Returns "" for null, so callers can concatenate or compare without a null check; the
        // other three getters follow the same rule.
        return cookie != null ? cookie : "";
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getReferer() {
        return referer != null ? referer : "";
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getOrigin() {
        return origin != null ? origin : "";
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getUserAgent() {
        return userAgent != null ? userAgent : "";
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public String toString() {
        return "M3U8Settings{" +
                "cookie='" + cookie + '\'' +
                ", referer='" + referer + '\'' +
                ", origin='" + origin + '\'' +
                ", userAgent='" + userAgent + '\'' +
                '}';
    }
}
