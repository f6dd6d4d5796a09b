/*
 * Robolectric tests of SpaHome, the salon's home screen, with a freshly reset server before each
 * test. They check what its start loads and asks for, where each tile and each push type routes
 * when signed in or out, how loyalty routing follows the saved settings, the consultation badge,
 * the offline start, the hand-off from PushService to Botspopup, pushes that start the app, the
 * static share and text helpers, and the family reload on a result. opened removes the next intent
 * the application started and turns it into its class. push delivers an intent through
 * onNewIntent, taps OK in its dialog, and reports where it led. Much of what is checked is static
 * state in Globals, which the app's actions write and the tests read back.
 */
package com.fenvarix.lilliansnails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;

import com.estimote.coresdk.scanning.scheduling.SystemAlarmManager;
import com.fenvarix.lilliansnails.IrisBookOnline.ScrollService;
import com.fenvarix.lilliansnails.appointments.AppointmentList;
import com.fenvarix.lilliansnails.appointments.AvailableApptList;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.events.EventsList;
import com.fenvarix.lilliansnails.imagegallery.ImageAlbum;
import com.fenvarix.lilliansnails.integration.BookLogin;
import com.fenvarix.lilliansnails.integration.ConfirmAppts;
import com.fenvarix.lilliansnails.integration.MYPoints;
import com.fenvarix.lilliansnails.integration.MillList;
import com.fenvarix.lilliansnails.lottery.ScratchOff;
import com.fenvarix.lilliansnails.loyalty.LoyaltyMain;
import com.fenvarix.lilliansnails.loyalty.LoyaltyRegister;
import com.fenvarix.lilliansnails.modules.Specials;
import com.fenvarix.lilliansnails.refer.ReferMain2;
import com.fenvarix.lilliansnails.reviews.ReviewDetail;
import com.fenvarix.lilliansnails.telebeauty.TbHome;
import com.fenvarix.lilliansnails.webview.WebviewLoad;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/** The home screen's jobs, started as MyApplication and the manifest start it. */
@RunWith(RobolectricTestRunner.class)
public class SpaHomeTest {

    /**
     * This is Robolectric's application context. Preferences saved through it are the ones the app
     * reads.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.startApp();
    }

    /**
     * A null result means nothing was started. Routes that must stay on the home screen assert
     * null through this.
     */
    private Class<?> opened() {
        Intent next = TestSupport.nextStarted();
        return next == null ? null : classOf(next);
    }

