package com.fenvarix.lilliansnails.IrisBookOnline;

import android.os.Bundle;

import com.fenvarix.lilliansnails.modules.ServerListActivity;

/**
 * The booking review: the picked services and the chosen time, before the client books it on the
 * booking screen.
 */
public class SericeRivision extends ServerListActivity {

    @Override
    protected String defaultTitle() {
        return "Review";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addRow("Time", BookingDateTime.selectedString, null);
        for (ServiceGlobals.SavedService saved : ServiceGlobals.savedList) {
            addRow(saved.NAME, "", null);
        }
        showItems();
    }
}
