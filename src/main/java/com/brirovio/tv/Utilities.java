package com.brirovio.tv;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Utilities {
	/** One background thread; queued work runs in order. */
	public static DispatchQueue globalQueue = new DispatchQueue();
	
	public static class DispatchQueue {
		private final ExecutorService executor = Executors.newSingleThreadExecutor();
		
		public void postRunnable(Runnable runnable) {
			executor.execute(runnable);
		}
	}
}
