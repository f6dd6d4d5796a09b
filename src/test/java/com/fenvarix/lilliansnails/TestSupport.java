package com.fenvarix.lilliansnails;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarix.lilliansnails.constants.Globals;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the tests: the host's part of the start (the content providers that Robolectric
 * does not create), the stand-in server's reset, and waiting on the app's background work.
 */
public final class TestSupport {
    private TestSupport() {
    }

    private static final ProxySelector NETWORK = ProxySelector.getDefault();

    /** Takes the salon server out of reach (requests go through a closed port), or back. */
    public static void offline(boolean off) {
        ProxySelector.setDefault(!off ? NETWORK : ProxySelector.of(new InetSocketAddress("localhost", 1)));
    }

    /** Does what Android does before the first screen, and gives every test a fresh salon server. */
    public static void startApp() {
        offline(false);
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Robolectric.setupContentProvider(PicassoProvider.class);
        ServerMethod.postForm(com.fenvarix.beaconlib.constants.BeaconConstants.WSUrls.SERVER_URL + "wsadmin/reset");
    }

    /** Runs the main looper until the condition holds; the app's requests run on other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static String allText(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    public static String screenText(Activity activity) {
        return allText(activity.getWindow().getDecorView());
    }

    /** The screen that the activity started last, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The next screen that anything in the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for a showing dialog with that text (another may have opened since) and gives it back. */
    public static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        waitFor(text, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && allText(d.getWindow().getDecorView()).contains(text)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the view showing that text in the latest dialog. */
    public static void clickInDialog(String label) {
        clickInDialog(latestDialog(), label);
    }

    public static void clickInDialog(Dialog dialog, String label) {
        View view = find(dialog.getWindow().getDecorView(), label);
        assertTrue("no " + label + " in the dialog", view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Signs the test client of the stand-in's data in, as BookLogin leaves it. */
    public static void signIn() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        Globals.savePreferences(c, "slc_id", "SLC5001");
        Globals.savePreferences(c, "client_id", "5001");
        Globals.savePreferences(c, "name", "Jane Doe");
        Globals.savePreferences(c, "email", "jane.doe@example.com");
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
