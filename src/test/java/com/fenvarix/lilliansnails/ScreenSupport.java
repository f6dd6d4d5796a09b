package com.fenvarix.lilliansnails;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Steps of the booking and module tests: laying a screen out as the window would (lists make
 * their rows only then), and finding a dialog or a button by its text.
 */
final class ScreenSupport {
    private ScreenSupport() {
    }

    /** All text of the screen once laid out on a phone-sized window. */
    static String shown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return TestSupport.screenText(activity);
    }

    static String dialogText() {
        return TestSupport.latestDialog() == null || !TestSupport.latestDialog().isShowing() ? ""
                : TestSupport.allText(TestSupport.latestDialog().getWindow().getDecorView());
    }

    /** Waits for a showing dialog with that text and gives back all of its text. */
    static String waitForDialog(String part) {
        TestSupport.waitFor("a dialog with " + part, () -> dialogText().contains(part));
        return dialogText();
    }

    /** Waits until the screen shows that text. */
    static String waitForScreen(Activity activity, String part) {
        TestSupport.waitFor(part + " on " + activity.getClass().getSimpleName(), () -> shown(activity).contains(part));
        return shown(activity);
    }

    static void click(View root, String label) {
        View button = find(root, label);
        assertNotNull("no " + label, button);
        button.performClick();
    }

    private static View find(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
