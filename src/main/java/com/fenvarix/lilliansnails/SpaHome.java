/*
 * Runs the salon app's home screen and routes each home tile, push message and sign-in-gated
 * action to the screen behind it. onCreate binds the layout, stores the instance in the static ctx
 * used by the static launch helpers, switches off the Estimote alarm receiver, uploads the
 * Firebase push token and listens for a local "pushpops" broadcast that re-runs init. init saves
 * website policy settings and loads the salon modules; that request's callback wires the
 * consultation button, requests runtime permissions and finally replays any push in the launching
 * intent through pushmethod, onNewIntent and alertDialog. Gated actions treat a blank "slc_id"
 * preference as signed out and open BookLogin after setting Globals flags. The inner AsyncTasks
 * fetch JSON, fill static lists on the target screens and then start them, several sharing the pd
 * field.
 */
package com.fenvarix.lilliansnails;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import android.widget.ViewSwitcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.estimote.coresdk.scanning.scheduling.SystemAlarmManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenvarix.lilliansnails.appointments.AppointmentList;
import com.fenvarix.lilliansnails.appointments.AvailableApptList;
import com.fenvarix.lilliansnails.appointments.AvailableApptObj;
import com.fenvarix.lilliansnails.async.GetSalonInformationModulesAsync;
import com.fenvarix.lilliansnails.async.Gethelist;
import com.fenvarix.lilliansnails.bookonline.BookOnline;
import com.fenvarix.lilliansnails.constants.Constants;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomDialog;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.databinding.HomeBinding;
import com.fenvarix.lilliansnails.events.EventsList;
import com.fenvarix.lilliansnails.feedback.FeedbackMain;
import com.fenvarix.lilliansnails.footer.HomeFooter;
import com.fenvarix.lilliansnails.gallery.GalleryUrlActivity;
import com.fenvarix.lilliansnails.geofence.GeofenceReceiver;
import com.fenvarix.lilliansnails.giftcard2.GiftCardV2;
import com.fenvarix.lilliansnails.giftcards.GiftcardMain;
import com.fenvarix.lilliansnails.helpers.LocationActivity;
import com.fenvarix.lilliansnails.imagegallery.ImageAlbum;
import com.fenvarix.lilliansnails.integration.BookLogin;
import com.fenvarix.lilliansnails.integration.ConfirmAppts;
import com.fenvarix.lilliansnails.integration.Login;
import com.fenvarix.lilliansnails.integration.MYPoints;
import com.fenvarix.lilliansnails.integration.MillList;
import com.fenvarix.lilliansnails.lottery.ScratchOff;
import com.fenvarix.lilliansnails.loyalty.LoyaltyMain;
import com.fenvarix.lilliansnails.loyalty.LoyaltyRegister;
import com.fenvarix.lilliansnails.modules.Menu;
import com.fenvarix.lilliansnails.modules.Specials;
import com.fenvarix.lilliansnails.modules.Videos;
import com.fenvarix.lilliansnails.IrisBookOnline.ScrollService;
import com.fenvarix.lilliansnails.products.Categories;
import com.fenvarix.lilliansnails.refer.ReferMain;
import com.fenvarix.lilliansnails.refer.ReferMain2;
import com.fenvarix.lilliansnails.reviews.ReviewDetail;
import com.fenvarix.lilliansnails.reviews.ReviewsList;
import com.fenvarix.lilliansnails.telebeauty.TbHome;
import com.fenvarix.lilliansnails.webview.WebviewLoad;
import com.fenvarix.utilslib.Utils;
import com.fenvarix.utilslib.interfaces.ServiceResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"NewApi"})
public class SpaHome extends LocationActivity {
    static List<String> dynListItems = new ArrayList<>();
    static List<Integer> dynListvalues = new ArrayList<>();
    // Set to the most recent instance in onCreate; the static helpers such as
    // startActivity(Class), callUs, aboutUs and giftCards launch through it, so they need a
    // SpaHome to have been created first.
    public static Context ctx;
    static String typeoo = "";
    public static int datePicker;
    public static boolean is_spa_home_visible;
    static CharSequence[] dynCharSequenceItems;
    // Bound in onCreate; init sets this activity as the layout's handler, which is how the
    // layout's on...Click methods below get called.
    HomeBinding homeBinding;
    ImageView dots;
    ImageButton shar;
    private static final int PERMISSION_REQUEST_CODE = 1;
    ImageButton share;
    ImageButton fbLink;
    ImageButton twitter;
    ImageButton instagram;
    ImageButton giftcards;
    ImageButton imgButton;

    VideoView vv;
    ImageView ic1, ic2, ic3, ic4, ic5, ic6, ic7, ic8, ic9, ic10, ic11, ic12;
    ViewSwitcher switcher;

    // Rebuilt on every multiSocial call from listItems; listItems and listvalues stay
    // index-aligned with it, so a tapped index picks both the title and the URL.
    CharSequence[] charSequenceItems;
    // Filled by getCurrentVersion: the installed versionCode and the version code offered by the
    // Play update check.
    int currentVersion, latestVersion;
    private static final int MY_PERMISSIONS_REQUEST_LOCATION_ACCESS = 99;
    GeofenceReceiver geoReceiver;
    Handler handler;

    LinearLayout topbg, homebg;
    // Progress dialog shared by DownloadAppointments, getAvailableAppts and NewsLetter: each
    // assigns a new dialog here in onPreExecute and closes whatever this field holds in
    // onPostExecute. getStaff2 and DownloadFilesImages declare their own pd instead.
    CustomProgressDialog pd;
    AsyncTask<Void, Void, Void> mRegisterTask;
    private static final int MULTI_ALARM_RC = 1;
    private static final int NO_FLAGS = 0;
    Activity mActivity;
    List<String> list;
    List<Integer> listImg;
    List<String> listItems = new ArrayList<>();
    List<String> listvalues = new ArrayList<>();
    // Last value read from the "slc_id" preference. A blank value after trim() is treated as
    // signed out by the gated actions, and DownloadAppointments sends this field to the server, so
    // it must be read before that task runs.
    String slcidStr = "";
    private String location_permission = "";
    // Written only by the notification permission launcher callback, with the latest grant result.
    boolean hasNotificationPermissionGranted = false;

