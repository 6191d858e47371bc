package com.brirovio.tv;

public class BuildVars {
	public static boolean LOGS_ENABLED = false;
}
