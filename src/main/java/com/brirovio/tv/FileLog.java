/*
 * Static logging entry points whose shown bodies produce no output; constructing an instance calls
 * init only when BuildVars.LOGS_ENABLED is true.
 */
package com.brirovio.tv;

public class FileLog {

    public FileLog() {
        if (!BuildVars.LOGS_ENABLED) {
            return;
        }
        init();
    }

    public void init() {

    }

    public static void e(final Throwable e) {
        // Delegates with block defaulted to true.
        e(e, true);
    }

    public static void e(final Throwable e, boolean block) {
        if (BuildVars.LOGS_ENABLED) {
        }
    }

    public static void d(final String message) {
    }

    public static void e(final String message) {
    }

    public static void cleanupLogs() {
    }
}
