package com.fenvarix.lilliansnails;

import android.app.Activity;
import android.view.View;

/**
 * Steps of the booking and module tests: laying a screen out as the window would, as lists make
 * their rows only then.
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

    /** Waits until the screen shows that text. */
    static String waitForScreen(Activity activity, String part) {
        TestSupport.waitFor(part + " on " + activity.getClass().getSimpleName(), () -> shown(activity).contains(part));
        return shown(activity);
    }
}
