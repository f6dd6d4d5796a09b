/*
 * Robolectric tests that drive the sign-in, registration and account screens through their views
 * and check which screens open and which dialogs appear. The helpers build on InfoTest and
 * TestSupport: login opens the sign-in screen from home and signIn fills and submits it. tapRow
 * waits for a titled list row before tapping it. registration fills in FORM's valid answers, so
 * that each check can later be broken one field at a time. The tests share static state, such as
 * Globals.LOGIN_TYPE and ConfirmAppts.clientId, which some of them set directly.
 */
package com.fenvarix.lilliansnails;

import static com.fenvarix.lilliansnails.InfoTest.dialogWith;
import static com.fenvarix.lilliansnails.InfoTest.follow;
import static com.fenvarix.lilliansnails.InfoTest.home;
import static com.fenvarix.lilliansnails.InfoTest.started;
import static com.fenvarix.lilliansnails.InfoTest.tapAndFollow;
import static com.fenvarix.lilliansnails.TestSupport.latestDialog;
import static com.fenvarix.lilliansnails.TestSupport.screenText;
import static com.fenvarix.lilliansnails.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenvarix.lilliansnails.IrisBookOnline.ScrollService;
import com.fenvarix.lilliansnails.appointments.AppointmentList;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.integration.ApptDesc;
import com.fenvarix.lilliansnails.integration.BevarageList;
import com.fenvarix.lilliansnails.integration.BookLogin;
import com.fenvarix.lilliansnails.integration.CheckAllAppts;
import com.fenvarix.lilliansnails.integration.ConfirmAppts;
import com.fenvarix.lilliansnails.integration.LastReceipt;
import com.fenvarix.lilliansnails.integration.MYPoints;
import com.fenvarix.lilliansnails.integration.MillList;
import com.fenvarix.lilliansnails.integration.MillRegister;
import com.fenvarix.lilliansnails.integration.MyAccount;
import com.fenvarix.lilliansnails.integration.Prescriptions;
import com.fenvarix.lilliansnails.refer.ReferMain2;
import com.fenvarix.lilliansnails.telebeauty.TbHome;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** Sign-in, registration and the signed-in client's account screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        // Each test begins by starting the app through TestSupport.
        TestSupport.startApp();
    }

    /** The sign-in screen as the home screen's account button opens it for a new visitor. */
    static BookLogin login() {
        return tapAndFollow(home(), R.id.myaccount, BookLogin.class);
    }

    /**
     * The address the sign-in tests use for an existing client.
     */
    static final String JANE = "jane.doe@example.com";

    static void signIn(BookLogin login, String email, String password) {
        ((TextView) login.findViewById(R.id.emailEt)).setText(email);
        ((TextView) login.findViewById(R.id.passwordEt)).setText(password);
        // The submit button carries the id register, even on the sign-in screen.
        login.findViewById(R.id.register).performClick();
    }

    /** Taps the row of a list screen that shows the title, once it is there. */
    static void tapRow(Activity screen, String title) {
        ListView list = screen.findViewById(R.id.list);
        // The list fills after the screen opens, so waitFor polls until the title is present; the
        // index is then looked up again for the click.
        waitFor(title, () -> row(list, title) >= 0);
        list.performItemClick(null, row(list, title), 0);
    }

    static int row(ListView list, String title) {
        for (int i = 0; i < list.getCount(); i++) {
            // Each adapter item is taken to be a JSONObject with a title; the first match wins,
            // and -1 means no row has that title.
            if (((JSONObject) list.getAdapter().getItem(i)).optString("title").equals(title)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void signInReachesTheScreenEachLoginTypeNames() {
        // Each row pairs a LOGIN_TYPE with the screen that sign-in should lead to and a text that
        // screen must show; type 0 leads to the account hub, as type 1 does.
        Object[][] routes = {{1, ConfirmAppts.class, "Appointment Requests"}, {2, ReferMain2.class, "You both get $10 off."},
                {3, ScrollService.class, "Gel Manicure"}, {6, AppointmentList.class, "Classic Manicure with Maya Chen"},
                {9, MYPoints.class, "Your Loyalty Points : 120"}, {10, TbHome.class, "Nail Health Consultation"},
                {0, ConfirmAppts.class, "Gift card balance, loyalty points"}};
        BookLogin login = login();
        for (Object[] r : routes) {
            Globals.LOGIN_TYPE = (Integer) r[0];
            signIn(login, JANE, "Secret#123");
            // follow gives the started screen of the expected class, whose text is then awaited.
            Activity next = follow((Class<? extends Activity>) r[1]);
            waitFor(r[1] + " showing " + r[2], () -> screenText(next).contains((String) r[2]));
            // Sign-in finishes its own screen, so a new BookLogin is built for the next route.
            assertTrue(login.isFinishing());
            login = Robolectric.buildActivity(BookLogin.class).setup().get();
        }
        // After the loop, the saved client id and ConfirmAppts' static SLC id both belong to the
        // signed-in client.
        assertEquals("5001 SLC5001", Globals.loadPreferences(login, "client_id") + " " + ConfirmAppts.client_slcid);
        // the next sign-in has the e-mail filled in, but the password is not kept
        assertEquals(JANE + "|", ((TextView) login.findViewById(R.id.emailEt)).getText() + "|" + ((TextView) login.findViewById(R.id.passwordEt)).getText());
    }

    @Test
    public void wrongPasswordOrBadInputIsTurnedBackAndRegistrationOffered() {
        BookLogin login = login();
        signIn(login, JANE, "");
        dialogWith("Please enter password");
        ((TextView) login.findViewById(R.id.emailEt)).setText("jane.doe@");
        login.findViewById(R.id.register).performClick();
        dialogWith("Please enter valid email address");
        signIn(login, JANE, "Secret#124");
        // A near-miss password counts as an unknown client and offers registration, whose Register
        // button leads to the sign-up form.
        dialogWith("We are unable to find your credentials, please register");
        TestSupport.clickInDialog("Register");
        follow(MillRegister.class);
    }

    @Test
    public void forgotPasswordShowsTheServersAnswerAndHidesWhenTheSalonTurnsItOff() {
        BookLogin login = login();
        // A known address gets the reset message and an unknown one the not-found message, each in
        // a dialog.
        for (String email : new String[]{"jane.doe@example.com", "nobody@example.com"}) {
            login.findViewById(R.id.forgotText).performClick();
            InfoTest.answer(email);
            dialogWith(email.startsWith("jane") ? "A password reset link has been sent to " + email : "No account found for " + email);
        }
        // With a setting list that leaves out forgot_password, a newly built sign-in screen hides
        // the forgot-password link; the screen already open is not rebuilt, hence the fresh one.
        Globals.savePreferences(login, "my_account_settings", "change_password");
        BookLogin plain = Robolectric.buildActivity(BookLogin.class).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.forgotText).getVisibility());
    }

    /** A valid new client's form, field by field, with a bad value for each check and what it says. */
    static final Object[][] FORM = {
            {R.id.firstName, "Ann", "", "Please enter first name"}, {R.id.lastName, "Lee", "", "Please enter last name"},
            {R.id.email, "ann.lee@example.com", "ann.lee@example", "Please enter valid email address"},
            {R.id.password, "Nails2024", "Nails", "Password must be at least 6 characters long."},
            {R.id.confirmPassword, "Nails2024", "", "Please enter confirm password"},
            {R.id.confirmPassword, "Nails2024", "Nails2025", "Password and Confirm password must match"},
            {R.id.mobile, "555 010 9999", "555 0109", "Please enter valid phone number"},
            {R.id.birthday, "05/01/1995", "", "Please select birthday"}, {R.id.gender, "x", "", "Please select gender"},
            {R.id.emailMe, "x", "", "Please select atleast one reminder"}};

    /**
     * Sets a field by its view type: a radio group checks the female option for any non-empty
     * value and clears for an empty one, a checkbox is ticked when the value is non-empty, and any
     * other view gets the text.
     */
    static void set(Activity a, int id, String value) {
        View v = a.findViewById(id);
        if (v instanceof RadioGroup) {
            ((RadioGroup) v).check(value.isEmpty() ? -1 : R.id.female);
        } else if (v instanceof CheckBox) {
            ((CheckBox) v).setChecked(!value.isEmpty());
        } else {
            ((TextView) v).setText(value);
        }
    }

    static MillRegister registration() {
        MillRegister form = tapAndFollow(login(), R.id.newuserText, MillRegister.class);
        for (Object[] f : FORM) {
            set(form, (Integer) f[0], (String) f[1]);
        }
        // Register stays disabled until the privacy-policy row is tapped, even with every field
        // valid.
        assertFalse(form.findViewById(R.id.register).isEnabled());
        form.findViewById(R.id.privacyPolicyLyt).performClick();
        assertTrue(form.findViewById(R.id.register).isEnabled());
        return form;
    }

    @Test
    public void registrationRefusesEachBadInputAndPicksABirthdayAtLeast18YearsBack() {
        MillRegister form = registration();
        // Each bad value is set alone with the rest valid, its message is checked, and the good
        // value is restored, so each check is met in isolation; confirm password is broken twice,
        // once empty and once mismatching.
        for (Object[] f : FORM) {
            set(form, (Integer) f[0], (String) f[2]);
            form.findViewById(R.id.register).performClick();
            dialogWith((String) f[3]).dismiss();
            set(form, (Integer) f[0], (String) f[1]);
        }
        form.findViewById(R.id.birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        Calendar latest = Calendar.getInstance();
        latest.setTimeInMillis(picker.getDatePicker().getMaxDate());
        // The picker's latest selectable date is 18 years back, so the birthday can't make the
        // client younger than that.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 18, latest.get(Calendar.YEAR));
        // DatePicker months count from zero, so month 1 shows as 02 in the MM/dd/yyyy field.
        picker.updateDate(2001, 1, 5);
        InfoTest.positive();
        assertEquals("02/05/2001", ((TextView) form.findViewById(R.id.birthday)).getText().toString());
        TextView policy = form.findViewById(R.id.acceptPrivacyPolicyTextView);
        ((Spanned) policy.getText()).getSpans(0, policy.length(), ClickableSpan.class)[0].onClick(policy);
        assertEquals(InfoTest.B + "wssalon/page/privacy", started().getStringExtra("url"));
    }

    @Test
    public void registrationTurnsBackAKnownAddressAndCreatesANewClientThenRoutesOn() {
        MillRegister form = registration();
        set(form, R.id.email, "Jane.Doe@example.com");
        form.findViewById(R.id.register).performClick();
        dialogWith("This email is already registered.").dismiss();
        set(form, R.id.email, "ann.lee@example.com");
        form.findViewById(R.id.register).performClick();
        // A successful registration goes on to the account hub with the new name and address
        // saved, and the form finished.
        ConfirmAppts hub = follow(ConfirmAppts.class);
        assertEquals("Ann Lee ann.lee@example.com", Globals.loadPreferences(hub, "name") + " " + Globals.loadPreferences(hub, "email"));
        assertTrue(form.isFinishing());
    }

    /** The account hub that sign-in leads to (LOGIN_TYPE 1, the home screen's account button). */
    static ConfirmAppts hub() {
        signIn(login(), JANE, "Secret#123");
        return follow(ConfirmAppts.class);
    }

    @Test
    public void myAccountShowsTheClientsGiftCardPointsLastReceiptAndPrescriptions() {
        // a fresh start of the app, signed in on an earlier run
        ConfirmAppts.clientId = 0;
        // With the static zeroed, only what TestSupport.signIn saved can identify the client on
        // the account screens.
        TestSupport.signIn();
        ConfirmAppts hub = tapAndFollow(home(), R.id.myaccount, ConfirmAppts.class);
        tapRow(hub, "My Account");
        MyAccount account = follow(MyAccount.class);
        account.findViewById(R.id.gc_bal).performClick();
        dialogWith("Your Gift Card Balance : 25.00").dismiss();
        account.findViewById(R.id.loyalty_pts).performClick();
        dialogWith("Your Loyalty Points : 120").dismiss();
        account.findViewById(R.id.mylast_receipt).performClick();
        LastReceipt receipt = follow(LastReceipt.class);
        // The assertion message is the whole screen text, so a failure shows what was on screen.
        assertTrue(screenText(receipt), screenText(receipt).contains("Spa Pedicure  $55.00") && screenText(receipt).contains("Total  $55.00"));
        account.findViewById(R.id.prescriptions).performClick();
        Prescriptions prescriptions = follow(Prescriptions.class);
        assertTrue(screenText(prescriptions), screenText(prescriptions).contains("Strengthening base coat under every colour."));
    }

    @Test
    public void aNewClientsAccountHasNothingYet() {
        // The client is created through ServerMethod directly, skipping the form, so the account
        // starts with no balance, points, receipt or prescriptions.
        ServerMethod.doMillRegister(Globals.USER_REGISTER, "Bo", "Park", "Male", "5550107777", "", "bo.park@example.com",
                "01/02/1990", "Nails2024", "1", "0", "0", "0");
        signIn(login(), "bo.park@example.com", "Nails2024");
        tapRow(follow(ConfirmAppts.class), "My Account");
        MyAccount account = follow(MyAccount.class);
        String[][] answers = {{"" + R.id.gc_bal, "Your Gift Card Balance : 0.00"}, {"" + R.id.loyalty_pts, "Your Loyalty Points : 0"},
                {"" + R.id.mylast_receipt, "Your last receipt not available"}, {"" + R.id.prescriptions, "No Prescriptions found"}};
        // Each dialog is dismissed before the next button is tapped.
        for (String[] a : answers) {
            account.findViewById(Integer.parseInt(a[0])).performClick();
            dialogWith(a[1]).dismiss();
        }
    }

    @Test
    public void accountHubLeadsToAppointmentDetailsAndTheAppointmentChooser() {
        ConfirmAppts hub = hub();
        tapRow(hub, "My Appointments");
        MillList appts = follow(MillList.class);
        tapRow(appts, "Classic Manicure with Maya Chen");
        InfoTest.choose("Details");
        ApptDesc desc = follow(ApptDesc.class);
        // (?s) lets .* cross line breaks; the date is matched as any digits because it depends on
        // the day of the run, while the 06:00 PM time is fixed.
        assertTrue(screenText(desc), screenText(desc).matches(
                "(?s).*Service : Classic Manicure\n\nAppointment Time : \\d{4}-\\d{2}-\\d{2} 06:00 PM\n\nService Provider : Maya Chen.*"));
        // The hub is still open under the appointment screens, so its next row can be tapped
        // directly.
        tapRow(hub, "Appointment Requests");
        CheckAllAppts check = follow(CheckAllAppts.class);
        // Pending requests open the appointment list, while confirmed appointments lead to the
        // sign-in screen.
        tapAndFollow(check, R.id.pendingrequest, AppointmentList.class);
        tapAndFollow(check, R.id.confirmedappts, BookLogin.class);
    }

    @Test
    public void beveragesListTheMenuAndOrderOnlyForAKnownClient() {
        BevarageList menu = InfoTest.module("Beverages", BevarageList.class);
        ListView list = menu.findViewById(R.id.bevarages);
        // Waits for all three beverages and one of their descriptions before clicking.
        waitFor("the beverages", () -> list.getCount() == 3 && screenText(menu).contains("Sparkling wine and orange juice."));
        // getView builds the third row's view so its order button can be clicked without
        // scrolling; before sign-in, that order is refused.
        list.getAdapter().getView(2, null, list).findViewById(R.id.order_btn).performClick();
        dialogWith("Unknown beverage or client.").dismiss();
        TestSupport.signIn();
        // After TestSupport.signIn the same order goes through, and confirming its dialog closes
        // the menu.
        list.getAdapter().getView(2, null, list).findViewById(R.id.order_btn).performClick();
        dialogWith("Your Mimosa is on its way.");
        InfoTest.positive();
        assertTrue(menu.isFinishing());
    }
}
