package com.brirovio.tv.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.brirovio.tv.stub.StubServer;
import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a unit test (surefire's default includes skip it): RunApp drives it through JUnitCore so the
 * manifest's launcher activity runs under Robolectric, drawn into a desktop window (or PNGs when headless).
 * It starts the stub server (stubs/) first, in this JVM, as the tests do.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppWindow {
    private final ConcurrentLinkedQueue<int[]> clicks = new ConcurrentLinkedQueue<>();

    @Test
    public void run() throws Exception {
        StubServer server = new StubServer(Paths.get(System.getProperty("stub.data")))
                .start(System.getProperty("stub.keystore"));
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (launch == null) throw new IllegalStateException("no launcher activity in the manifest");
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup();
        // The screens the app opens are followed: a started activity comes on top, a finished one goes.
        java.util.ArrayDeque<ActivityController<? extends Activity>> stack = new java.util.ArrayDeque<>();
        stack.push(controller);
        View root = controller.get().getWindow().getDecorView();
        long seconds = Long.getLong("app.seconds", 0);
        long end = seconds > 0 ? System.currentTimeMillis() + seconds * 1000 : Long.MAX_VALUE;

        System.setProperty("java.awt.headless", System.getProperty("app.headless", "false"));
        boolean headless = GraphicsEnvironment.isHeadless();
        System.out.println("launched " + cls.getName() + "; awt headless=" + headless);
        JFrame[] frame = new JFrame[1];
        JLabel label = new JLabel();
        if (!headless) {
            SwingUtilities.invokeAndWait(() -> {
                frame[0] = new JFrame("Brirovio TV (Robolectric)");
                frame[0].setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frame[0].getContentPane().add(label, BorderLayout.CENTER);
                label.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseReleased(MouseEvent e) {
                        clicks.add(new int[] {e.getX(), e.getY()});
                    }
                });
            });
        }
        int frameNo = 0;
        while (System.currentTimeMillis() < end && (headless || frameNo == 0 || frame[0].isDisplayable())) {
            for (int[] c; (c = clicks.poll()) != null; ) tap(root, c[0], c[1]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                stack.push(Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
            }
            while (stack.size() > 1 && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                stack.peek().resume();
            }
            controller = stack.peek();
            root = controller.get().getWindow().getDecorView();
            if (root.getWidth() == 0) continue;
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            if (headless) {
                File out = new File(System.getProperty("app.out", "target/app-frames"), "frame.png");
                out.getParentFile().mkdirs();
                try (FileOutputStream fos = new FileOutputStream(out)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }
                if (frameNo == 0) System.out.println("frame -> " + out);
            } else {
                int w = bmp.getWidth(), h = bmp.getHeight();
                int[] px = new int[w * h];
                bmp.getPixels(px, 0, w, 0, 0, w, h);
                BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
                img.setRGB(0, 0, w, h, px, 0, w);
                Runnable show = () -> {
                    label.setIcon(new ImageIcon(img));
                    if (!frame[0].isVisible()) {
                        frame[0].pack();
                        frame[0].setVisible(true);
                    }
                };
                if (frameNo == 0) SwingUtilities.invokeAndWait(show); else SwingUtilities.invokeLater(show);
            }
            frameNo++;
            Thread.sleep(33);
        }
        if (frame[0] != null) SwingUtilities.invokeAndWait(frame[0]::dispose);
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        server.stop();
    }

    private static void tap(View root, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
