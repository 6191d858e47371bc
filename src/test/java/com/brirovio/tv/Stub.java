package com.brirovio.tv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.brirovio.tv.stub.StubServer;
import java.nio.file.Paths;
import java.util.function.Supplier;

/** The stub server for the tests (started once per test JVM) and waiting while the main looper runs. */
final class Stub {
    private static StubServer server;

    static StubServer server() throws Exception {
        if (server == null) {
            server = new StubServer(Paths.get(System.getProperty("stub.data"))).start(System.getProperty("stub.keystore"));
        }
        server.requests.clear();
        server.overrides.clear();
        return server;
    }

    /** Runs the main looper and moves the clock on 20 ms, so the player's timed work goes on too. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Runs the main looper until check gives a value other than null or false (10 s at most). */
    static <T> T await(Supplier<T> check) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            T value = check.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