    /**
     * A missing class is turned into an AssertionError, so the test fails without every caller
     * declaring a checked exception.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void startLoadsTheSalonAndAsksForItsPermissions() {
        SpaHome home = InfoTest.home();
        // The privacy_policy preference is filled by the background settings load, so waiting for
        // it ensures the salon name and phone have been loaded before they are checked.
        TestSupport.waitFor("the website settings", () -> !Globals.loadPreferences(app, "privacy_policy").isEmpty());
        assertEquals("Lillian's Nails", Globals.SALON_NAME);
        assertEquals("(555) 010-2030", Globals.getConfigPhone(home));
        // The first permission the start asks for must be fine location.
        assertTrue(shadowOf(home).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION));
        // The start also disables the beacon scanning library's alarm receiver in the package
        // manager.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, SystemAlarmManager.AlarmBroadcastReceiver.class)));
    }

    @Test
    public void eachTileOpensItsScreen() {
        TestSupport.signIn();
        SpaHome home = InfoTest.home();
        // A LinkedHashMap keeps the click order. Two tiles, ic8 and ic9, both lead to WebviewLoad,
        // which a map keyed by class could not express.
        Map<View, Class<?>> tiles = new LinkedHashMap<>();
        tiles.put(home.homeBinding.ic1, ScrollService.class);
        tiles.put(home.homeBinding.ic3, AboutUs.class);
        tiles.put(home.homeBinding.ic4, Staff2List.class);
        tiles.put(home.homeBinding.ic6, ScratchOff.class);
        tiles.put(home.homeBinding.ic7, Hours.class);
        tiles.put(home.homeBinding.ic8, WebviewLoad.class);
        tiles.put(home.homeBinding.ic9, WebviewLoad.class);
        tiles.put(home.homeBinding.ic10, DirectionsHome.class);
        tiles.put(home.homeBinding.messages, Messages.class);
        tiles.put(home.homeBinding.beforeafter, ImageAlbum.class);
        tiles.put(home.homeBinding.myaccount, ConfirmAppts.class);
        tiles.put(home.homeBinding.reqConst, TbHome.class);
        for (Map.Entry<View, Class<?>> tile : tiles.entrySet()) {
            // Each click must start exactly one screen, because opened removes that intent before
            // the next tile is clicked.
            tile.getKey().performClick();
            assertEquals(tile.getValue(), opened());
        }
        home.homeBinding.ic2.performClick();
        // ic2 opens a dialog first, and its first item leads to Specials.
        shadowOf((android.app.AlertDialog) TestSupport.latestDialog()).clickOnItem(0);
        assertEquals(Specials.class, opened());
        home.homeBinding.ic5.performClick();
        // ic5 starts an outside view intent whose data is the salon's Instagram URL, not a screen
        // in the app.
        assertEquals(Globals.SALON_INSTAGRAM_URL, TestSupport.nextStarted().getDataString());
        home.homeBinding.finish.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void signedOutRoutersGoThroughSignIn() {
        SpaHome home = InfoTest.home();
        home.homeBinding.myaccount.performClick();
        // Signed out, each router sends the client to BookLogin and records its source in
        // LOGIN_TYPE: 1 for the account tile, 3 for the ic1 tile and 10 for the consultation
        // button.
        assertEquals(BookLogin.class, opened());
        assertEquals(1, Globals.LOGIN_TYPE);
        home.homeBinding.ic1.performClick();
        assertEquals(BookLogin.class, opened());
        assertEquals(3, Globals.LOGIN_TYPE);
        home.homeBinding.reqConst.performClick();
        assertEquals(BookLogin.class, opened());
        assertEquals(10, Globals.LOGIN_TYPE);
    }

    private Class<?> push(SpaHome home, String type) {
        // The message text "push <type>" is different for each type, so dialogWith finds this
        // push's dialog even if others are still open.
        home.onNewIntent(new Intent().putExtra("type", type).putExtra("message", "push " + type));
        TestSupport.clickInDialog(TestSupport.dialogWith("push " + type), "OK");
        // Type 10 first fetches the last-minute appointments and starts their screen only
        // afterwards, so the test waits for the list and then for the start.
        if (type.equals("10")) {
            TestSupport.waitFor("last-minute appointments", () -> !AvailableApptList.availableApt.isEmpty());
            TestSupport.waitFor("their screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        }
        // The result is null when the type starts no screen.
        return opened();
    }

    @Test
    public void pushDialogRoutesEachType() {
        TestSupport.signIn();
        SpaHome home = InfoTest.home();
        Map<String, Class<?>> routes = new LinkedHashMap<>();
        routes.put("1", ReviewDetail.class);
        routes.put("2", Specials.class);
        routes.put("3", AppointmentList.class);
        routes.put("4", MillList.class);
        routes.put("6", ScratchOff.class);
        routes.put("7", EventsList.class);
        routes.put("10", AvailableApptList.class);
        routes.put("11", ReferMain2.class);
        routes.put("12", WebviewLoad.class);
        routes.put("13", MYPoints.class);
        routes.put("17", ScrollService.class);
        // Type 5 is expected to start nothing after OK.
        routes.put("5", null);
        for (Map.Entry<String, Class<?>> route : routes.entrySet()) {
            assertEquals("type " + route.getKey(), route.getValue(), push(home, route.getKey()));
        }
        // An unknown type also starts nothing. After its OK has been tapped, a showing dialog with
        // its message must still be found.
        assertNull(push(home, "99"));
        TestSupport.dialogWith("push 99");
    }

    @Test
    public void loyaltyRouterFollowsTheSalonsSettings() {
        SpaHome home = InfoTest.home();
        // Signed out, the loyalty push routes to sign-in. The next two steps switch the saved
        // loyalty settings to reach the other two routes.
        assertEquals(BookLogin.class, push(home, "13"));
        TestSupport.signIn();
        Globals.savePreferences(app, "loyalty_points", "no");
        assertEquals(LoyaltyMain.class, push(home, "13"));
        Globals.savePreferences(app, "loyalty_login_type", "Register");
        // With loyalty_login_type set to Register, the route goes to the registration screen and
        // sets LOGIN_TYPE to 9.
        assertEquals(LoyaltyRegister.class, push(home, "13"));
        assertEquals(9, Globals.LOGIN_TYPE);
    }

    @Test
    public void consultationBadgeCountsTheClientsNotifications() {
        TestSupport.signIn();
        SpaHome home = InfoTest.home();
        // The badge is filled from the signed-in client's notifications on the server, which
        // number one here.
        TestSupport.waitFor("the badge", () -> home.homeBinding.notiCount.getText().toString().equals("1"));
    }

    @Test
    public void offlineStartAlertsAndGoesBack() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null network info makes the app see no connection. SpaHome is built directly so that
        // this check runs during its creation, and the test then expects the alert and a finish
        // after OK.
        shadowOf(cm).setActiveNetworkInfo(null);
        SpaHome home = Robolectric.buildActivity(SpaHome.class).setup().get();
        TestSupport.clickInDialog(TestSupport.dialogWith("Please Check Your Internet Connection."), "OK");
        assertTrue(home.isFinishing());
    }

    /** Hands a push to the app as Firebase does. */
    private static void receive(String... entries) {
        // Robolectric has no Firebase delivery. The message is built by hand from key and value
        // pairs read two at a time, and then handed straight to the service.
        RemoteMessage.Builder push = new RemoteMessage.Builder("salon@fcm");
        for (int i = 0; i < entries.length; i += 2) {
            push.addData(entries[i], entries[i + 1]);
        }
        // setupService creates PushService, and onMessageReceived is called on it just as Firebase
        // would call it.
        Robolectric.setupService(PushService.class).onMessageReceived(push.build());
    }

