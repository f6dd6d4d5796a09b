package com.fenvarix.lilliansnails.telebeauty.videocall;

import android.telecom.ConnectionService;

/**
 * The telecom service through which TeleBeauty's video calls reach the system's call handling.
 * Placing and answering calls needs the device's telephony, so it relies on the platform's
 * default behaviour.
 */
public class WacConnectionService extends ConnectionService {
}
