package com.brirovio.tv;

import android.os.Handler;
import android.os.Looper;

public class AndroidUtilities {
	
	public static void runOnUIThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
