/*
 * Opens the salon's information, contact, message and notification screens the way the app reaches
 * them and checks what they show and which screens or intents they start. Static helpers, also
 * used by BookingTest, build the home screen once its modules have loaded, read the next started
 * intent from the application shadow, build that activity from it and work the dialog that is
 * showing. Screens fill from server replies on other threads, hence the waits. started() consumes
 * the intent it returns, so checks must read intents in the order the app starts them.
 * TestSupport.offline switches server reachability for the failure paths.
 */
package com.fenvarix.lilliansnails;

import static com.fenvarix.lilliansnails.TestSupport.latestDialog;
import static com.fenvarix.lilliansnails.TestSupport.screenText;
import static com.fenvarix.lilliansnails.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomDialog;
import com.fenvarix.lilliansnails.webview.WebviewLoad;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The salon's information, contact and message screens, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {
    /**
     * Server base address from the beacon library's constants; the social page URL and the push
     * send endpoint are built on it.
     */
    static final String B = com.fenvarix.beaconlib.constants.BeaconConstants.WSUrls.SERVER_URL;

    @Before
    public void setUp() {
        TestSupport.startApp();
    }

    /** The home screen once the salon's settings and modules are in. */
    static SpaHome home() {
        SpaHome home = Robolectric.buildActivity(SpaHome.class).setup().get();
        // A click listener on req_const is the sign of a ready home screen; it is waited for
        // before any tile is tapped.
        waitFor("the salon's modules", () -> home.findViewById(R.id.req_const).hasOnClickListeners());
        // the home screen's permission request is not a screen of the app
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return home;
    }

    /** The next screen the app starts (on any thread's reply). */
    static Intent started() {
        waitFor("a started screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // peek only looks, and get removes the intent, so successive calls return successive
        // started screens, and an intent left unread comes back from the next call.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String startedClass() {
        // Strips everything up to the last dot and keeps the simple class name; for example
        // a.b.Hours becomes Hours.
        return started().getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Creates the screen that the app started last, as Android would. */
    static <T extends Activity> T follow(Class<T> cls) {
        Intent next = started();
        // Fails as soon as the app has started a different screen than expected, before any
        // activity is created.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    static <T extends Activity> T tapAndFollow(Activity a, int id, Class<T> cls) {
        a.findViewById(id).performClick();
        return follow(cls);
    }

    /** Picks a title in the chooser that is showing. */
    static void choose(String title) {
        AlertDialog chooser = (AlertDialog) latestDialog();
        // Clicks by position, found by looking the title up among the chooser's items, so the test
        // does not depend on the order the app lists them in.
        shadowOf(chooser).clickOnItem(Arrays.asList(shadowOf(chooser).getItems()).indexOf(title));
    }

    /** A module of the salon's list, opened from the home screen's services tile. */
    static <T extends Activity> T module(String title, Class<T> cls) {
        // Tapping ic2 opens a chooser of the salon's modules; choosing a title then starts that
        // module's screen.
        home().findViewById(R.id.ic2).performClick();
        choose(title);
        return follow(cls);
    }

    /** Types into the app's input dialog and presses OK. */
    static void answer(String input) {
        // The cast means this works only while the app's CustomDialog is the latest dialog.
        CustomDialog d = (CustomDialog) latestDialog();
        d.getInput().setText(input);
        TestSupport.clickInDialog(d, "OK");
    }

    static void positive() {
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the button's handler run and record any screen it starts
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a dialog that says the text. */
    static Dialog dialogWith(String text) {
        return TestSupport.dialogWith(text);
    }

    static String dialogText() {
        // Reads the text of the whole dialog window through its decor view, not only the message
        // view.
        return TestSupport.allText(latestDialog().getWindow().getDecorView());
    }

    @Test
    public void aboutUsShowsTheSalonsTextAndItsTeam() {
        AboutUs about = tapAndFollow(home(), R.id.ic3, AboutUs.class);
        waitFor("the about text", () -> screenText(about).contains("has cared for hands and feet downtown since 2009"));
        tapAndFollow(about, R.id.ourteam, Staff2List.class);
    }

    @Test
    public void hoursShowTheSalonsWeek() {
        Hours hours = tapAndFollow(home(), R.id.ic7, Hours.class);
        assertTrue(screenText(hours), screenText(hours).contains("Mon 09:00-19:00, Tue 09:00-19:00") && screenText(hours).contains("Sun closed"));
    }

    @Test
    public void newsletterTakesAGoodAddressOnceAndRefusesAMalformedOne() {
        Hours hours = tapAndFollow(home(), R.id.ic7, Hours.class);
        hours.findViewById(R.id.newsletter).performClick();
        // A malformed address ends with a toast rather than a dialog.
        answer("jane.doe@");
        assertEquals("Please enter valid email address.", ShadowToast.getTextOfLatestToast());
        // The same address is sent twice, and the replies must come in this order: added the first
        // time, an error the second, so an address is taken only once.
        for (String reply : new String[]{"successfully added", "Error occured"}) {
            hours.findViewById(R.id.newsletter).performClick();
            answer("news.reader@example.com");
            dialogWith(reply);
        }
    }

    @Test
    public void contactUsShowsTheSalonsContactAndItsFooterCallsMailsAndDirects() {
        // The contact screen is reached through the Corporate Office module's c_ic1 icon.
        ContactUs contact = tapAndFollow(module("Corporate Office", CorporateOfficeActivity.class), R.id.c_ic1, ContactUs.class);
        waitFor("the contact text", () -> screenText(contact).contains("12 Orchard Street, New York, NY 10002\nPhone:(555) 010-2030\nEmail:hello@salon.example"));
        contact.findViewById(R.id.footerCall).performClick();
        dialogWith("Do you want to call\n(555) 010-2030");
        // The dial intent is read only after the positive button has been pressed.
        positive();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL + " tel:(555) 010-2030", dial.getAction() + " " + dial.getData());
        contact.findViewById(R.id.footerMail).performClick();
        // The mail intent is wrapped in a chooser, so the intent holding the address and subject
        // is the EXTRA_INTENT of the one started.
        Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hello@salon.example Contact Form from App",
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0] + " " + mail.getStringExtra(Intent.EXTRA_SUBJECT));
        contact.findViewById(R.id.footerDirections).performClick();
        // The navigation URI writes each coordinate with six decimals.
        assertEquals("google.navigation:q=40.712800,-74.006000", started().getDataString());
    }

    @Test
    public void homeFooterOpensSocialHoursDirectionsSmsAndShare() {
        SpaHome home = home();
        // imageButton1 opens a chooser of social sites; choosing one starts WebviewLoad with a
        // page URL built on B.
        home.findViewById(R.id.imageButton1).performClick();
        choose("Instagram");
        Intent social = started();
        assertEquals(WebviewLoad.class.getName() + " " + B + "wssalon/page/instagram", social.getComponent().getClassName() + " " + social.getStringExtra("url"));
        home.findViewById(R.id.imageButton2).performClick();
        assertEquals("Hours", startedClass());
        home.findViewById(R.id.imageButton3).performClick();
        assertEquals("DirectionsHome", startedClass());
        home.findViewById(R.id.imageButton4).performClick();
        assertEquals("sms:(555) 010-2030", started().getDataString());
        home.findViewById(R.id.imageButton5).performClick();
        // Sharing also goes through a chooser, so the shared text sits on the wrapped intent.
        String share = ((Intent) started().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(share, share.contains("Check out the Lillian's Nails mobile app!") && share.endsWith(Globals.PLAY_STORE_SHARE + home.getPackageName()));
    }

    @Test
    public void directionsMarkTheSalonAndNavigateThere() throws Exception {
        DirectionsHome map = tapAndFollow(home(), R.id.ic10, DirectionsHome.class);
        assertFalse("no map service here, so the button waits for the map", map.findViewById(R.id.navigation).hasOnClickListeners());
        // Google's map service is absent, so the screen's waiting callback gets a map that only notes its markers.
        Object loader = field(map.getSupportFragmentManager().findFragmentById(R.id.map), "zza");
        List<MarkerOptions> markers = new ArrayList<>();
        // A dynamic proxy implements the map delegate: calls to addMarker record their options,
        // and every method returns null.
        IGoogleMapDelegate delegate = (IGoogleMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IGoogleMapDelegate.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("addMarker")) {
                        markers.add((MarkerOptions) args[0]);
                    }
                    return null;
                });
        ((List<OnMapReadyCallback>) field(loader, "zzd")).get(0).onMapReady(new GoogleMap(delegate));
        assertEquals(new LatLng(40.7128, -74.006), markers.get(0).getPosition());
        assertEquals("Lillian's Nails", markers.get(0).getTitle());
        // The click now starts navigation because the callback above has run.
        map.findViewById(R.id.navigation).performClick();
        assertEquals("google.navigation:q=40.712800,-74.006000", started().getDataString());
    }

    static Object field(Object o, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, not its superclasses, so the
        // field must be declared there.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void corporateOfficeOpensFromItsModuleAndEachIconLeadsOn() {
        TestSupport.signIn();
        CorporateOfficeActivity office = module("Corporate Office", CorporateOfficeActivity.class);
        // Icons are clicked in this order and each started screen's simple name is appended, so
        // the expected string lists the screens in the same order.
        int[] icons = {R.id.c_ic1, R.id.c_ic2, R.id.c_ic3, R.id.c_ic4, R.id.c_ic5, R.id.c_ic6, R.id.myaccount, R.id.specials, R.id.messages};
        StringBuilder screens = new StringBuilder();
        for (int icon : icons) {
            office.findViewById(icon).performClick();
            screens.append(startedClass()).append(' ');
        }
        assertEquals("ContactUs AboutUs WebviewLoad Staff2List Gallery ReviewsList ConfirmAppts Specials Messages ", screens.toString());
        office.findViewById(R.id.finish).performClick();
        assertTrue(office.isFinishing());
    }

    @Test
    public void suggestionFormRefusesAnEmptyFieldOrBadAddressAndSendsAFullOne() {
        ContactForm form = module("Suggestions", ContactForm.class);
        // The empty message trips the first check; the email, which has no dot after its @, then
        // trips the second once the message is filled.
        String[] values = {"Jane Doe", "jane.doe@example", "5550101234", "Parking", ""};
        int[] fields = {R.id.name, R.id.email, R.id.phone, R.id.subject, R.id.message};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) form.findViewById(fields[i])).setText(values[i]);
        }
        form.findViewById(R.id.send).performClick();
        assertEquals("Please enter all details", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.message)).setText("Could you add bike racks?");
        form.findViewById(R.id.send).performClick();
        assertEquals("Please enter valid email address", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.email)).setText("jane.doe@example.com");
        // out of the server's reach the form says so and stays, to be sent again
        TestSupport.offline(true);
        form.findViewById(R.id.send).performClick();
        dialogWith("Your message could not be sent");
        assertFalse(form.isFinishing());
        TestSupport.offline(false);
        form.findViewById(R.id.send).performClick();
        dialogWith("Thank you!");
        positive();
        assertTrue(form.isFinishing());
    }

    /** Registers a device with the stand-in and sends it pushes, as the salon's admin does. */
    static void push(String token, String... typeAndMessage) {
        // Registers the token with the push endpoint, then posts each type and message pair to the
        // send endpoint; typeAndMessage is read two entries at a time, so it must hold whole
        // pairs.
        ServerMethod.postForm(Globals.PUSH_TOKEN + token + "/2/", "uniqueAddress", "device-" + token);
        for (int i = 0; i < typeAndMessage.length; i += 2) {
            ServerMethod.postForm(B + "wspush/send/", "token", token, "type", typeAndMessage[i], "message", typeAndMessage[i + 1]);
        }
        // RegistrationId is set last, so the Messages screen asks for this device's pushes.
        Globals.RegistrationId = token;
    }

    @Test
    public void messagesListThePushesSentToTheDeviceAndEachTypeLeadsToItsScreen() {
        TestSupport.signIn();
        // a type that only says something shows its message, "18" nothing
        String[][] routes = {{"1", "ReviewDetail"}, {"4", "MillList"}, {"6", "ScratchOff"}, {"7", "EventsList"},
                {"Appointments", "AppointmentList"}, {"Last minute appts", "AvailableApptList"}, {"11", "ReferMain2"},
                {"12", "WebviewLoad"}, {"13", "LoyaltyRegister"}, {"17", "BookOnline"}, {"Specials", "Specials"},
                {"5", "about 5"}, {"9", "about 9"}, {"18", ""}};
        List<String> pushes = new ArrayList<>();
        for (String[] r : routes) {
            pushes.addAll(Arrays.asList(r[0], "about " + r[0]));
        }
        // A token built from nanoTime is new on each run, so earlier runs' pushes do not appear in
        // this device's list.
        push("device-" + System.nanoTime(), pushes.toArray(new String[0]));
        Messages messages = tapAndFollow(home(), R.id.messages, Messages.class);
        ListView list = messages.findViewById(R.id.messageList);
        // after the salon's two broadcasts
        waitFor("the messages", () -> list.getCount() == 2 + routes.length);
        assertTrue(screenText(messages), screenText(messages).contains("about 1"));
        for (int i = 0; i < routes.length; i++) {
            // A dialog left over from the previous row is dismissed, so any dialog showing after
            // the click belongs to this row.
            if (latestDialog() != null) {
                latestDialog().dismiss();
            }
            // Rows start at index 2, past the two broadcasts, so row 2 + i is the push for
            // routes[i].
            list.getAdapter().getView(2 + i, null, list).performClick();
            // The last-minute type fetches its openings before starting a screen, so that start
            // has to be waited for.
            if (routes[i][0].startsWith("Last")) {
                waitFor("the openings", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            }
            boolean screen = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            // A started screen is named by its simple class name; otherwise the showing dialog's
            // text is taken, and with neither the result is empty, which is what type "18" must
            // give.
            String shown = screen ? startedClass() : latestDialog() != null && latestDialog().isShowing() ? dialogText() : "";
            assertTrue(routes[i][0] + " -> " + shown, routes[i][1].isEmpty() ? shown.isEmpty() : shown.contains(routes[i][1]));
        }
        // out of the server's reach the openings can't be had, and the app says so
        TestSupport.offline(true);
        // Row 2 + 5 is the push for routes[5], the last-minute openings, whose fetch now fails.
        list.getAdapter().getView(2 + 5, null, list).performClick();
        dialogWith("Please try again later");
    }

    @Test
    public void messagesForAnUnknownDeviceSayNoneAndGoBack() {
        // A token that was never registered gives an empty message list.
        Globals.RegistrationId = "never-registered";
        Messages messages = tapAndFollow(home(), R.id.messages, Messages.class);
        dialogWith("No messages found");
        positive();
        assertTrue(messages.isFinishing());
    }

    @Test
    public void notificationBadgeCountsAndListsTheClientsNotifications() throws Exception {
        TestSupport.signIn();
        // Posting a consultation cancel for client 5001 beforehand gives the list its cancellation
        // entry, one of the two the badge has to count.
        ServerMethod.postbody("https://api.salon.example/api/client-cancel-consultation",
                new JSONObject().put("client_id", "5001").put("consultation_id", 901));
        SpaHome home = home();
        TextView badge = home.findViewById(R.id.noti_count);
        waitFor("the badge", () -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("2"));
        Notification list = tapAndFollow(home, R.id.noti_count, Notification.class);
        waitFor("the notifications", () -> screenText(list).contains("Lillian Park approved your consultation.")
                && screenText(list).contains("You cancelled your consultation on "));
        // out of the server's reach the list opens empty
        TestSupport.offline(true);
        // A fresh Notification screen is built while offline, and the wait checks that its loading
        // dialog closes once the request fails.
        Robolectric.buildActivity(Notification.class).setup();
        Dialog loading = latestDialog();
        waitFor("the failed request", () -> !loading.isShowing());
    }
}
