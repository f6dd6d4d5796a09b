package com.fenvarix.lilliansnails.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar that every content screen places at its top: a back control that closes the
 * screen and the screen's title. setActivityAndTitle must run before back is tapped.
 */
public class Header extends LinearLayout {
    private Activity mActivity;
    private final TextView title;

    public Header(Context context, AttributeSet as) {
        super(context, as);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.rgb(0x13, 0x75, 0xE2));
        setPadding(16, 16, 16, 16);
        TextView back = new TextView(context);
        back.setText("< Back");
        back.setTextColor(Color.WHITE);
        back.setPadding(0, 0, 24, 0);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        });
        addView(back);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setTypeface(null, Typeface.BOLD);
        addView(title);
    }

    public void setActivityAndTitle(Activity activity, String text) {
        mActivity = activity;
        title.setText(text);
    }
}
