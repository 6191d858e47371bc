package com.brirovio.tv;

/**
 * The content API's addresses. They stay empty until SplashActivity fills them from the one
 * setting, the string resource api_base_url; Home, Search and Watch go back to SplashActivity
 * while getImagesUrl() is blank.
 */
public class StringsHolder {
	private static String imagesUrl = "";
	private static String allUrl = "";
	private static String sport = "";
	private static String searchUrl = "";
	private static String videoUrl = "";
	private static String translationUrl = "";
	private static String seasonNumber = "";
	private static String videoSeason = "";
	
	public static void fill(String _base) {
		imagesUrl = _base.concat("images");
		allUrl = _base.concat("groups");
		sport = _base.concat("sport");
		// The search words are appended right after this, and more query fields after them.
		searchUrl = _base.concat("search?title=");
		// A link key is appended to each of these.
		videoUrl = _base.concat("video/");
		translationUrl = _base.concat("translation/");
		seasonNumber = _base.concat("seasons/");
		videoSeason = _base.concat("episodes/");
	}
	
	public static String getImagesUrl() {
		return imagesUrl;
	}
	
	public static String getAllUrl() {
		return allUrl;
	}
	
	public static String getSport() {
		return sport;
	}
	
	public static String getSearchUrl() {
		return searchUrl;
	}
	
	public static String getVideoUrl() {
		return videoUrl;
	}
	
	public static String getTranslationUrl() {
		return translationUrl;
	}
	
	public static String getSeasonNumber() {
		return seasonNumber;
	}
	
	public static String getVideoSeason() {
		return videoSeason;
	}
}
