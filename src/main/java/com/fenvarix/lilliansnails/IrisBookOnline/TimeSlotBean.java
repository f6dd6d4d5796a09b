package com.fenvarix.lilliansnails.IrisBookOnline;

/**
 * A bookable time on the booking screen, as its start and end.
 */
public class TimeSlotBean {
    public String startTime, endTime;
}
