/*
 * A footer bar that inflates its layout through data binding and sets itself as the binding's
 * handler, so the layout's click bindings reach onCallUsClick, onMailClick and onDirctionsClick.
 * Each of these uses the activity stored by setActivity, so setActivity must be called before the
 * first click.
 */
package com.fenvarix.lilliansnails.footer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.fenvarix.lilliansnails.Call;
import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.databinding.FooterBinding;

public class Footer extends LinearLayout {
    private Activity mActivity;
    FooterBinding footerBinding;

    public Footer(Context context, AttributeSet as) {
        super(context, as);
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The true flag attaches the inflated layout to this LinearLayout.
        footerBinding = DataBindingUtil.inflate(li, R.layout.footer, this, true);
        footerBinding.setHandler(this);
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void onCallUsClick() {
        new Call().call(mActivity);
    }

    public void onMailClick() {
        // Builds a send intent addressed to the configured email with a fixed subject and wraps it
        // in a chooser so the user picks the mail app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("plain/text");
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{Globals.getConfigEmailId(mActivity)});
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Contact Form from App");
        mActivity.startActivity(Intent.createChooser(intent, "Send mail via"));
    }

    public void onDirctionsClick() {
        String data = Globals.getSalonLat(mActivity) + "," + Globals.getSalonLng(mActivity);
        if (Globals.isKindleFire()) {
            data = "http://maps.google.com/?q=" + data;
        } else {
            data = "google.navigation:q=" + data;
        }

        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse(data));
        mActivity.startActivity(i);
    }

}