    // Registered in a field initializer because registerForActivityResult must be called before
    // the activity is started. After a denial on API 33+, a true rationale answer shows the
    // explanation dialog, which asks again; a false answer, which after a denial usually means
    // further prompts are blocked, offers the app's settings page instead.
    private ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                hasNotificationPermissionGranted = isGranted;
                if (!isGranted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ApiCompat.shouldShowRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                            // Display a dialog with rationale.
                            showNotificationPermissionRationale();
                        } else {
                            showSettingDialog();
                        }
                    }
                }
            });

    // Kept in a field so onDestroy can unregister the same instance that onCreate registers.
    private BroadcastReceiver pushpopsReceiver;

    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    // Not cancelable, so the user must pick: OK dismisses and asks again through
    // notificationPermissionLauncher, whose callback can bring this dialog back after another
    // denial; Cancel only dismisses.
    private void showNotificationPermissionRationale() {
        new AlertDialog.Builder(this).setTitle("Alert").setMessage("Notification permission is required, to show notification").setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setCancelable(false).create()
                .show();
    }

    // OK opens the system app-details page for this package through a "package:" URI, where
    // notifications can be enabled by hand; nothing here observes what the user does there.
    private void showSettingDialog() {
        new AlertDialog.Builder(this).setTitle("Notification Permission").setMessage("Notification permission is required, Please allow notification permission from settings").setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setCancelable(false).create()
                .show();
    }

    // Starts SpaHome from any context, passing message under the "TYPE" extra and fromBotsPopup
    // under "FROM_BOTSPOPUP".
    public static void navigate(Context context, String message, boolean fromBotsPopup) {
        context.startActivity(new Intent(context, SpaHome.class)
                            .putExtra("TYPE", message)
                            .putExtra("FROM_BOTSPOPUP", fromBotsPopup));
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView from DataBindingUtil both inflates R.layout.home and returns the binding
        // that init later gives this activity as handler.
        homeBinding = DataBindingUtil.setContentView(this, R.layout.home);

        mActivity = this;
        // ctx has to be set before init(), because init's network calls and callbacks and the
        // static helpers all use it.
        ctx = this;

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        init();

        // The component state it sets persists, so this runs on every create and keeps the
        // receiver off even if something re-enabled it.
        disableEstimoteBroadCastReceiver();
        // The token arrives asynchronously. On success it is stored in Globals.RegistrationId and,
        // with a connection, posted to PUSH_TOKEN + token + "/2/" with this device's id as
        // "uniqueAddress". A failure is only logged, so nothing retries until the next onCreate.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("ContentValues", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        String newToken = task.getResult();
                        Log.d("&&&&&&&&phone", "newToken received");
                        Globals.RegistrationId = newToken;

                        // Only the upload needs a connection; the token is kept in Globals either
                        // way, and the server reply is just logged.
                        if (Globals.haveInternet(SpaHome.this)) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("uniqueAddress", Globals.getDeviceId(SpaHome.this));

                            Utils.makeServiceCall(SpaHome.this,
                                    Globals.PUSH_TOKEN + newToken + "/2/",
                                    params,
                                    new ServiceResponseListener() {
                                        @Override
                                        public void onServiceResponse(String response) {
                                            Utils.log(this, "onSuccess() :: response : " + response);
                                        }
                                    });
                        }
                    }
                });

        // A local broadcast with action "<package>.pushpops" re-runs init(). init() therefore has
        // to tolerate repeated calls, which repeat both network requests and the permission
        // request. The receiver is unregistered when this screen is destroyed.
        LocalBroadcastManager.getInstance(this).registerReceiver(pushpopsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Utils.log(this, "LB SpaHome Triggered.");
                SpaHome.this.init();
            }
        }, new IntentFilter(getPackageName() + ".pushpops"));
    }

    // Disables the Estimote SDK's scheduled-alarm broadcast receiver for the whole package.
    // DONT_KILL_APP keeps the running process alive while the component state changes, and the
    // disabled state survives restarts.
    private void disableEstimoteBroadCastReceiver() {
        this.getPackageManager()
            .setComponentEnabledSetting(new ComponentName(this, SystemAlarmManager.AlarmBroadcastReceiver.class),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        Utils.log(this, "Cancelled SystemAlarmManager.AlarmBroadcastReceiver");
    }

    // Exact, case-sensitive comparison on Build.MANUFACTURER; share() uses it to choose the store
    // link prefix.
    public static boolean isKindleFire() {

        return Build.MANUFACTURER.equals("Amazon");

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // Wires the screen and loads remote state. With no connection it shows an alert through
    // showIosAlertAndGoBack and makes no request. Otherwise it starts two independent requests:
    // website settings, saved to preferences, and the salon modules, whose callback does the rest
    // of the setup and ends by replaying any push in the intent.
    void init() {
        homeBinding.setHandler(this);

        String message = getIntent().getStringExtra("message");
        String type = getIntent().getStringExtra("type");
        // The cast requires R.id.layoutFooter in the home layout to be a HomeFooter; the footer
        // receives this activity as its host.
        HomeFooter lay = (HomeFooter) findViewById(R.id.layoutFooter);
        lay.setActivity(this);

        homebg = (LinearLayout) findViewById(R.id.home_layout);

        if (!Globals.haveInternet(this)) {
            Utils.showIosAlertAndGoBack(this, getString(R.string.app_name), "Please Check Your Internet Connection.");
        } else {
            Utils.makeServiceCall(ctx, Globals.WEBSITE_SETTING + Globals.SALON_ID + "/", null,
                    new ServiceResponseListener() {
                        @Override
                        public void onServiceResponse(String response) {
                            // An empty reply leaves both saved policy strings as they were;
                            // malformed JSON resets both to "". optString yields "" for a missing
                            // key, so a valid object without these keys also clears them.
                            if (!TextUtils.isEmpty(response)) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    Globals.savePreferences(SpaHome.this, "privacy_policy", object.optString("privacy_policy"));
                                    Globals.savePreferences(SpaHome.this, "policy_alert_message",
                                            object.optString("policy_alert_message"));
                                } catch (Exception e) {
                                    Globals.savePreferences(SpaHome.this, "privacy_policy", "");
                                    Globals.savePreferences(SpaHome.this, "policy_alert_message", "");
                                }
                            }
                            Globals.log(SpaHome.ctx, "WebSittings ::" + response);
                        }
                    });

            // type and message from the launching intent go to the modules task; the lambda is its
            // completion callback, so everything below waits for the modules response.
            new GetSalonInformationModulesAsync(this, type, message, response -> {
                // The extra is read from the current intent each time init runs, so a repeated
                // init reopens Specials while "GOTO_SPECIALS" is still true in it.
                if (getIntent().getBooleanExtra("GOTO_SPECIALS", false)) {
                    Globals.dyService(SpaHome.this, "Specials", Globals.specials);
                }
                checkConsultation();
                // Consultation button: Globals.LOGIN_TYPE is set to 10 before the check; a
                // non-blank slc_id goes straight to TbHome, otherwise Appts() opens the sign-in
                // screen.
                homeBinding.reqConst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Globals.LOGIN_TYPE = 10;
                        slcidStr = Globals.loadPreferences(ctx, "slc_id");
                        if (slcidStr.trim().length() > 0) {
                            Intent intent = new Intent(ctx, TbHome.class);
                            startActivity(intent);
                        } else {
                            // signin
                            Appts();
                        }
                    }
                });

                // Requests fine location, camera, microphone and, on API 33+, notifications as one
                // set. The LinkedHashSet keeps insertion order and drops duplicates. Geofence
                // settings are applied only when the listener reports the requested permissions
                // granted.
                DynamicPermissionsActivity.DynamicPermissionsListener dynamicPermissionsListener = new DynamicPermissionsActivity.DynamicPermissionsListener() {
                    @Override
                    public void addRequiredPermissions(@NonNull LinkedHashSet requiredPermissions) {
                        requiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                        requiredPermissions.add(Manifest.permission.CAMERA);
                        requiredPermissions.add(Manifest.permission.RECORD_AUDIO);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            requiredPermissions.add(Manifest.permission.POST_NOTIFICATIONS);
                        }
                    }

                    @Override
                    public void onRequestedPermissionsGranted() {
                        Globals.setGeofenceSettings(SpaHome.this);
                    }
                };
                requestDynamicPermissions(dynamicPermissionsListener);

                // Runs last, so the push dialog appears after the permission request has been
                // issued.
                pushmethod();
            }).execute();
        }
    }

    // Below API 33 notifications need no runtime grant and nothing happens; on 33+ only
    // POST_NOTIFICATIONS is requested, and nothing follows a grant.
    private void notificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            DynamicPermissionsActivity.DynamicPermissionsListener dynamicPermissionsListener = new DynamicPermissionsActivity.DynamicPermissionsListener() {
                @Override
                public void addRequiredPermissions(@NonNull LinkedHashSet requiredPermissions) {
                    requiredPermissions.add(Manifest.permission.POST_NOTIFICATIONS);
                }

                @Override
                public void onRequestedPermissionsGranted() {
                }
            };
            requestDynamicPermissions(dynamicPermissionsListener);
        }
    }

    // Shows the text saved under Constants.location_permission. YES on API 28+ asks for fine
    // location, plus notifications on 33+, and records "locStatus" = "1" only after a grant; below
    // 28 it records it at once. NO records "1" too and then asks for notifications alone, so
    // either answer marks the prompt as handled.
    void locationpermission() {

        location_permission = Utils.loadPreferences(this, Constants.location_permission);
        new CustomDialog(ctx).message(location_permission)
                .positiveButton("YES", new CustomDialog.OnPositiveButtonClick() {
                    @Override
                    public void positiveButtonClick(CustomDialog dialog) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                            ((DynamicPermissionsActivity) mActivity).requestDynamicPermissions(new DynamicPermissionsActivity.DynamicPermissionsListener() {
                                @Override
                                public void addRequiredPermissions(@NonNull LinkedHashSet requiredPermissions) {
                                    requiredPermissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        requiredPermissions.add(android.Manifest.permission.POST_NOTIFICATIONS);
                                    }
                                }

                                @Override
                                public void onRequestedPermissionsGranted() {
                                    Globals.savePreferences(SpaHome.ctx, "locStatus", "1");
                                }
                            });
                        } else {
                            Globals.savePreferences(SpaHome.ctx, "locStatus", "1");
                        }
                    }
                })
                .negativeButton("NO", new CustomDialog.OnNegativeButtonClick() {
                    @Override
                    public void negativeButtonClick(CustomDialog dialog) {
                        Globals.savePreferences(SpaHome.ctx, "locStatus", "1");
                        notificationPermission();
                    }
                })
                .show();

    }

    /**
     * book online
     */
    public void onBookClick() {
        if (Globals.haveInternet(ctx)) {
            Globals.appts(this, this, ctx, true, "", "", "");
        } else {
            Utils.showIosAlert((Activity) ctx, "", "Please check your internet connection.");
        }
    }

    /**
     * show menu
     */
    public void onServicesClick() {
        // Each of these tile handlers hands Globals.dyService a label and one of the Globals
        // module values, and dyService decides what opens.
        Globals.dyService(this, "Service", Globals.menu);
    }
    /**
     * about us
     */
    public void onAboutClick() {
        aboutUs(ctx);
    }
    /**
     * show staff
     */
    public void onStaffClick() {
        Globals.dyService(this, "Staff", Globals.staff2);
    }

    /**
     * show events
     */
    public void onEventsClick() {
        Globals.dyService(this, "Events", Globals.events);
    }

    /**
     * show gift cards
     */
    public void onGiftsCardsClick() {
        // The "giftcard_url" preference gates the tile: when it is empty only the in-salon notice
        // shows; otherwise giftCards opens that URL in the web view.
        if (Globals.loadPreferences(ctx, "giftcard_url").length() > 0) {
            giftCards(ctx);
        } else {
            Utils.showIosAlert(this, "", "Gift Cards can be purchased in salon.");
        }
    }

    /**
     * show specials
     */
    public void onSpecialsClick() {
        Globals.dyService(this, "Specials", Globals.specials);
    }

    public void onLoyaltyClick() {
        loyalty();
    }

    /**
     * show gallery
     */
    public void onGalleryClick() {
        Globals.dyService(this, "Multilevel_Gallery", Globals.m_gallery);
     }

    /**
     * show refer
     */
    public void onReferClick() {
        dynamicreferrals();
     }

    /**
     * show lottery
     */
    public void onLotteryClick() {
        lottery();
     }
    /**
     * show reviews
     */
    public void onReviewsClick() {
        loadUrlInWebView(ctx, "REVIEWS", "https://platform.example/reviews.php");
    }
    /**
     * show messages
     */
    public void onMessagesClick() {
        messages(ctx);
     }
    /**
     * show before and after
     */
    public void onBeforAndAfterClick() {
        beforeNAfter();
     }
    /**
     * show my account
     */
    public void onMyAccountClick() {
        // An integration value of exactly 1 goes through the sign-in-gated account(); any other
        // value opens the appointment list without a sign-in check.
        if (Globals.IS_INTEGRATION_ENABLED == 1) {
            account();
        } else {
            checkAppt();
        }
    }

    /**
     * finish activity
     */
    public void onFinishClick() {
        onBackPressed();
    }

    /**
     * show services
     */
    static void services(String mServiceType, Context context,
            int moduleId, int modSubModuleId, String message) {
        if (Globals.haveInternet(context)) {

            Intent intent = new Intent(context, Specials.class);// Specials
            intent.putExtra("serName", mServiceType);
            intent.putExtra("title", message);
            intent.putExtra("module_id", moduleId);
            intent.putExtra("sub_module_id", modSubModuleId);
            context.startActivity(intent);
        } else {
            Utils.showIosAlert((Activity) context, "", "Please check your internet connection.");
        }
    }

    // Chooses by the "referrals_type" preference, ignoring case; any other value, including an
    // empty one, does nothing.
    void dynamicreferrals() {
        if (Utils.loadPreferences(ctx, "referrals_type").equalsIgnoreCase("Referrals2")) {
            referFriend2();
        } else if (Utils.loadPreferences(ctx, "referrals_type").equalsIgnoreCase("Referrals")) {
            referFriend();
        }
    }

    /**
     * check appointment
     */
    void appointmentList() {
        Globals.LOGIN_TYPE = 6;
        slcidStr = Globals.loadPreferences(ctx, "slc_id");
        if (slcidStr.trim().length() > 0) {
            checkAppt();
        } else {
            // signin
            Appts();
        }
    }

    /**
     * check in
     */
    public void checkIn() {
        Globals.isAccorReferorCheckin= 3;
        slcidStr = Globals.loadPreferences(ctx, "slc_id");
        Globals.log("slcidStr : " + slcidStr);
        if (slcidStr.trim().length() > 0) {
            DownloadAppointments obj = new DownloadAppointments();
            obj.execute();
        } else {
            // signin
            Appts();
        }
    }

    /**
     * account
     */
    void account() {
        Globals.LOGIN_TYPE = 1;
        Globals.isAccorReferorCheckin= 1;
        slcidStr = Globals.loadPreferences(ctx, "slc_id");
        Globals.log("slcidStr : " + slcidStr);

        if (slcidStr.trim().length() > 0) {
            confirmAppts();
        } else {
            // signin
            Appts();
        }
    }

    // Loads the notification count only when the "telebeauty" preference is exactly "1" and slc_id
    // is non-blank; the binding check stops it before the layout is bound.
    void checkConsultation() {
        if (Utils.loadPreferences(this, "telebeauty").equals("1")) {
            String slcIdStr = Globals.loadPreferences(ctx, "slc_id");
            if (homeBinding != null && slcIdStr.trim().length() > 0) {
                new NotificationNetwork().execute();
            }
        }
    }

    /**
     * categories
     */
    void prodCategories() {
        startActivity(new Intent(this, Categories.class));
    }
    /**
     * Confirm appointment
     */
    void confirmAppts() {
        startActivity(ConfirmAppts.class);
    }

    // Two fixed choices, so the switch needs only indexes 0 and 1; each opens its page in the web
    // view through loadUrlInWebView.
    void multiGiftcards() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose an option to continue");
        CharSequence[] options = new CharSequence[]{"Shop", "Gift Cards"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        loadUrlInWebView(ctx, "Shop", "https://shop-site.example/shop/");
                        break;
                    case 1:
                        loadUrlInWebView(ctx, "Gift Cards", "https://egift-store.example/");
                        break;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    // Not cancelable, so only OK or Cancel closes it. OK opens the dialer with the configured
    // phone filled in; ACTION_DIAL needs no call permission because the user still places the
    // call.
    void bookPopup1() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);

        // set dialog message
        alertDialogBuilder.setMessage("CALL NOW TO BOOK").setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        ctx.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Globals.getConfigPhone(SpaHome.this))));

                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();

                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    // Same dial flow as bookPopup1, but the message also shows the configured phone.
    void bookPopup2() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);

        // set dialog message
        alertDialogBuilder.setMessage("Please call salon for gift card purchase at" + "\n" + Globals.getConfigPhone(this)).setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        ctx.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Globals.getConfigPhone(SpaHome.this))));

                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();

                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
        // Looked up after show(), because the dialog's standard message view exists only once the
        // dialog has been shown; the lookup then lets the two-line text be centred.
        TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
        textView.setGravity(Gravity.CENTER);

    }

    // Cancelable, with a single neutral button that opens the dialer for the configured phone
    // number.
    void bookPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set a message
        builder.setMessage("Please Call(555)555-0100 to get a gift card");

        builder.setCancelable(true);

        builder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                ctx.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Globals.getConfigPhone(SpaHome.this))));
            }

        });

        // show the alert dialog
        builder.create().show();
    }

    // The chooser lists apps that handle ACTION_SEND for the set type; the mail is addressed to
    // the configured salon email with a fixed subject and no body.
    void emailUs() {

        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        emailIntent.setType("plain/text");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{Globals.getConfigEmailId(this) });
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Contact Form from App");
        startActivity(Intent.createChooser(emailIntent, "Send mail via"));

    }

    /**
     * show messages
     */
    static void messages(Context context) {
        // Like the other static helpers, it goes through the static startActivity(Class), which
        // launches from ctx and checks the connection first.
        startActivity(Messages.class);
    }

    /**
     * show lottery
     */
    void lottery() {
        startActivity(ScratchOff.class);
    }

    /**
     * show Loyalty
     */
    void loyalty() {
        Globals.LOGIN_TYPE = 9;
        if (Globals.loadPreferences(ctx, "loyalty_login_type").equalsIgnoreCase(getString(R.string._scpRegister))) {
            startActivity(LoyaltyRegister.class);
        }else {
            slcidStr = Globals.loadPreferences(ctx, "slc_id");
            if (slcidStr.isEmpty()) {
                // signin
                Appts();
            }else if(Utils.loadPreferences(ctx, "loyalty_points").equalsIgnoreCase(getResources().getString(R.string._yes))) {
                startActivity(new Intent(this, MYPoints.class));
            }else {
                startActivity(new Intent(this, LoyaltyMain.class));
            }
        }

    }

    /**
     * show Events
     */
    void events() {
        startActivity(EventsList.class);
    }

    /**
     * signin
     */
    void Appts() {
        startActivity(BookLogin.class);
    }

    /**
     * show Before and After
     */

    void beforeNAfter() {
        startActivity(new Intent(this, ImageAlbum.class));
    }

    /**
     * show specials
     */
    public static void specials(Context context) {
        startActivity(Specials.class);
    }

    /**
     * show services
     */
    void services() {

        Globals.fromApptorMenu = true;
        startActivity(Menu.class);

    }

    /**
     * show videos
     */
    void videos() {
        startActivity(Videos.class);
    }

    /**
     * Book Appointments
     */
    public static void addAppt(Context context) {
        startActivity(Reservation.class);
    }

    /**
     * show appointments
     */
    void checkAppt() {
        AppointmentList.shouldShowAlert = 1;
        startActivity(AppointmentList.class);
    }

    /**
     * show About us
     */
    static void aboutUs(Context context) {
        startActivity(AboutUs.class);
    }

    /**
     * contact us
     */
    static void contactUs(Context context) {
        startActivity(ContactUs.class);
    }

    /**
     * send an sms to the salon
     */
    public static void callUs() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + Globals.getConfigPhone(SpaHome.ctx)));
        intent.putExtra("sms_body", "");
        ctx.startActivity(intent);
    }

    // Each option writes Globals.currentMenuId before services() opens Menu: index 0 sets 1, index
    // 1 sets 2 and index 2 sets 3.
    void multiServices() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose a menu to continue");
        CharSequence[] options = new CharSequence[]{"Hair & Beauty Services", "Bridal Services In Salon", "Locational Bridal Services"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        Globals.currentMenuId = 1;
                        services();
                        break;

                    case 1:
                        Globals.currentMenuId = 2;
                        services();
                        break;
                    case 2:
                        Globals.currentMenuId = 3;
                        services();
                        break;

                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    // Rebuilds both parallel lists from Globals.socialmodels on each call, so list indexes match
    // the dialog items. For example, with models A → urlA and B → urlB, tapping index 1 opens urlB
    // titled "B". With no models it shows "Not found" instead of an empty dialog.
    void multiSocial() {
        listItems.clear();
        listvalues.clear();
        charSequenceItems = null;

        for (int i = 0; i < Globals.socialmodels.size(); i++) {

            String title = Globals.socialmodels.get(i).getTitle();
            String url = Globals.socialmodels.get(i).getUrl();

            listItems.add(title);
            listvalues.add(url);

        }
        charSequenceItems = listItems.toArray(new CharSequence[listItems.size()]);
        Log.d("size", charSequenceItems.length + "");
        if (charSequenceItems.length > 0) {

            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setTitle("Choose an option to continue");
            builder.setItems(charSequenceItems, new DialogInterface.OnClickListener() {

                @SuppressLint("NewApi")
                public void onClick(DialogInterface dialog, int item) {

                    loadUrlInWebView(ctx, listItems.get(item), listvalues.get(item));

                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            Utils.showIosAlert((Activity) ctx, "Social", "Not found");
        }

    }

    @SuppressLint("NewApi")

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    // The connection is checked before the last-minute request, because getAvailableAppts has no
    // offline handling of its own.
    void availableAppts() {
        if (Globals.haveInternet(ctx)) {
            getAvailableAppts obj = new getAvailableAppts();
            obj.execute();
        } else {
            Utils.showIosAlert((Activity) ctx, "", "Please check your internet connection.");
        }
    }

    // Stores type in Globals.GALLERY_ID, then downloads the gallery list from
    // Globals.getGalleryURL() and opens GalleryUrlActivity.
    void gallery(int type) {
        Globals.GALLERY_ID = type;
        DownloadFilesImages obj2 = new DownloadFilesImages();
        obj2.execute();
    }

    // Each choice sets GALLERY_ID from its matching constant, then opens Globals.gallery with that
    // title and 0 as the third argument.
    void multiGallery() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose the gallery to continue");
        CharSequence[] options = new CharSequence[]{"Look Good Go Natural Looks", "Weddings", " Before & After "};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        Globals.GALLERY_ID = Globals.GALLERY_ID_1;
                        Globals.gallery("Look Good Go Natural Looks", SpaHome.this, 0);
                        break;
                    case 1:
                        Globals.GALLERY_ID = Globals.GALLERY_ID_2;
                        Globals.gallery("Weddings", SpaHome.this, 0);
                        break;
                    case 2:
                        Globals.GALLERY_ID = Globals.GALLERY_ID_3;
                        Globals.gallery("Before & After", SpaHome.this, 0);
                        break;
                    case 3:
                        Globals.GALLERY_ID = Globals.GALLERY_ID_4;
                        Globals.gallery(" Before & After ", SpaHome.this, 0);
                        break;
                    case 4:
                        Globals.GALLERY_ID = Globals.GALLERY_ID_5;
                        Globals.gallery("Spa", SpaHome.this, 0);
                        break;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    // Book Online prefers an "appt_url" preference shown in the web view, and only an empty value
    // runs the sign-in-gated bookOnline(). The other two items request a new appointment or load
    // last-minute ones.
    void multiAppts() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose to continue");
        CharSequence[] options = new CharSequence[]{"Book Online", "Request a new Appt", "Last Minute Appts"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        final String appt_url = Globals.loadPreferences(ctx, "appt_url");
                        if (appt_url.length() > 0) {
                            loadUrlInWebView(ctx, "BookOnline", appt_url);
                        } else {
                            bookOnline();
                        }
                        break;
                    case 1:
                        addAppt(ctx);
                        break;
                    case 2:
                        availableAppts();
                        break;

                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    void multiAboutUs() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose to continue");
        CharSequence[] options = new CharSequence[]{"About Us", "Staff"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        aboutUs(SpaHome.this);
                        break;
                    case 1:
                        Globals.staff(SpaHome.this, 0, 0);
                        break;

                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    // Shared by the reviews, shop, social and gift-card paths. WebviewLoad receives the title
    // under "title" and the address under "url"; being static, it can run with any context.
    public static void loadUrlInWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, WebviewLoad.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public void directions() {
        startActivity(DirectionsHome.class);
    }

    // The instance and static variants both use the static startActivity(Class), so both depend on
    // ctx rather than on the object they are called on.
    public void hours() {
        startActivity(Hours.class);
    }

    static void hours1() {
        startActivity(Hours.class);
    }

    /**
     * reviews
     */
    static void reviews(Context context) {
        startActivity(ReviewsList.class);
    }

    /**
     * gift cards
     */
    static void giftCards(Context context) {
        String apt = Globals.loadPreferences(context, "giftcard_url");
        if (apt.length() > 0) {
            loadUrlInWebView(context, "eGifts", apt);
        } else {
            startActivity(GiftcardMain.class);
        }
    }

    /**
     * gift cards2
     */
    static void giftCards2(Context context) {
        String apt = Globals.loadPreferences(context, "giftcard_url");
        if (apt.length() > 0) {
            loadUrlInWebView(context, "Gift Cards", apt);
        } else {
            startActivity(GiftCardV2.class);
        }
    }

    /**
     * feedback
     */
    void feedback() {
        startActivity(FeedbackMain.class);
    }

    /**
     * referrers
     */

    void referFriend() {
        startActivity(ReferMain.class);
    }

    // Sets LOGIN_TYPE 2 and isAccorReferorCheckin 2 before the sign-in check, so only a signed-in
    // user reaches ReferMain2.
    void referFriend2() {
        Globals.LOGIN_TYPE = 2;
        Globals.isAccorReferorCheckin = 2;
        slcidStr = Globals.loadPreferences(ctx, "slc_id");
        if (slcidStr.trim().length() > 0) {
            startActivity(ReferMain2.class);
        } else {
            // signin
            Appts();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushpopsReceiver);
        super.onDestroy();
    }

    // The connection is checked first. Signed in: a "ui_type" of "0" (ignoring case) opens
    // BookOnline, and any other value opens ScrollService. Not signed in: BookLogin opens.
    void bookOnline() {
        if (Globals.haveInternet(ctx)) {
            Globals.LOGIN_TYPE = 3;
            Globals.isAccorReferorCheckin = 4;
            slcidStr = Globals.loadPreferences(ctx, "slc_id");
            if (slcidStr.trim().length() > 0) {
                if (Globals.loadPreferences(ctx, "ui_type").equalsIgnoreCase("0")) {
                    Intent intent = new Intent(ctx, BookOnline.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ctx, ScrollService.class);
                    startActivity(intent);
                }

            } else {
                // signin
                if (Globals.LOGIN_TYPE == 1) {
                    startActivity(new Intent(this, BookLogin.class));
                } else {
                    startActivity(new Intent(this, BookLogin.class));
                }
            }
        } else {
            Utils.showIosAlert((Activity) ctx, "", "Please check your internet connection.");
        }

    }

    public static void share(Context ctx) {
        // The body ends with the store prefix plus the package name. For example, PLAY_STORE_SHARE
        // followed by "com.fenvarix.lilliansnails". Kindle Fire devices get the AMAZON_SHARE
        // prefix instead.
        String shareBody = "Hi,\n" + "\n" + "Check out the " + Globals.SALON_NAME + " mobile app!\n" + "\n"
                + " You can download it from\n" + "\n" + Globals.PLAY_STORE_SHARE + ctx.getPackageName();

        if (isKindleFire()) {
            shareBody = "Hi,\n" + "\n" + "Check out the " + Globals.SALON_NAME + " mobile app!\n" + "\n"
                    + " You can download it from\n"
                    + "\n" + Globals.AMAZON_SHARE + ctx.getPackageName();
        }
        // The chooser offers any app that accepts ACTION_SEND plain text; SALON_NAME is also used
        // as the subject.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, Globals.SALON_NAME);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        ctx.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    // website, facebook, twitter and instagram each open their configured Globals URL with
    // ACTION_VIEW, and the system picks the app for that URI scheme.
    void website() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Globals.SALON_URL));
        startActivity(intent);
    }

    void facebook() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Globals.SALON_FB_URL));
        startActivity(intent);
    }

    void twitter() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Globals.SALON_TWITTER_URL));
        startActivity(intent);
    }

    public void instagram() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Globals.SALON_INSTAGRAM_URL));
        startActivity(intent);
    }

    void millenniumAppt() {
        startActivity(new Intent(this, Login.class));

    }

    // Downloads STAFF2_URL off the main thread, replaces the static Staff2List.staff2List with the
    // parsed entries and opens Staff2List titled "Staff". Its own pd field shadows the activity's
    // pd.
    private class getStaff2 extends AsyncTask<Void, Integer, String> {

        ProgressDialog pd;

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pd.cancel();
            try {
                JSONArray array = new JSONArray(result);

                Log.v("devlog", "staff array size" + array.length());

                // An empty array shows "No Staff found.". A reply that is not a JSON array, null
                // included, throws into the outer catch, which only prints, so no screen opens.
                if (array.length() == 0) {
                    Utils.showIosAlert(SpaHome.this, "Staff", "No Staff found.");
                } else {

                    Staff2List.staff2List = new ArrayList<Staff2Obj>();

                    for (int i = 0; i < array.length(); i++) {
                        // getString and getJSONArray throw on a missing key, so an entry lacking
                        // any field is skipped by this inner catch while the others are still
                        // listed.
                        try {
                            JSONObject obj = array.getJSONObject(i);
                            String staff_id = obj.getString("staff_id");
                            String name = obj.getString("name");
                            String designation = obj.getString("designation");
                            String image = obj.getString("image");
                            String description = obj.getString("description");
                            String product1_name = obj.getString("product1_name");
                            String product1 = obj.getString("product1");
                            String product2_name = obj.getString("product2_name");
                            String product2 = obj.getString("product2");
                            String product3_name = obj.getString("product3_name");
                            String product3 = obj.getString("product3");
                            String product4_name = obj.getString("product4_name");
                            String product4 = obj.getString("product4");
                            String staff_order = obj.getString("staff_order");
                            String email = obj.getString("email");
                            String password = obj.getString("password");
                            String phone = obj.getString("phone");
                            String status = obj.getString("status");
                            String gallery_url = obj.getString("gallery_url");
                            String url = obj.getString("url");
                            String hours = obj.getString("hours");

                            JSONArray array2 = obj.getJSONArray("service");
                            String staff_services = "";

                            // Joins the service array with commas, for example
                            // ["Manicure","Pedicure"] becomes "Manicure,Pedicure"; an empty array
                            // leaves "".
                            for (int j = 0; j < array2.length(); j++) {

                                if (j == 0) {
                                    staff_services = array2.getString(j);
                                } else {
                                    staff_services += "," + array2.getString(j);
                                }

                            }

                            Staff2Obj item = new Staff2Obj();

                            item.setStaff_id(staff_id);
                            item.setName(name);
                            item.setDesignation(designation);
                            item.setImage(image);
                            item.setDescription(description);
                            item.setProduct1_name(product1_name);
                            item.setProduct1(product1);
                            item.setProduct2_name(product2_name);
                            item.setProduct2(product2);
                            item.setProduct3_name(product3_name);
                            item.setProduct3(product3);
                            item.setProduct4_name(product4_name);
                            item.setProduct4(product4);
                            item.setStaff_order(staff_order);
                            item.setEmail(email);
                            item.setPassword(password);
                            item.setPhone(phone);
                            item.setStatus(status);
                            item.setGallery_url(gallery_url);
                            item.setUrl(url);
                            item.setHours(hours);
                            item.setStaff_services(staff_services);

                            Staff2List.staff2List.add(item);

                        } catch (JSONException e) {
                            Log.v("devlog", "exception" + e.getMessage());
                            e.printStackTrace();
                        }
                    }

                    Intent intent = new Intent(SpaHome.this, Staff2List.class);
                    intent.putExtra("title", "Staff");
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(SpaHome.this);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            return ServerMethod.getSourceCode(Globals.STAFF2_URL);
        }
    }

    // Fills three parallel static lists on GalleryUrlActivity in array order, so index i of items,
    // itemNames and itemdesc describes the same image. An empty array shows "No images found."
    private class DownloadFilesImages extends AsyncTask<Void, Integer, String> {

        ProgressDialog pd;

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pd.cancel();
            try {
                JSONArray array = new JSONArray(result);

                if (array.length() == 0) {
                    Utils.showIosAlert(SpaHome.this, "Gallery", "No images found.");
                } else {

                    GalleryUrlActivity.items = new ArrayList<String>();
                    GalleryUrlActivity.itemNames = new ArrayList<String>();
                    GalleryUrlActivity.itemdesc = new ArrayList<String>();
                    // An object missing any of the three keys throws out of the loop into the
                    // outer catch, leaving the lists partly filled and the gallery screen
                    // unopened.
                    for (int i = 0; i < array.length(); i++) {
                        GalleryUrlActivity.items
                                .add(array.getJSONObject(i).getString("gallery_image"));
                        GalleryUrlActivity.itemNames
                                .add(array.getJSONObject(i).getString("gallery_title"));
                        GalleryUrlActivity.itemdesc
                                .add(array.getJSONObject(i).getString("gallery_description"));
                    }

                    Intent intent = new Intent(SpaHome.this, GalleryUrlActivity.class);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(SpaHome.this);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            return ServerMethod.getSourceCode(Globals.getGalleryURL());
        }
    }

    // Uses the activity's shared pd and slcidStr, so the caller must read slcidStr first, as
    // checkIn does.
    public class DownloadAppointments extends AsyncTask<Void, Integer, String> {

        String txt;

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pd.cancel();
            Globals.log("result : " + result);
            // null or "" is treated as a connection failure. A reply without the text "status" is
            // dropped without any message.
            if (result == null || result.equals("")) {
                Utils.showIosAlert((Activity) ctx, "", "Cannot connect to the server. Please try again later.");
            } else {
                try {
                    if (result.contains("status")) {
                        Log.v("devlog", "mill list response : " + result);
                        // result.contains("status") is a plain text check; the JSON parse and the
                        // required "status" and "appointments" keys can still throw, and that is
                        // only printed.
                        JSONObject obj = new JSONObject(result);
                        boolean status = obj.getBoolean("status");
                        JSONArray list = obj.getJSONArray("appointments");
                        // "appt_type" is optional; when it is absent, ConfirmAppts.isMillorBiz
                        // keeps its previous value. "mill" or "biz" (any case) sets it true, any
                        // other type false.
                        if (result.contains("appt_type")) {
                            String type = obj.getString("appt_type");
                            if (type.equalsIgnoreCase("mill") || type.equalsIgnoreCase("biz")) {
                                ConfirmAppts.isMillorBiz = true;
                            } else {
                                ConfirmAppts.isMillorBiz = false;
                            }
                        }
                        // ConfirmAppts.ApptisEmpty ends up true exactly when the appointments
                        // array has entries, and false when it has none.
                        if (list.length() == 0) {
                            ConfirmAppts.ApptisEmpty = false;
                        } else {
                            ConfirmAppts.ApptisEmpty = true;
                        }
                        Globals.log("Globals.isAccorReferorCheckin : " + Globals.isAccorReferorCheckin);
                        Log.d("TAG", "onPostExecute:obj.optString(\"telebeauty\") " + obj.optString("telebeauty"));
                        // Saved only when the key is present; checkConsultation reads this
                        // preference to decide whether to load the notification count.
                        if (obj.has("telebeauty")) {
                            Globals.savePreferences(ctx, "telebeauty", obj.getString("telebeauty"));
                        }
                        // A value of 3, as set by checkIn, opens MillList with "SHOW_CHECK_IN"
                        // true; any other value opens ConfirmAppts.
                        if (Globals.isAccorReferorCheckin == 3) {
                            Intent intent = new Intent(SpaHome.this, MillList.class);
                            intent.putExtra("SHOW_CHECK_IN", true);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(SpaHome.this, ConfirmAppts.class);
                            startActivity(intent);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(SpaHome.this);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            ServerMethod serverMethod = new ServerMethod();
            Object objresult = serverMethod.getSlcAppts(Globals.URL_SLC_APPTS, slcidStr);
            // A null server result stays null, which onPostExecute reports as a connection
            // failure.
            return (objresult != null) ? objresult.toString() : null;
        }
    }

    // Static launcher used by most helpers here: it starts c from ctx when online, otherwise it
    // shows the offline alert, which casts ctx to Activity. Its Class parameter sets it apart from
    // Activity's startActivity(Intent) overloads, so calls with a class literal resolve here.
    static void startActivity(Class c) {
        if (Globals.haveInternet(ctx)) {
            ctx.startActivity(new Intent(ctx, c));
        } else {
            Utils.showIosAlert((Activity) ctx, "", "Please check your internet connection.");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Every result, whatever its request code, is logged and then triggers a fresh Gethelist run
    // with true as its flag.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Utils.log(this, "onActivityResult().");
        Utils.log(this, "requestCode : "+requestCode);
        Utils.log(this, "resultCode : "+resultCode);
        Utils.log(this, "data : "+data);
        new Gethelist(this, true).execute();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reads "message" and "type" from the new intent, which getIntent() returns from now on.
        super.onNewIntent(intent);
        setIntent(intent);
        // intent contains the extras and info. for new intent
        String message = intent.getStringExtra("message");

        String type = intent.getStringExtra("type");

        Globals.log(this, " type SpaHome:: " + type);
        Globals.log(this, " msg SpaHome:: " + message);
        System.out.print(type);
        // Only a non-null type shows the dialog; message may be null and is passed on as it is.
        if (type != null) {
            alertDialog(message, type);
            // Shown once: the replay on each later init() finds no type.
            intent.removeExtra("type");
        }
    }

    // Replays the launching intent through onNewIntent, so a push that started the activity cold
    // gets the same dialog as one delivered to a running instance.
    public void pushmethod() {
        onNewIntent(getIntent());

    }

    // Maps a push type code to a screen once the user taps OK. salon_id and module_id come from
    // getIntent(), the push's own intent, as the dialog is made, and default to 0.
    public void alertDialog(String msg, String type) {
        final int salonId = getIntent().getIntExtra("salon_id", 0);
        final int moduleId = getIntent().getIntExtra("module_id", 0);
        new CustomDialog(ctx).message(msg).positiveButton("OK", new CustomDialog.OnPositiveButtonClick() {
            @Override
            public void positiveButtonClick(CustomDialog dialog) {
                {
                    // setResult matters only when this activity was started for a result; it is
                    // set on OK, before the dispatch.
                    setResult(RESULT_OK);

                    Globals.log(this, " type Alert MSG:: " + type);
                    Intent notificationIntent = null;

                    // Types "2" and "7" start their screen at once and then clear
                    // notificationIntent so the final step does not start it again. "1" and "4"
                    // leave it set for that final step. Other handled codes act through helpers,
                    // "5", "18" and "Customer alert" do nothing, and an unknown code shows msg as
                    // an alert when it is non-empty.
                    if (type != null) {

                        if (type.equals("1")) {
                            // ReviewDetail and MillList get only the extras set here; salon_id and
                            // module_id go only to Specials and EventsList.
                            notificationIntent = new Intent(ctx, ReviewDetail.class);

                        } else if (type.equals("2")) {
                            notificationIntent = new Intent(ctx, Specials.class);
                            notificationIntent.putExtra("module_id", moduleId);
                            notificationIntent.putExtra("salon_id", salonId);
                            notificationIntent.putExtra("title", "Special");
                            startActivity(notificationIntent);
                            notificationIntent = null;
                        } else if (type.equals("3")) {
                            Utils.log(this, "AppointmentList :: type  SpaHome :" + type);
                            Globals.log(this, " type Alert Type:: " +type);
                            Globals.log(this, " msg Alert Type:: " +msg);
                            // When AppointmentList is already on top, a local broadcast whose
                            // action is that class's canonical name goes to the open screen
                            // instead of a second copy being started; otherwise the integration
                            // flag picks the sign-in-gated list or the plain one.
                            if (Globals.isTopActivity(ctx, AppointmentList.class)) {
                                Utils.log(this, "AppointmentList :: isTopActivity()" );
                                Intent intent = new Intent(AppointmentList.class.getCanonicalName());
                                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                            } else {
                                if (Globals.IS_INTEGRATION_ENABLED == 1) {
                                    appointmentList();
                                } else {
                                    checkAppt();
                                }
                            }
                            notificationIntent = null;
                        } else if (type.equals("4")) {
                            notificationIntent = new Intent(ctx, MillList.class);
                            notificationIntent.putExtra("title", "My Confirmed Appointments");
                        } else if (type.equals("Customer alert")) {
                            // no action for this type
                        } else if (type.equals("5")) {
                            // no action for this type
                        } else if (type.equals("6")) {
                            lottery();
                        } else if (type.equals("7")) {
                            notificationIntent = new Intent(ctx, EventsList.class);
                            notificationIntent.putExtra("module_id", moduleId);
                            notificationIntent.putExtra("salon_id", salonId);
                            notificationIntent.putExtra("title", "Events");
                            startActivity(notificationIntent);
                            notificationIntent = null;
                        } else if (type.equals("10")) {
                            // Runs the GetAvailableAppts task in Globals, not this class's
                            // getAvailableAppts, so neither pd nor this screen's alerts are used.
                            new Globals.GetAvailableAppts(ctx).execute();
                        } else if (type.equals("11")) {

                            // Same top-activity check as type "3": an open ReferMain2 receives a
                            // local broadcast, otherwise the integration flag picks referFriend2
                            // (sign-in gated) or referFriend.
                            if (Globals.isTopActivity(ctx, ReferMain2.class)) {
                                Intent intent = new Intent(ReferMain2.class.getCanonicalName());
                                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                            } else {
                                if (Globals.IS_INTEGRATION_ENABLED == 1) {
                                    referFriend2();
                                } else {
                                    referFriend();
                                }
                            }

                        } else if (type.equals("12")) {
                            SpaHome.giftCards(SpaHome.this);
                        } else if (type.equals("13")) {
                            loyalty();
                        } else if (type.equals("17")) {
                            bookOnline();
                        } else if (type.equals("18")) {
                            // no action for this type
                        } else {

                            if (msg != null && msg.length() > 0) {
                                Utils.showIosAlert((Activity) ctx, "Alert", msg);
                            }
                        }
                        // Reached for every handled type; the intent is non-null here only for
                        // types "1" and "4".
                        Globals.log(this, "notificationIntent : " + notificationIntent);
                        if (notificationIntent != null) {
                            startActivity(notificationIntent);
                        }
                    }

                }
            }
        }).show();

    }

    // Parses in doInBackground and fills the static AvailableApptList.availableApt after clearing
    // it, so each run starts from an empty list; onPostExecute only decides which message or
    // screen to show.
    class getAvailableAppts extends AsyncTask<Void, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(SpaHome.this);
            pd.setMessage("Please wait...");
            // show() is wrapped because showing a dialog can throw once the activity's window is
            // gone.
            try {
                pd.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected String doInBackground(Void... params) {
            String result = null;
            result = ServerMethod.postGetAvailableAppts(Globals.LASTMIN_APPTS_DYN
                    + Globals.loadPreferences(ctx, "lma") + "/");
            try {
                AvailableApptList.availableApt.clear();
                JSONObject obj = new JSONObject(result);
                JSONArray array = obj.getJSONArray("appt_list");
                // Items are added only when "msg" equals "true" in any case. The appt_list array
                // is read before that check, so a reply without it throws and leaves the list
                // empty.
                if (obj.getString("msg").equalsIgnoreCase("true")) {
                    for (int i = 0; i < array.length(); i++) {
                        AvailableApptObj item = new AvailableApptObj();
                        JSONObject ob = array.getJSONObject(i);

                        String avail_appts_id = ob.getString("avail_appts_id");
                        String date = ob.getString("date");
                        String time = ob.getString("time");
                        String service = ob.getString("service");
                        String with = ob.getString("with");
                        String notes = ob.getString("notes");

                        item.setAppt_id(avail_appts_id);
                        item.setDate(date);
                        item.setTime(time);
                        item.setService(service);
                        item.setWith(with);
                        item.setNotes(notes);
                        AvailableApptList.availableApt.add(item);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                pd.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failed request answers "".
            if (result == null || result.isEmpty()) {
                Utils.showIosAlert((Activity) ctx, "Error", "Please try again later");

            } else {
                // A non-empty reply that produced no items, because msg was not true or parsing
                // failed, is reported as no last-minute appointments.
                if (AvailableApptList.availableApt.size() == 0) {
                    Utils.showIosAlert((Activity) ctx, Globals.SALON_NAME, "No Last Minute Appts Found");
                } else {
                    startActivity(new Intent(SpaHome.this, AvailableApptList.class));
                }

            }
        }
    }

    // Compares the installed versionCode with the Play update's availableVersionCode. The
    // force-update dialog appears only when an update is available, an immediate update is allowed
    // and both codes are positive; for example installed 41 and available 42 shows it, while equal
    // codes do not.
    private void getCurrentVersion() {
        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;

        try {
            pInfo = pm.getPackageInfo(this.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
     
        currentVersion = pInfo.versionCode;

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        // Returns a task used to check for an update.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // The listener runs only if the Play update-info task succeeds; a failed check does
        // nothing.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                try {
                    latestVersion = appUpdateInfo.availableVersionCode();

                      if(latestVersion > 0 && currentVersion > 0) {
                        if (currentVersion < latestVersion) {
                            showForceUpdateDialog();
                        }
                      }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * This method shows dialog a force update app message. When user clicks on update btn it opens
     * the playstore app to update.
     */
    public void showForceUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(ctx, R.style.CustomAlertDialogStyle));
        builder.setTitle(ctx.getString(R.string.youAreNotUpdatedTitle));
        builder.setMessage(ctx.getString(R.string.youAreNotUpdatedMessage));
        // Prevent dialog dismiss when it touches outside
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.update,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                                + ctx.getPackageName())));
                        finishAffinity();
                    }
                });
        builder.show();
    }


    // Fetches URL_CHECK_VERSION and, when "status" is true, parses "current_version" as a float
    // and compares it with Globals.getVersionFloat; for example "2.1" against 2.0 leads to the
    // store prompt. A non-numeric string or a JSON error is only printed.
    class CheckVersion extends AsyncTask<Void, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            String result = null;
            result = ServerMethod.getSourceCode(Globals.URL_CHECK_VERSION);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {

                JSONObject obj = new JSONObject(result);
                boolean status = obj.getBoolean("status");
                if (status == true) {
                    String current_version = obj.getString("current_version");
                    try {
                        float latestVersion = Float.parseFloat(current_version);
                        if (latestVersion > Globals.getVersionFloat(ctx)) {
                            Globals.goPlayStore(ctx, Globals.SALON_NAME, "Please download latest " + Globals.SALON_NAME
                                    + " app from google playstore.");
                        }
                    } catch (NumberFormatException exce) {
                        exce.printStackTrace();
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * notifications list
     */
    class NotificationNetwork extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            String result = null;
            JSONObject object = new JSONObject();
            try {
                object.put("Apikey", "YOUR_API_KEY");
                object.put("salon_id", "" + Globals.SALON_ID);
                object.put("client_id", Globals.loadPreferences(SpaHome.ctx, "client_id"));

                result = ServerMethod.postbody("https://video-api.example/api/notifications-list", object);


            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                JSONArray array = new JSONArray(result);

                TextView no = (TextView) findViewById(R.id.noti_count);
                no.setText(array.length() + "");
                if (array.length() > 0) {
                    no.setVisibility(View.VISIBLE);
                } else {
                    no.setVisibility(View.GONE);
                }
                // The listener is set again on every successful load; each time it replaces the
                // previous one.
                no.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        startActivity(new Intent(SpaHome.ctx, Notification.class));


                    }

                });


            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
    }


    // OK passes the typed text, even if empty, to NewsLetter. Cancel does nothing more, since the
    // dialog closes itself on any button.
    private void newsLetterDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle("Email Address");
        alert.setMessage(
                "Please enter your email address *By entering your email address, your email address is secure with us, and will not be shared to any third party");

        // Set an EditText view to get user input
        final EditText input = new EditText(this);
        alert.setView(input);

        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                new NewsLetter(input.getText().toString()).execute();

            }
        });

        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                // Canceled.
            }
        });

        alert.show();
    }

    // Posts the email to SALON_NEWSLETTER. An integer "msg" of 1 shows success and any other
    // number an error; a reply without an int msg is only printed, after the shared pd has been
    // dismissed.
    class NewsLetter extends AsyncTask<Void, Integer, String> {

        String mEmail;

        public NewsLetter(String email) {
            mEmail = email;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(SpaHome.this);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            return ServerMethod.postNewsLetter(SpaHome.ctx, Globals.SALON_NEWSLETTER, mEmail);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pd.dismiss();
            try {
                JSONObject obj = new JSONObject(result);
                int msg = obj.getInt("msg");
                if (msg == 1) {
                    Utils.showIosAlert((Activity) ctx, "Success",
                            "Your email address successfully added for Newsletter");
                } else {
                    Utils.showIosAlert((Activity) ctx, "Error", "Error occured. Please try again later");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

}
