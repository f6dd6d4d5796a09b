package com.fenvarix.lilliansnails.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class NonScrollListView extends ListView {

	public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	public NonScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public NonScrollListView(Context context) {
		super(context);

	}

	// Measure with an unbounded height so every row is laid out, then fix the view to that height
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size is shifted right by two because MeasureSpec keeps its mode in the top two bits,
		// so a full MAX_VALUE would spill into the mode.
		super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
		ViewGroup.LayoutParams params = getLayoutParams();
		params.height = getMeasuredHeight();

	}

}
