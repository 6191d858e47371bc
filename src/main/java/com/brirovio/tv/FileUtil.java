package com.brirovio.tv;

import android.content.Context;

public class FileUtil {
	
	/** The app's own folder on external storage (files), where downloads are kept. */
	public static String getPackageDataDir(Context _context) {
		return _context.getExternalFilesDir(null).getAbsolutePath();
	}
}
