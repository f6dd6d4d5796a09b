/*
 * Runs the app the way a device launch would and reports what the home screen shows. It starts the
 * application, resolves the package's launch intent to its activity class and builds that activity
 * through setup. It then blocks until Globals.menu holds at least one module, prints the visible
 * text and every module list's titles, and renders the window into a PNG under target. The module
 * lists in Globals are filled by the app after startup, so the wait must come before anything
 * reads them.
 */
package com.fenvarix.lilliansnails;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fenvarix.lilliansnails.constants.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (bash start.sh), not one of the tests: launches the app as Android does (the
 * application, then the manifest's launcher activity) against the salon server's stand-in, waits
 * for the home screen to load the salon's modules, prints what it shows and writes
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.startApp();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        TestSupport.waitFor("the salon's modules", () -> !Globals.menu.isEmpty());
        System.out.println("=== " + launcher.getSimpleName() + " of " + Globals.SALON_NAME + " ===");
        System.out.println("Texts and tiles on screen:\n" + ScreenSupport.shown(home).trim());
        System.out.println("Salon modules: " + titles(Globals.menu) + titles(Globals.specials) + titles(Globals.staff2)
                + titles(Globals.events) + titles(Globals.gallery) + titles(Globals.m_gallery));
        View root = home.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }

    /**
     * Builds one line of bracketed entries, each "[type: title] " ending in a space, so the
     * results for several lists can be joined directly; an empty list gives an empty string.
     */
    private static String titles(java.util.List<Globals.Module> modules) {
        StringBuilder s = new StringBuilder();
        for (Globals.Module m : modules) {
            s.append('[').append(m.type).append(": ").append(m.title).append("] ");
        }
        return s.toString();
    }
}