    /** The next screen of that class that the app starts, past others (home's permission request). */
    private static Intent nextOf(Class<?> cls) {
        // A one-element array lets the lambda keep the match it found.
        Intent[] found = new Intent[1];
        TestSupport.waitFor(cls.getSimpleName(), () -> {
            // Each intent is removed from the queue as it is checked, so intents of other classes,
            // such as home's permission request, are dropped until the wanted class appears.
            // Intents without a component are skipped.
            for (Intent next = TestSupport.nextStarted(); next != null && found[0] == null; next = TestSupport.nextStarted()) {
                found[0] = next.getComponent() != null && classOf(next) == cls ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void aPushIsHandedOnToTheBotsPopup() {
        // A new token is stored in Globals.RegistrationId.
        new PushService().onNewToken("token-1");
        assertEquals("token-1", Globals.RegistrationId);
        InfoTest.home();
        // A type 4 push opens Botspopup with the message as an extra. OK in its dialog then routes
        // to MillList.
        receive("message", "Your nails are ready", "type", "4");
        Intent popup = nextOf(Botspopup.class);
        assertEquals("Your nails are ready", popup.getStringExtra("message"));
        Robolectric.buildActivity(Botspopup.class, popup).setup();
        TestSupport.clickInDialog(TestSupport.dialogWith("Your nails are ready"), "OK");
        nextOf(MillList.class);
        // a push without a type only shows its message
        receive("message", "See you soon");
        Botspopup plain = Robolectric.buildActivity(Botspopup.class, nextOf(Botspopup.class)).setup().get();
        TestSupport.clickInDialog(TestSupport.dialogWith("See you soon"), "OK");
        // Without a type, OK only closes the popup.
        assertTrue(plain.isFinishing());
    }

    @Test
    public void aPushThatStartsTheAppIsRoutedByHomeOnceWithItsModule() {
        // a home screen closed before is not started again by the pushes below
        ActivityController<SpaHome> closed = Robolectric.buildActivity(SpaHome.class).setup();
        // The test waits until the closed home's start has set the consultation button's listener,
        // so that listener can be compared later.
        TestSupport.waitFor("the closed home's start", () -> closed.get().homeBinding.reqConst.hasOnClickListeners());
        View.OnClickListener closedStart = shadowOf(closed.get().homeBinding.reqConst).getOnClickListener();
        closed.pause().stop().destroy();
        // Clearing the static home reference makes the push act as if no home screen existed, so
        // it starts SpaHome with the push's extras.
        SpaHome.ctx = null; // the push starts the app's process
        receive("message", "Gel Week starts today", "type", "2", "module_id", "202", "event_id", "20261217193000");
        Intent started = nextOf(SpaHome.class);
        // The push's event_id must reach the new home screen unchanged.
        assertEquals("20261217193000", started.getStringExtra("event_id"));
        SpaHome home = Robolectric.buildActivity(SpaHome.class, started).setup().get();
        TestSupport.clickInDialog(TestSupport.dialogWith("Gel Week starts today"), "OK");
        // OK on the push's dialog routes type 2 to Specials, which must show the module's item.
        ScreenSupport.waitForScreen(Robolectric.buildActivity(Specials.class, nextOf(Specials.class)).setup().get(), "Gel Week");
        // a later push re-runs the home screen's start, which does not show the first push again
        View.OnClickListener before = shadowOf(home.homeBinding.reqConst).getOnClickListener();
        receive("message", "Bridal evening", "type", "7");
        TestSupport.waitFor("home's new start", () -> shadowOf(home.homeBinding.reqConst).getOnClickListener() != before);
        // The destroyed home keeps its old listener, so the later push did not run its start
        // again.
        assertSame(closedStart, shadowOf(closed.get().homeBinding.reqConst).getOnClickListener());
        // The first push's message must not be showing again after the restart.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && TestSupport.allText(d.getWindow().getDecorView()).contains("Gel Week starts today")));
        // pushes handed to home route each by its own module, though the second comes before the first's OK
        home.onNewIntent(new Intent().putExtra("type", "2").putExtra("message", "Gel Week again").putExtra("module_id", 202));
        home.onNewIntent(new Intent().putExtra("type", "7").putExtra("message", "Bridal evening").putExtra("module_id", 204));
        TestSupport.clickInDialog(TestSupport.dialogWith("Gel Week again"), "OK");
        ScreenSupport.waitForScreen(Robolectric.buildActivity(Specials.class, nextOf(Specials.class)).setup().get(), "Gel Week");
        TestSupport.clickInDialog(TestSupport.dialogWith("Bridal evening"), "OK");
        ScreenSupport.waitForScreen(Robolectric.buildActivity(EventsList.class, nextOf(EventsList.class)).setup().get(), "Bridal Nails Evening");
    }

    @Test
    public void staticHelpersShareAndText() {
        SpaHome home = InfoTest.home();
        SpaHome.share(home);
        // share starts a chooser, and the actual share intent is carried in its EXTRA_INTENT. The
        // text ends with the store link for the app's package.
        Intent share = TestSupport.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(Globals.PLAY_STORE_SHARE + "com.fenvarix.lilliansnails"));
        // callUs is static and needs no activity. It starts an sms: intent with the configured
        // phone.
        SpaHome.callUs();
        assertEquals("sms:(555) 010-2030", TestSupport.nextStarted().getDataString());
    }

    @Test
    public void aResultReloadsTheClientsFamily() {
        TestSupport.signIn();
        SpaHome home = InfoTest.home();
        // Clearing the list first makes the wait below prove that the list was loaded again.
        Globals.relationsMemberList.clear();
        // Request code 1 with result code 0 and no data starts the reload of the client's family
        // members.
        home.onActivityResult(1, 0, null);
        TestSupport.waitFor("the family members", () -> !Globals.relationsMemberList.isEmpty());
        assertEquals("Ella Doe", Globals.relationsMemberList.get(0).name);
    }
}
