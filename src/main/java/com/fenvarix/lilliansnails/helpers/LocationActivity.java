package com.fenvarix.lilliansnails.helpers;

import com.fenvarix.lilliansnails.DynamicPermissionsActivity;

/**
 * Base of the screens that use the device location. The location work itself is done by
 * beaconlib's GeoFenceTracker once the permissions that DynamicPermissionsActivity asks for are
 * granted.
 */
public abstract class LocationActivity extends DynamicPermissionsActivity {
}
