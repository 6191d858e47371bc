package com.brirovio.tv;

/** The player opened for "tod" rows; it is started with "url", "drm" and "title". */
public class TodActivity extends PlayerActivity {
}
