/*
 * Drives online booking from the home route through the service picker and the date-and-time
 * screen to a booked slot or a refused payment. Each test signs in with an emptied cart, then pick
 * adds services and opens BookingDateTime, and day moves to next month and taps a weekday. Booking
 * state lives in statics (ServiceGlobals.savedList and count, BookingDateTime.selectedGridDate,
 * BokkingCalender.dayString), so pick must run before day, and the cart is cleared before each
 * test. Results are checked on the slot rows, on dialogs found by their text, and on the
 * appointments the server returns afterwards.
 */
package com.fenvarix.lilliansnails;

import static com.fenvarix.lilliansnails.InfoTest.dialogWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvarix.lilliansnails.IrisBookOnline.BokkingCalender;
import com.fenvarix.lilliansnails.IrisBookOnline.BookingDateTime;
import com.fenvarix.lilliansnails.IrisBookOnline.ClearService;
import com.fenvarix.lilliansnails.IrisBookOnline.ScrollService;
import com.fenvarix.lilliansnails.IrisBookOnline.SericeRivision;
import com.fenvarix.lilliansnails.IrisBookOnline.ServiceGlobals;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.integration.MillObj;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Date;

/** Online booking from the home screen's route to a booked appointment. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @Before
    public void setUp() {
        TestSupport.startApp();
        TestSupport.signIn();
        // savedList is static, so clearing it here keeps one test's services out of the next
        // test's cart.
        ServiceGlobals.savedList.clear();
    }

    /** The home route's service picker: adds each named service with any staff, then goes on. */
    private BookingDateTime pick(String... services) {
        // A bare Activity is the caller of Globals.bookOnline; the intent that call starts is read
        // back with nextStarted and used to build the picker, as Android would.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Globals.bookOnline(home);
        ScrollService picker = Robolectric.buildActivity(ScrollService.class, TestSupport.nextStarted(home)).setup().get();
        ListView list = picker.findViewById(R.id.list);
        // The picker's rows arrive from a server reply on another thread, so the name search below
        // would find nothing without this wait.
        TestSupport.waitFor("the salon's services", () -> list.getAdapter().getCount() > 0);
        for (String name : services) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (((JSONObject) list.getAdapter().getItem(i)).optString("service_name").equals(name)) {
                    list.performItemClick(null, i, i);
                }
            }
            // Once a matching row is clicked, the latest dialog is that service's staff chooser,
            // and its first item is taken; every row with the name is clicked, so a name listed
            // twice is clicked twice.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        picker.findViewById(R.id.list_action).performClick();
        return Robolectric.buildActivity(BookingDateTime.class, TestSupport.nextStarted(picker)).setup().get();
    }

    /** Taps the first such weekday of next month (the stand-in refuses past times) and waits for its search. */
    private ListView day(BookingDateTime booking, DayOfWeek weekday) {
        ListView slots = booking.findViewById(R.id.available_appts_list);
        TestSupport.waitFor("today's search", () -> slots.getAdapter() != null);
        // The first search's adapter object is kept so the wait below recognises the new search by
        // a replaced adapter, not by row count, which is zero on a closed day.
        Object today = slots.getAdapter();
        // The loop below reads BokkingCalender.dayString, which must hold the grid of the month
        // shown after this tap.
        booking.findViewById(R.id.next).performClick();
        GridView grid = booking.findViewById(R.id.gridview);
        int i = 7; // the grid's second week is always in the month
        // Walks forward from cell 7 until the date's weekday matches; seven consecutive days cover
        // every weekday, so at most six steps are taken. For example, if cell 7 is a Monday and
        // Wednesday is wanted, cell 9 is tapped.
        while (LocalDate.parse(BokkingCalender.dayString.get(i)).getDayOfWeek() != weekday) {
            i++;
        }
        // The adapter's own view for that cell is passed, so the click handler receives a view
        // like the one a real tap supplies.
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        TestSupport.waitFor("the day's search", () -> slots.getAdapter() != today);
        return slots;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void twoServicesAreBookedBackToBackAndJoinTheClientsAppointments() throws Exception {
        BookingDateTime booking = pick("Classic Manicure", "Gel Manicure");
        ListView slots = day(booking, DayOfWeek.WEDNESDAY);
        // The chosen date is read before booking because both the confirmation text and the
        // server's appointment dates are matched against this same string.
        String date = BookingDateTime.selectedGridDate;
        // With two services the first two rows are the back-to-back pair, one starting 30 minutes
        // after the other, and the book button is checked and pressed on the second row.
        View first = slots.getAdapter().getView(0, null, slots), second = slots.getAdapter().getView(1, null, slots);
        assertEquals("Classic Manicure with Lillian Park", text(first, R.id.service));
        assertTrue(text(first, R.id.date_time), text(first, R.id.date_time).endsWith("10:00 AM"));
        assertEquals("Gel Manicure with Lillian Park", text(second, R.id.service));
        assertTrue(text(second, R.id.date_time), text(second, R.id.date_time).endsWith("10:30 AM"));
        assertEquals(View.VISIBLE, second.findViewById(R.id.bookBtn).getVisibility());
        // the slot list sits in the screen's ScrollView as a NonScrollListView: it lays out every row
        ScreenSupport.shown(booking);
        assertEquals(slots.getAdapter().getCount(), slots.getChildCount());

        second.findViewById(R.id.bookBtn).performClick();
        dialogWith("Your appointment is booked for " + date + " at 10:00 AM.");
        // the next booking starts with an empty cart
        assertTrue(ServiceGlobals.savedList.isEmpty() && ServiceGlobals.count == 0);
        // The client's appointments are fetched from the server so the test sees what was stored.
        // Each one on the chosen date adds "name start;", giving the expected string for the pair.
        JSONArray appts = new JSONObject(new ServerMethod().getSlcAppts(Globals.URL_SLC_APPTS, "SLC5001")).getJSONArray("appointments");
        String booked = "";
        for (int i = 0; i < appts.length(); i++) {
            JSONObject a = appts.getJSONObject(i);
            booked += a.getString("date").equals(date) ? a.getString("service_name") + " " + a.getString("start_time") + ";" : "";
        }
        assertEquals("Classic Manicure 10:00;Gel Manicure 10:30;", booked);
    }

    @Test
    public void pmAndAmSearchOnlyTheirPartOfTheDay() {
        BookingDateTime booking = pick("Classic Manicure");
        ListView slots = day(booking, DayOfWeek.WEDNESDAY);
        // PM is searched first and then AM; each part records the adapter before its tap, because
        // the previous results stay on screen until the new search replaces them.
        for (int part : new int[]{R.id.pm, R.id.am}) {
            Object before = slots.getAdapter();
            booking.findViewById(part).performClick();
            TestSupport.waitFor("the search", () -> slots.getAdapter() != before);
            String first = text(slots.getAdapter().getView(0, null, slots), R.id.date_time);
            String last = text(slots.getAdapter().getView(slots.getAdapter().getCount() - 1, null, slots), R.id.date_time);
            assertTrue(first + " to " + last, part == R.id.pm ? first.endsWith("12:00 PM") : first.endsWith("10:00 AM") && last.endsWith("AM"));
        }
    }

    @Test
    public void nextNeedsASlotAClosedDayHasNoneAndTheCartEmpties() {
        BookingDateTime booking = pick("Classic Manicure");
        // Sunday is taken as a day with no openings, so the search answers with the
        // no-appointments dialog and an empty list.
        ListView slots = day(booking, DayOfWeek.SUNDAY);
        dialogWith("No available appointments found");
        assertEquals(0, slots.getAdapter().getCount());
        booking.findViewById(R.id.nextTV).performClick();
        dialogWith("Please select a time slot");
        // The cart screen removes a service on an item click; removing the only one empties
        // savedList, and the screen then finishes itself.
        booking.findViewById(R.id.cartlist).performClick();
        ClearService cart = Robolectric.buildActivity(ClearService.class, TestSupport.nextStarted(booking)).setup().get();
        ((ListView) cart.findViewById(R.id.list)).performItemClick(null, 0, 0);
        assertTrue(ServiceGlobals.savedList.isEmpty() && cart.isFinishing());
    }

    @Test
    public void aRescheduleSearchesTheAppointmentsServiceWithItsStaff() {
        // A reschedule hands BookingDateTime the appointment's service and staff through the
        // millObj extra instead of the cart, so the search is for that pairing.
        MillObj appt = new MillObj("Classic Manicure", "", "Maya Chen", new Date(), "12", "101");
        BookingDateTime booking = Robolectric.buildActivity(BookingDateTime.class, new Intent()
                .putExtra("isToReschedule", true).putExtra("millObj", appt)).setup().get();
        ListView slots = day(booking, DayOfWeek.THURSDAY);
        assertEquals("Classic Manicure with Maya Chen", text(slots.getAdapter().getView(0, null, slots), R.id.service));
    }

    @Test
    public void aDepositServiceTakesTheCardToStripe() {
        BookingDateTime booking = pick("Nail Art");
        ListView slots = day(booking, DayOfWeek.TUESDAY);
        // The same slot is booked twice, first with an expiry that lacks its slash and then in
        // MM/YY form, so the two answers are awaited after the loop in that order.
        for (String expiry : new String[]{"122040", "12/40"}) {
            slots.getAdapter().getView(0, null, slots).findViewById(R.id.bookBtn).performClick();
            dialogWith("Please arrive 10 minutes early");
            TestSupport.clickInDialog("Yes, I Agree");
            dialogWith("Book hold amount ($): 15.00");
            ((EditText) TestSupport.latestDialog().findViewById(R.id.c_number)).setText("4242424242424242");
            ((EditText) TestSupport.latestDialog().findViewById(R.id.c_mmyy)).setText(expiry);
            ((EditText) TestSupport.latestDialog().findViewById(R.id.c_cvv)).setText("123");
            TestSupport.latestDialog().findViewById(R.id.pay).performClick();
        }
        // an expiry without its slash is refused; Stripe's token service can't be reached here: its failure path answers
        dialogWith("Card details are invalid");
        dialogWith("Validation Error");
        // the slot is still chosen: Next reviews it
        booking.findViewById(R.id.nextTV).performClick();
        // Next starts the review screen here because the slot chosen before the failed payment is
        // still held.
        assertEquals(SericeRivision.class.getName(), TestSupport.nextStarted(booking).getComponent().getClassName());
        // left there, the next booking screen starts with no slot chosen
        Robolectric.buildActivity(BookingDateTime.class).setup().get().findViewById(R.id.nextTV).performClick();
        dialogWith("Please select a time slot");
    }
}
