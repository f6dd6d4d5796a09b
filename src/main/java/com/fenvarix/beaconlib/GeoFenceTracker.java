/*
 * Watches the device's fused location through a Google API client, and when a fix falls within 100
 * metres of any given salon coordinate it asks BeaconUtils.checkForUnCheckedAppts for a geo or
 * manual check-in. One shared instance comes from getInstance; enableCheckIn supplies the
 * coordinates and ids, start connects the client and begins updates, and stop removes them and
 * disconnects. Each fix travels onLocationChanged, then updateUI, then isNearByAnySalonLocations.
 * The static geoCheckInTriggered flag is cleared only by enableCheckIn, so at most one check-in
 * request is made per enableCheckIn call. BeaconTracker's own flag can also block the geo request.
 */
package com.fenvarix.beaconlib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.fenvarix.beaconlib.constants.BeaconConstants.CheckInTypes;
import com.fenvarix.utilslib.Utils;
import com.fenvarix.utilslib.interfaces.CustomDialogButtonClicksListener;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GeoFenceTracker implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "SKP";

    /**
     * Static, so it always holds the activity passed to the latest getInstance call; dialogs,
     * strings and the Play services check all use it.
     */
    private static Activity mActivity;
    private static GeoFenceTracker geoFenceTracker;
    /**
     * Set right after a check-in request and cleared only by enableCheckIn; other classes read it
     * through isGeoCheckInTriggered.
     */
    private static boolean geoCheckInTriggered = false;
    /**
     * Chooses MANUAL over GEO as the check-in type, and is the only case in which an out-of-range
     * fix shows an alert.
     */
    private boolean isFromManualCheckIn;
    private boolean enableCheckIn;
    /**
     * When true, the geo request is skipped once BeaconTracker reports a beacon check-in.
     */
    private boolean checkBeaconCheckInTriggeredStatus = false;
    /**
     * Read only while enableCheckIn is true, and enableCheckIn sets both together.
     */
    private ArrayList<LatLng> salonLocations;

    // Location update intervals in milliseconds
    private static final long INTERVAL = 2000;
    private static final long FASTEST_INTERVAL = 2000;
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    String mLastUpdateTime;
    private ProgressDialog progressDialog;
    private String salonId;
    private String slcId;
    private String clientId;
    /**
     * Cleared by every getInstance call, so a manual check-in that is out of range alerts at most
     * once per call.
     */
    private boolean showedNotNearToSalonDialog = false;
    private boolean showGpsNotEnabledDialog;
    private boolean showProgressDialogUntilGettingLocation;

    /**
     * Read by start(), so it must be set before start to take effect.
     */
    public void showGpsNotEnabledDialog(boolean showGpsNotEnabledDialog) {
        this.showGpsNotEnabledDialog = showGpsNotEnabledDialog;
    }

    public void showProgressDialogUntilGettingLocation(boolean showProgressDialogUntilGettingLocation) {
        this.showProgressDialogUntilGettingLocation = showProgressDialogUntilGettingLocation;
    }

    /**
     * Only the first call builds the tracker and its API client. Later calls replace only the
     * static activity, so the client keeps the context it was built with.
     */
    public static GeoFenceTracker getInstance(Activity activity) {
        if (geoFenceTracker == null) {
            geoFenceTracker = new GeoFenceTracker(activity);
        } else {
            mActivity = activity;
        }
        geoFenceTracker.showedNotNearToSalonDialog = false;
        return geoFenceTracker;
    }


    private GeoFenceTracker(Activity activity) {
        mActivity = activity;
        initializeGeoFence();
    }

    /**
     * If Play services is missing, an error dialog is shown and mGoogleApiClient stays null;
     * start() retries and stop() checks for that. The request is created before the client so it
     * exists by the time onConnected uses it.
     */
    private void initializeGeoFence() {
        Log.d(TAG, "onCreate ...............................");
        if (!isGooglePlayServicesAvailable()) {
            Utils.log(mActivity, "Google Play Services not available.");
            return;
        }
        createLocationRequest();
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    public static boolean isGeoCheckInTriggered() {
        return geoCheckInTriggered;
    }


    /**
     * Clearing the static trigger here is what allows one new check-in request after an earlier
     * one.
     */
    public void enableCheckIn(boolean enableCheckIn, ArrayList<LatLng> salonLocations, boolean checkBeaconCheckInTriggeredStatus, boolean isFromManualCheckIn, String salonId, String slcId, String clientId) {
        geoCheckInTriggered = false;
        this.enableCheckIn = enableCheckIn;
        this.salonLocations = salonLocations;
        this.checkBeaconCheckInTriggeredStatus = checkBeaconCheckInTriggeredStatus;
        this.isFromManualCheckIn = isFromManualCheckIn;
        this.salonId = salonId;
        this.slcId = slcId;
        this.clientId = clientId;
    }


    /**
     * Both intervals are 2000 ms, so fixes are requested about every 2 seconds at high-accuracy
     * priority.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Returns this so calls can be chained after getInstance. connect() is asynchronous, so on a
     * first start updates normally begin in onConnected. When GPS is off, onConnected still starts
     * updates; only the progress dialog is skipped.
     */
    public GeoFenceTracker start() {
        Log.d(TAG, "onStart fired ..............");
        // Without Play services there was no client to build: it is tried again (and the user told
        // again), and without one nothing starts.
        if (mGoogleApiClient == null)
            initializeGeoFence();
        if (mGoogleApiClient == null)
            return this;
        mGoogleApiClient.connect();
        Utils.log(this, "onResume() :: Utils.isGpsEnabled(this) : " + Utils.isGpsEnabled(mActivity));
        if (Utils.isGpsEnabled(mActivity)) {
            // A dialog of an earlier start() that had no fix yet is replaced, not left showing.
            dismissProgressDialog();
            if (showProgressDialogUntilGettingLocation)
                progressDialog = Utils.showProgressDialog(mActivity);
            // Covers a repeat start while the client is already connected, when no new onConnected
            // may follow.
            if (mGoogleApiClient.isConnected()) {
                startLocationUpdates();
                Log.d(TAG, "Location update resumed .....................");
            }
        } else if (showGpsNotEnabledDialog) {
            // The positive button opens the system location settings, and the negative button does
            // nothing.
            Utils.generateIosDialog(mActivity, "GPS not enabled", "Please enable GPS", "Enable GPs", null, new CustomDialogButtonClicksListener() {
                @Override
                public void positiveButtonClick() {
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(intent);
                }

                @Override
                public void negativeButtonClick() {

                }
            }, -1).show();
        }
        return this;
    }

    /**
     * The dialog is dismissed even when no client exists. The trigger flag is left as it is, so
     * restarting without enableCheckIn makes no new request.
     */
    public void stop() {
        dismissProgressDialog();
        if (mGoogleApiClient == null)
            return;
        stopLocationUpdates();
        Log.d(TAG, "onStop fired ..............");
        mGoogleApiClient.disconnect();
        Log.d(TAG, "isConnected ...............: " + mGoogleApiClient.isConnected());
    }

    /**
     * Any status other than SUCCESS shows Play services' own error dialog, opened with request
     * code 0.
     */
    private boolean isGooglePlayServicesAvailable() {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mActivity);
        if (ConnectionResult.SUCCESS == status) {
            return true;
        } else {
            GooglePlayServicesUtil.getErrorDialog(status, mActivity, 0).show();
            return false;
        }
    }


    /**
     * Runs on every successful connection, so updates start here whether or not start() saw the
     * client connected.
     */
    @Override
    public void onConnected(Bundle bundle) {
        Log.d(TAG, "onConnected - isConnected ...............: " + mGoogleApiClient.isConnected());
        startLocationUpdates();
    }


    protected void startLocationUpdates() {
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        } catch (Exception e) {
            // e.g. location permission not granted: no fix will come to close the dialog.
            e.printStackTrace();
            dismissProgressDialog();
        }
        Log.d(TAG, "Location update started ..............: ");
    }

    /** The dialog's activity may be gone by now, so errors are only printed, as in onLocationChanged. */
    private void dismissProgressDialog() {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removal is only asked of a connected client; when not connected nothing is removed.
     */
    protected void stopLocationUpdates() {
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
        Log.d(TAG, "Location update stopped .......................");
    }


    /**
     * Nothing is done on suspension; updates start again only through onConnected.
     */
    @Override
    public void onConnectionSuspended(int cause) {
    }

    /**
     * Failure is only logged, and no reconnect is tried, so a later start() is needed.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.d(TAG, "Connection failed: " + result.toString());
    }

    /**
     * The first fix closes the progress dialog started in start(); the dialog stays open until a
     * fix arrives, stop() runs, or starting updates throws.
     */
    @Override
    public void onLocationChanged(Location location) {
        Utils.log(this, "progressDialog : " + progressDialog);
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.d(TAG, "Firing onLocationChanged..............................................");
        mLastUpdateTime = DateFormat.getTimeInstance().format(new Date());
        updateUI(location);
    }

    /**
     * Nothing happens unless check-in is enabled. An in-range fix makes one request, while an
     * out-of-range fix only logs, or alerts for a manual check-in.
     */
    private void updateUI(Location location) {
        if (enableCheckIn) {
            Utils.log(this, "location.toString() : " + location.toString());
            if (isNearByAnySalonLocations(location)) {
                if (!geoCheckInTriggered) {
                    // Reduces to !checkBeaconCheckInTriggeredStatus ||
                    // !BeaconTracker.isBeaconCheckInTriggered(). For example, with the check on
                    // and a beacon check-in already triggered, the request is skipped but
                    // geoCheckInTriggered stays false, so later fixes test again.
                    if (!checkBeaconCheckInTriggeredStatus || (checkBeaconCheckInTriggeredStatus && !BeaconTracker.isBeaconCheckInTriggered())) {
                        BeaconUtils.checkForUnCheckedAppts(mActivity, isFromManualCheckIn ? CheckInTypes.MANUAL : CheckInTypes.GEO, null, null, salonId, slcId, clientId);
                        geoCheckInTriggered = true;
                    }
                }
            } else {
                Utils.log(this, mActivity.getString(R.string.not_in_radius_message));
                if (isFromManualCheckIn && !showedNotNearToSalonDialog) {
                    Utils.showIosAlert(mActivity, mActivity.getString(R.string.check_in_for_your_appointment), mActivity.getString(R.string.not_in_radius_message));
                    showedNotNearToSalonDialog = true;
                }
            }
        }
    }


    // True if the current location is within 100 metres of any salon location
    private boolean isNearByAnySalonLocations(Location currentLocation) {
        // One Location object is reused for every coordinate, overwriting only latitude and
        // longitude.
        Location salonLoc = new Location("");
        for (LatLng salonLatLng : salonLocations) {
            salonLoc.setLatitude(salonLatLng.latitude);
            salonLoc.setLongitude(salonLatLng.longitude);
            Utils.log(null, "salonLoc : " + salonLoc);
            Utils.log(null, "currentLocation.distanceTo(salonLoc) : " + currentLocation.distanceTo(salonLoc));
            // distanceTo gives metres: 85 m passes and 101 m does not. The first match returns, so
            // list order does not change the result.
            if (currentLocation.distanceTo(salonLoc) <= 100.0F) {
                return true;
            }
        }
        return false;
    }

}
