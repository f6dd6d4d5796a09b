/*
 * Robolectric tests of the TeleBeauty module in TbHome, with a reset server and a client signed in
 * before each test. Its tabs and screens are reached through view ids on the one TbHome activity.
 * list waits until a RecyclerView has an exact number of rows and then lays it out, so row and
 * text can reach each bound row. The tests cover filtering, a failed reload and searching the
 * stylists, an unknown client, bookmarks and reviews, booking a consultation slot through to
 * payment and cancelling it, profile settings with a refused cancel, and the card number length
 * check.
 */
package com.fenvarix.lilliansnails.telebeauty;

import static com.fenvarix.lilliansnails.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.TestSupport;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.telebeauty.ActSetting.AccountSettings;
import com.fenvarix.lilliansnails.telebeauty.Slots.SoltsActivity;
import com.fenvarix.lilliansnails.telebeauty.paymentinfo.PaymentInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** TeleBeauty from TbHome, as SpaHome's consultation button opens it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TeleBeautyTest {
    /**
     * Set by startHome and used by the instance list helper.
     */
    TbHome home;

    @Before
    public void setUp() {
        TestSupport.startApp();
        TestSupport.signIn();
    }

    TbHome startHome() {
        home = Robolectric.buildActivity(TbHome.class).setup().get();
        return home;
    }

    /** The list once it has that many rows, laid out so that they can be tapped. */
    static RecyclerView list(Activity screen, int id, int count) {
        // The wait needs an exact count, so a count of 0 also serves to wait until a list has
        // emptied.
        waitFor(count + " rows", () -> screen.findViewById(id) != null && ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount() == count);
        RecyclerView list = screen.findViewById(id);
        // The 4000 pixel height makes every row get laid out. findViewHolderForAdapterPosition
        // returns null for a row that has not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    RecyclerView list(int id, int count) {
        return list(home, id, count);
    }

    static View row(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 means the whole row view rather than a child of it.
        return id == 0 ? row : row.findViewById(id);
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    /** Opens a service of the landing list: its stylists. */
    RecyclerView staffOf(int service, int count) {
        // The landing list has three services. Tapping one opens that service's stylists.
        row(list(R.id.recycler, 3), service, 0).performClick();
        return list(R.id.recyler_lyt, count);
    }

    @Test
    public void signedInClientListsAServicesStaffThenFiltersAndSearches() {
        startHome();
        // The first service has three stylists. No toast shows that the list loaded without an
        // error message.
        RecyclerView staff = staffOf(0, 3);
        assertEquals(null, ShadowToast.getLatestToast());
        assertEquals("Sofia Reyes", text(staff, 2, R.id.title1));
        home.findViewById(R.id.filter_lyt).performClick();
        AlertDialog filter = (AlertDialog) TestSupport.latestDialog();
        filter.findViewById(R.id.most_popular).performClick();
        filter.findViewById(R.id.confirm).performClick();
        // The most popular filter leaves two of the three stylists.
        staff = list(R.id.recyler_lyt, 2);
        assertEquals("Maya Chen", text(staff, 1, R.id.title1));
        // a reload out of the server's reach leaves no rows of the earlier list
        TestSupport.offline(true);
        home.findViewById(R.id.filter_lyt).performClick();
        TestSupport.latestDialog().findViewById(R.id.confirm).performClick();
        android.app.Dialog loading = TestSupport.latestDialog();
        waitFor("the failed reload", () -> !loading.isShowing());
        assertEquals(0, list(R.id.recyler_lyt, 0).getChildCount());
        TestSupport.offline(false);
        home.findViewById(R.id.filter_lyt).performClick();
        TestSupport.latestDialog().findViewById(R.id.confirm).performClick();
        list(R.id.recyler_lyt, 2);
        ((EditText) home.findViewById(R.id.seach_text)).setText("MAY");
        assertEquals("Maya Chen", text(list(R.id.recyler_lyt, 1), 0, R.id.title1));
        // the rebound row tints her four stars and not the fifth of the stylist it showed before
        RecyclerView found = home.findViewById(R.id.recyler_lyt);
        // The row view is reused from another stylist. Her four tinted stars and the untinted
        // fifth show that binding clears a tint left by the earlier row.
        assertTrue(ImageViewCompat.getImageTintList((ImageView) row(found, 0, R.id.icr4)) != null
                && ImageViewCompat.getImageTintList((ImageView) row(found, 0, R.id.icr5)) == null);
        // a reload after the search lists them all again, and a tap opens the row tapped
        home.findViewById(R.id.filter_lyt).performClick();
        TestSupport.latestDialog().findViewById(R.id.confirm).performClick();
        row(list(R.id.recyler_lyt, 2), 0, R.id.profile).performClick();
        waitFor("the profile", () -> home.findViewById(R.id.bookmark) != null);
        // The profile opened must be that of the row tapped, not of the stylist the earlier search
        // found.
        assertFalse(TestSupport.screenText(home).contains("Maya Chen"));
    }

    @Test
    public void clientUnknownToTheSalonIsToldToLogIn() {
        // A client id that the server does not know makes the start answer with a toast.
        Globals.savePreferences(RuntimeEnvironment.getApplication(), "client_id", "9999");
        startHome();
        waitFor("the login answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Please log in to the salon first.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookmarkedStylistIsSavedAndHasReviews() {
        startHome().findViewById(R.id.search).performClick();
        // The search tab lists three stylists, and row 1's profile is the one opened here.
        row(list(R.id.recyler_lyt, 3), 1, R.id.profile).performClick();
        waitFor("the profile", () -> home.findViewById(R.id.bookmark) != null);
        ImageView bookmark = home.findViewById(R.id.bookmark);
        bookmark.performClick();
        // Once saved, the bookmark switches to the gold drawable.
        waitFor("the bookmark", () -> shadowOf(bookmark.getDrawable()).getCreatedFromResId() == R.drawable.tb_bookmark_gold);
        home.findViewById(R.id.gallery_review_btn).performClick();
        // The button's label becomes Gallery once the reviews are showing.
        waitFor("the reviews", () -> ((TextView) home.findViewById(R.id.gallery_review_btn)).getText().equals("Gallery"));
        assertTrue(TestSupport.screenText(home).contains("Quick and neat gel manicure."));
        home.findViewById(R.id.saved).performClick();
        // The saved tab then lists two stylists, with the bookmarked one at position 1.
        assertEquals("Maya Chen", text(list(R.id.recyler_lyt, 2), 1, R.id.title1));
    }

    @Test
    public void requestedConsultationIsPendingUntilCancelled() {
        startHome();
        row(staffOf(1, 2), 0, R.id.profile).performClick();
        waitFor("the profile", () -> home.findViewById(R.id.req_consult) != null);
        home.findViewById(R.id.req_consult).performClick();
        Intent slotsIntent = TestSupport.nextStarted(home);
        // The slots screen receives the service's name and its duration in minutes as extras.
        assertEquals("Nail Art Design Chat", slotsIntent.getStringExtra("service_name"));
        assertEquals(30, slotsIntent.getIntExtra("service_duration", 0));
        SoltsActivity slots = Robolectric.buildActivity(SoltsActivity.class, slotsIntent).setup().get();
        RecyclerView times = slots.findViewById(R.id.recycler);
        // today may be over or a day off: the next days have free times
        for (int day = 0; times.getAdapter().getItemCount() == 0; day++) {
            // Each pass moves on one day and waits until either the empty view or some times show.
            // The assert stops the search after four days.
            if (day > 0) slots.findViewById(R.id.next_day).performClick();
            waitFor("the day's times", () -> slots.findViewById(R.id.empty).isShown() || times.getAdapter().getItemCount() > 0);
            assertTrue(day < 4);
        }
        slots.findViewById(R.id.book).performClick();
        // Booking before a time is chosen only shows a toast.
        assertEquals("Please choose a time", ShadowToast.getTextOfLatestToast());
        row(list(slots, R.id.recycler, times.getAdapter().getItemCount()), 0, 0).performClick();
        slots.findViewById(R.id.book).performClick();
        waitFor("the request", slots::isFinishing);
        // A booked request finishes the slots screen and goes on to PaymentInfo.
        assertEquals(PaymentInfo.class.getName(), TestSupport.nextStarted(slots).getComponent().getClassName());
        home.findViewById(R.id.appts).performClick();
        // The appointments tab lists the new pending consultation, and confirming its cancel
        // empties the list.
        RecyclerView pending = list(R.id.recycler, 1);
        assertTrue(text(pending, 0, R.id.appt_desc).startsWith("Nail Art Design Chat with Lillian Park"));
        row(pending, 0, R.id.cancel).performClick();
        ((AlertDialog) TestSupport.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        list(R.id.recycler, 0);
        // a completed consultation that was never called can't be cancelled: no button for it
        assertEquals(View.INVISIBLE, row(list(R.id.recycler3, 2), 1, R.id.cancel).getVisibility());
    }

    @Test
    public void profileShowsTheClientAndSavesSettings() throws Exception {
        startHome().findViewById(R.id.profile).performClick();
        // Opening the profile shows a ProgressDialog with the message Loading.. while it loads.
        waitFor("the profile's loading dialog", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog
                && "Loading..".equals("" + shadowOf((ProgressDialog) d).getMessage())));
        // The first slider's value of 3 comes from the client's settings saved on the server.
        waitFor("the settings", () -> ((SeekBar) home.findViewById(R.id.seek_1)).getProgress() == 3);
        assertTrue(TestSupport.screenText(home).contains("Jane Doe"));
        // a consultation cancelled meanwhile elsewhere is refused, and the list stays as it was
        ServerMethod.postbody("https://api.salon.example/api/client-cancel-consultation",
                new JSONObject().put("client_id", "5001").put("consultation_id", 901));
        RecyclerView upcoming = list(R.id.recycler, 1);
        row(upcoming, 0, R.id.cancel).performClick();
        ((AlertDialog) TestSupport.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the refusal", () -> "This consultation can't be cancelled.".equals(ShadowToast.getTextOfLatestToast()));
        // The row is still listed, so its cancel again opens the confirmation dialog.
        row(upcoming, 0, R.id.cancel).performClick();
        TestSupport.dialogWith("Are you sure you want to cancel this consultation?");
        home.findViewById(R.id.next).performClick();
        // Only create is run, so the settings are not shown yet. performClick returns false
        // because Save has no listener until then.
        AccountSettings settings = Robolectric.buildActivity(AccountSettings.class, TestSupport.nextStarted(home)).create().get();
        // Save does nothing until the settings are shown
        assertFalse(settings.findViewById(R.id.save).performClick());
        SeekBar seek1 = settings.findViewById(R.id.seek_1);
        waitFor("the settings", () -> seek1.getProgress() == 3);
        // The new slider value and note must come back from the server when the profile is opened
        // again after the save.
        seek1.setProgress(7);
        ((EditText) settings.findViewById(R.id.container_1)).setText("Short nails please");
        settings.findViewById(R.id.save).performClick();
        waitFor("the save", settings::isFinishing);
        home.findViewById(R.id.home).performClick();
        home.findViewById(R.id.profile).performClick();
        waitFor("the saved settings", () -> home.findViewById(R.id.seek_1) != null && ((SeekBar) home.findViewById(R.id.seek_1)).getProgress() == 7);
        assertEquals("Short nails please", ((TextView) home.findViewById(R.id.container_1)).getText().toString());
    }

    @Test
    public void cardFormRefusesAShortCardNumber() {
        // The form is built without an intent. A ten-digit number is refused with a toast as soon
        // as Next is tapped.
        PaymentInfo form = Robolectric.buildActivity(PaymentInfo.class).setup().get();
        ((EditText) form.findViewById(R.id.full_name)).setText("Jane Doe");
        ((EditText) form.findViewById(R.id.card_no)).setText("4242424242");
        form.findViewById(R.id.next).performClick();
        assertEquals("Invalid card number length", ShadowToast.getTextOfLatestToast());
    }
}
