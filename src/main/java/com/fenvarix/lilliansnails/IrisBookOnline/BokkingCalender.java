package com.fenvarix.lilliansnails.IrisBookOnline;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * The booking screen's month grid: six weeks from the Sunday on or before the first of month, so
 * the days of the months around it fill the first and last rows (shown grey). dayString holds
 * each cell's date as yyyy-MM-dd; refreshDays() follows month after it changes.
 */
public class BokkingCalender extends BaseAdapter {
    public static List<String> dayString = new ArrayList<>();
    private final Context context;
    private final GregorianCalendar month;
    private View selected;

    public BokkingCalender(Context context, GregorianCalendar month) {
        this.context = context;
        this.month = month;
        refreshDays();
    }

    public void refreshDays() {
        dayString.clear();
        selected = null;
        GregorianCalendar day = (GregorianCalendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (int i = 0; i < 42; i++) {
            dayString.add(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    public int getCount() {
        return dayString.size();
    }

    @Override
    public Object getItem(int position) {
        return dayString.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView == null ? new TextView(context) : (TextView) convertView;
        String date = dayString.get(position);
        cell.setText(String.valueOf(Integer.parseInt(date.substring(8))));
        cell.setGravity(Gravity.CENTER);
        // six rows of 44dp fill the grid's fixed height, which a scrolling screen does not stretch
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * context.getResources().getDisplayMetrics().density)));
        boolean inMonth = Integer.parseInt(date.substring(5, 7)) == month.get(Calendar.MONTH) + 1;
        cell.setTextColor(inMonth ? Color.BLACK : Color.GRAY);
        cell.setBackgroundColor(cell == selected ? Color.rgb(0x13, 0x75, 0xE2) : Color.TRANSPARENT);
        return cell;
    }

    /** Marks the tapped cell, and only it, as the chosen day. */
    public View setSelected(View view) {
        if (selected != null) {
            selected.setBackgroundColor(Color.TRANSPARENT);
        }
        selected = view;
        view.setBackgroundColor(Color.rgb(0x13, 0x75, 0xE2));
        return view;
    }
}
