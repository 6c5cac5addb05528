/*
 * The launch loop resolves each started Intent to its activity class by name, builds and idles it,
 * then advances the looper in one-second steps to catch the next screen. Once a screen has been
 * followed, save draws its decor view into an ARGB_8888 bitmap and writes it as a PNG. At most ten
 * screens are followed.
 */
package com.garrovex.supermirror;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Runs the app under Robolectric as a phone would start it: boots App from the manifest, starts
 * the LAUNCHER activity and runs the main looper, following each screen that is started, until no
 * screen follows for 30 s of app time. Prints each screen reached and saves a PNG of it to
 * target/screens/ (-Dscreens.dir=... to change). Not a *Test, so `mvn test` skips it:
 *   mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("manifest has a MAIN/LAUNCHER activity", intent);
        int step = 0;
        // The cap of ten stops the run if screens keep starting each other in a cycle.
        while (intent != null && step < 10) {
            Activity activity = startActivity(intent);
            System.out.println("screen " + (++step) + ": " + activity.getClass().getSimpleName());
            intent = null;
            // Polling once per simulated second picks up the next screen soon after it starts,
            // instead of always waiting the full 30 s.
            for (int s = 0; s < 30 && intent == null; s++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(app).getNextStartedActivity();
            }
            // The capture is taken after the wait, so it shows the screen as it was when the next
            // one started, or after 30 s.
            save(activity, step);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity startActivity(Intent intent) throws Exception {
        // The class comes from the Intent's component name, so only explicit Intents can be
        // followed.
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void save(Activity activity, int step) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a screen that was never laid out
        // is skipped without saving.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        // Files are named by step and class, for example "2-MainActivity.png", so the order of the
        // run can be read from the directory.
        File png = new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + png.getPath());
    }
}
