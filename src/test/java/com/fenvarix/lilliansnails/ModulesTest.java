/*
 * Robolectric tests that drive the salon's module screens end to end against the salon server,
 * which TestSupport.startApp resets before each test. The helper open chains screens: it can pick
 * an item from the latest chooser dialog, takes the intent the previous activity started, builds
 * that activity by class name with the intent, and waits until its laid-out text shows the
 * expected words. The tests walk the services, staff and gallery modules, build the list screens
 * directly, and carry a gallery pick from permission grant through the guidelines agreement to the
 * record the server keeps. They also check that a camera shot is saved and handed on, and they
 * check in inside and outside the salon's radius by feeding the geofence tracker a location by
 * hand. Every nextStarted call removes the intent it returns from Robolectric's queue, so each
 * click must be followed by exactly one read of that queue.
 */
package com.fenvarix.lilliansnails;

import static com.fenvarix.lilliansnails.ScreenSupport.shown;
import static com.fenvarix.lilliansnails.InfoTest.dialogWith;
import static com.fenvarix.lilliansnails.ScreenSupport.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.fenvarix.beaconlib.GeoFenceTracker;
import com.fenvarix.beaconlib.constants.BeaconConstants.WSUrls;
import com.fenvarix.lilliansnails.feedback.Feedback;
import com.fenvarix.lilliansnails.feedback.GlamourImage;
import com.fenvarix.lilliansnails.giftcards.GiftcardMain;
import com.fenvarix.lilliansnails.integration.ConfirmAppts;
import com.fenvarix.lilliansnails.integration.MillList;
import com.fenvarix.lilliansnails.lottery.ScratchOff;
import com.fenvarix.lilliansnails.reviews.ReviewDetail;
import com.fenvarix.lilliansnails.reviews.ReviewsList;
import com.fenvarix.lilliansnails.webview.WebviewLoad;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** The salon's module screens, feedback, galleries and check-in. */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {

    @Before
    public void setUp() {
        // Runs before every test. Each test starts online, with the Firebase and Picasso providers
        // created and the server reset, so records read back later come only from that test.
        TestSupport.startApp();
    }

    /** Builds the screen that from started last (choice picked first from a chooser) and waits for the text. */
    private static Activity open(Activity from, String choice, String shows) throws Exception {
        // A null choice means the caller's click starts the next screen itself, with no chooser in
        // between.
        if (choice != null) {
            ShadowAlertDialog chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            // The item is found by its label, so the test does not depend on the order of the
            // chooser's entries.
            chooser.clickOnItem(Arrays.asList(chooser.getItems()).indexOf(choice));
        }
        // This removes the intent from the queue, so each call of open needs its own click that
        // starts one screen.
        Intent next = TestSupport.nextStarted(from);
        // The class comes from the intent the app built, so the screen under test is whatever the
        // app routed to. Passing the intent on delivers its extras, and setup runs create, start
        // and resume.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // waitForScreen lays the window out again on every poll, because list rows are only made
        // during layout.
        waitForScreen(screen, shows);
        return screen;
    }

    @Test
    public void eachModuleOpensItsScreenWithTheModulesItems() throws Exception {
        SpaHome home = InfoTest.home();
        home.onServicesClick();
        open(home, "Services", "Spa Pedicure");
        home.onServicesClick();
        open(home, "Price List", "Spa pedicure with massage.");
        home.onServicesClick();
        open(home, "Videos", "Caring for gel nails");
        home.onStaffClick();
        open(home, null, "Lillian Park");
        home.onServicesClick();
        // An empty expected text is contained in any screen, so this only waits for the office
        // screen to be built.
        Activity office = open(home, "Corporate Office", "");
        office.findViewById(R.id.c_ic5).performClick();
        // The next screen is started by the office screen and not by home, so it is read from the
        // office's queue.
        open(office, null, "Marble");
        home.homeBinding.beforeafter.performClick();
        Activity albums = open(home, null, "Spring");
        ((ListView) albums.findViewById(R.id.list)).performItemClick(null, 0, 0);
        // The album row starts its screen only after background work, so the test waits until an
        // intent is queued before open removes it.
        TestSupport.waitFor("the album", () -> shadowOf(albums).peekNextStartedActivity() != null);
        // The screen is laid out again and must also show a second caption, beyond the one open
        // waited for.
        assertTrue(shown(open(albums, null, "Cherry blossom")).contains("Mint tips"));
    }

    @Test
    public void listScreensShowTheSalonsLists() throws Exception {
        // screens and shows are parallel arrays: index i pairs a screen with text it must show.
        // Each screen is built without an intent, so it loads its default data.
        Class<?>[] screens = {ScratchOff.class, GiftcardMain.class, ReviewsList.class, ReviewDetail.class};
        String[] shows = {"Monthly draw", "$50 gift card", "Best manicure in town.", "Best manicure in town."};
        for (int i = 0; i < screens.length; i++) {
            waitForScreen(Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get(), shows[i]);
        }
    }

    @Test
    public void aPickedGlamourShotReachesTheSalonWithItsFields() throws Exception {
        SpaHome home = InfoTest.home();
        home.onServicesClick();
        // The Feedback item of the services chooser opens a list whose rows include Glamour Shot.
        Activity feedback = open(home, "Feedback", "Glamour Shot");
        ((ListView) feedback.findViewById(R.id.list)).performItemClick(null, 0, 0);
        // Tapping the first row asks for a permission with request code 1. Robolectric shows no
        // system prompt, so the grant is delivered by calling the callback directly with the same
        // code.
        assertEquals(1, shadowOf(feedback).getLastRequestedPermission().requestCode);
        feedback.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_GRANTED});
        // A real 8x8 JPEG is written to the cache, so the Uri returned from the picker points at a
        // file that can be read and uploaded.
        File photo = new File(feedback.getCacheDir(), "nails.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The intent started after the grant is the image picker, and its OK result hands the
        // file's Uri back to the feedback screen.
        shadowOf(feedback).receiveResult(TestSupport.nextStarted(feedback), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The feedback screen then starts GlamourImage with the picked image. It is built from
        // that intent so that it receives the image.
        GlamourImage glamour = Robolectric.buildActivity(GlamourImage.class, TestSupport.nextStarted(feedback)).setup().get();
        ((EditText) glamour.findViewById(R.id.et_nickname)).setText("Jane Doe");
        ((EditText) glamour.findViewById(R.id.et_email_address)).setText("jane.doe@example.com");
        ((EditText) glamour.findViewById(R.id.et_review_title)).setText("Chrome for the wedding");
        ToggleButton agree = glamour.findViewById(R.id.toggleButton1);
        // The loop runs twice, first declining and then agreeing. Each tap on the toggle opens the
        // guidelines page, and the button tapped there decides whether the toggle ends up checked.
        for (int button : new int[]{R.id.donotagree, R.id.agree}) {
            // agreeing goes through the content guidelines page
            agree.performClick();
            Intent page = TestSupport.nextStarted(glamour);
            WebviewLoad guidelines = Robolectric.buildActivity(WebviewLoad.class, page).setup().get();
            guidelines.findViewById(button).performClick();
            // Robolectric does not route a result between separately built activities, so the
            // guidelines page's result code and intent are fed back to the glamour screen by hand.
            shadowOf(glamour).receiveResult(page, shadowOf(guidelines).getResultCode(), shadowOf(guidelines).getResultIntent());
            assertEquals(button == R.id.agree, agree.isChecked());
            if (button == R.id.donotagree) {
                // Submitting while the terms are declined must only show the reminder dialog and
                // send nothing.
                glamour.findViewById(R.id.btn_submit).performClick();
                dialogWith("You need to agree to the terms and conditions to continue");
            }
        }
        glamour.findViewById(R.id.btn_submit).performClick();
        dialogWith("Thank you for the feedback.");
        // The kept/glamour admin path returns the records the server stored as a JSON array. The
        // first record is this submission, because the server was reset in setUp.
        JSONObject kept = new JSONArray(ServerMethod.getSourceCode(WSUrls.SERVER_URL + "wsadmin/kept/glamour")).getJSONObject(0);
        assertEquals("Jane Doe|jane.doe@example.com|Chrome for the wedding", kept.getString("name") + "|" + kept.getString("email") + "|" + kept.getString("notes"));
        // The image field holds a URL on the server, and its content must be non-empty, which
        // shows that the photo itself was uploaded.
        assertTrue(ServerMethod.getSourceCode(kept.getString("image")).length() > 0);
    }

    @Test
    public void aCameraShotGoesOnToTheUpload() {
        // Built with no intent, the Feedback screen asks for the camera straight away. Request
        // code 2 is its grant path.
        Feedback camera = Robolectric.buildActivity(Feedback.class).setup().get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(camera).getLastRequestedPermission().requestedPermissions[0]);
        camera.onRequestPermissionsResult(2, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent capture = TestSupport.nextStarted(camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The bitmap goes in the data extra, where a camera capture returns its thumbnail.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The next screen gets an IMAGE_PATH extra naming a written, non-empty file, and the
        // feedback screen finishes once it has handed the file on.
        assertTrue(new File(TestSupport.nextStarted(camera).getStringExtra("IMAGE_PATH")).length() > 0);
        assertTrue(camera.isFinishing());
    }

    private static Location fix(double latitude, double longitude) {
        // Only latitude and longitude are set. Accuracy and time keep their defaults, so a check
        // that reads them would see zeros.
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /** A manual check-in from the appointments' bar; its tracker then gets the fix. */
    private static void checkInAt(MillList appointments, Location fix) {
        // The bar's action starts a manual check-in. The tracker then waits for a location before
        // it decides.
        appointments.findViewById(R.id.list_action).performClick();
        // Play services are missing here: the test hands the tracker the fix as the fused location provider would.
        GeoFenceTracker.getInstance(appointments).onLocationChanged(fix);
    }

    @Test
    public void checkInInsideAndOutsideTheRadius() {
        TestSupport.signIn();
        // the account hub's check-in lists the client's appointments with the check-in bar
        AccountTest.tapRow(InfoTest.tapAndFollow(InfoTest.home(), R.id.myaccount, ConfirmAppts.class), "Check In");
        MillList appointments = InfoTest.follow(MillList.class);
        // This fix lies within the salon's radius for the signed-in client's appointment, so the
        // tracker asks whether to check in now.
        checkInAt(appointments, fix(40.7128, -74.0060));
        dialogWith("Classic Manicure with Maya Chen at 06:00 PM.\nDo you want to check in now?");
        // Confirming the dialog sends the check-in, and the server's answer comes back as the
        // confirmation text.
        TestSupport.clickInDialog("Check In");
        dialogWith("You are checked in for Classic Manicure at 06:00 PM.");

        // This fix lies outside the radius, so the app only shows the not-in-radius message.
        checkInAt(appointments, fix(40.7306, -73.9352));
        dialogWith(RuntimeEnvironment.getApplication().getString(R.string.not_in_radius_message));
        // The refused fix must not set the tracker's static triggered flag that a geofence
        // check-in would set.
        assertFalse(GeoFenceTracker.isGeoCheckInTriggered());
        // without Play services a started tracker has nothing to start, nor to stop
        GeoFenceTracker.getInstance(appointments).start().stop();
    }
}
