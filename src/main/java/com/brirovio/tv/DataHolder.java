package com.brirovio.tv;

import java.util.ArrayList;
import java.util.HashMap;

/** Keeps the episode list that one screen hands to the next. */
public class DataHolder {
	private static ArrayList<HashMap<String, Object>> data = new ArrayList<>();
	
	public static void setData(ArrayList<HashMap<String, Object>> _data) {
		data = _data;
	}
}
