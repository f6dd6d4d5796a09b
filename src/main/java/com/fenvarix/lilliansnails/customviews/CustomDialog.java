/*
 * Builds its whole view tree in code. The constructor sets up a white vertical column holding a
 * bold title, a message and a right-aligned button row. The chainable setters then fill in or
 * insert views in that column and return the same dialog, so calls can be chained before show(). A
 * button listener receives the dialog itself, so it can read typed text through
 * getInputFieldText().
 */
package com.fenvarix.lilliansnails.customviews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An iOS-style alert built fluently: title, message, an optional input and up to two buttons.
 * A button closes the dialog and then calls its listener, when there is one. Parts that are not
 * set stay hidden.
 */
public class CustomDialog extends Dialog {

	private final TextView title, message;
	private final LinearLayout buttons;
	/**
	 * Null until input() is called, so getInput() returns null before then.
	 */
	private EditText input;
	private final LinearLayout root;

	public interface OnPositiveButtonClick {
		void positiveButtonClick(CustomDialog dialog);
	}

	public interface OnNegativeButtonClick {
		void negativeButtonClick(CustomDialog dialog);
	}

	public CustomDialog(Context context) {
		super(context);
		// Window features must be requested before setContentView. root must also be assigned
		// before addText runs, because addText adds each view to it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(40, 30, 40, 10);
		root.setBackgroundColor(Color.WHITE);
		title = addText(Typeface.BOLD);
		message = addText(Typeface.NORMAL);
		buttons = new LinearLayout(context);
		buttons.setGravity(Gravity.END);
		root.addView(buttons);
		setContentView(root);
	}

	/**
	 * Starts GONE so an unset title or message takes no space. Padding values are in pixels.
	 */
	private TextView addText(int style) {
		TextView view = new TextView(getContext());
		view.setTextColor(Color.BLACK);
		view.setTypeface(null, style);
		view.setGravity(Gravity.CENTER);
		view.setPadding(0, 10, 0, 10);
		view.setVisibility(View.GONE);
		root.addView(view);
		return view;
	}

	public CustomDialog title(String text) {
		title.setText(text);
		title.setVisibility(View.VISIBLE);
		return this;
	}

	public CustomDialog message(String text) {
		message.setText(text);
		message.setVisibility(View.VISIBLE);
		return this;
	}

	/** Adds the input field at once, so getInput() works before show(). */
	public CustomDialog input(String hint) {
		input = new EditText(getContext());
		input.setHint(hint);
		input.setSingleLine();
		// Inserts the field just above the button row. With title, message and buttons as
		// children, indexOfChild(buttons) is 2, so the field takes index 2 and the row moves to 3.
		// A second call adds another field, and this field then refers only to the newest one.
		root.addView(input, root.indexOfChild(buttons));
		return this;
	}

	public EditText getInput() {
		return input;
	}

	public String getInputFieldText() {
		return input == null ? "" : input.getText().toString();
	}

	public CustomDialog positiveButton(String label, final OnPositiveButtonClick listener) {
		addButton(label, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the dialog first and then calls back. The views still exist, so the
				// listener can read the input text; a null listener only closes the dialog.
				dismiss();
				if (listener != null) {
					listener.positiveButtonClick(CustomDialog.this);
				}
			}
		});
		return this;
	}

	public CustomDialog negativeButton(String label, final OnNegativeButtonClick listener) {
		addButton(label, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (listener != null) {
					listener.negativeButtonClick(CustomDialog.this);
				}
			}
		});
		return this;
	}

	private void addButton(String label, View.OnClickListener listener) {
		Button button = new Button(getContext());
		button.setText(label);
		button.setTextColor(Color.rgb(0x13, 0x75, 0xE2));
		button.setBackgroundColor(Color.TRANSPARENT);
		button.setOnClickListener(listener);
		buttons.addView(button);
	}
}
