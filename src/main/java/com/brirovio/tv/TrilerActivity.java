package com.brirovio.tv;

/** Plays a trailer's "url" in the web player. */
public class TrilerActivity extends WebplayerActivity {
}
