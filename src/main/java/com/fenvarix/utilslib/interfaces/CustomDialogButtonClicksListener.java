package com.fenvarix.utilslib.interfaces;

/**
 * Button callbacks of the dialogs that Utils.generateIosDialog builds. The dialog is already
 * dismissed when either runs.
 */
public interface CustomDialogButtonClicksListener {
    void positiveButtonClick();

    void negativeButtonClick();
}
