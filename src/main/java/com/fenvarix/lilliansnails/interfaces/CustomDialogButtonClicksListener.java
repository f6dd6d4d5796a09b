package com.fenvarix.lilliansnails.interfaces;

/**
 * The app's name for utilslib's dialog callbacks, so Globals can hand it straight to Utils.
 */
public interface CustomDialogButtonClicksListener extends com.fenvarix.utilslib.interfaces.CustomDialogButtonClicksListener {
}
