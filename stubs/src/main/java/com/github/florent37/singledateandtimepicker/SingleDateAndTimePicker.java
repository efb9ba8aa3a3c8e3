// Stand-in for the date-time wheel (singledateandtimepicker, not served here): one wheel of the
// times from its minimum date to its maximum, a minute step apart, that starts at its default date.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SingleDateAndTimePicker extends NumberPicker {
    private Date minDate = new Date();
    private Date maxDate = new Date();
    private int stepMinutes = 1;
    private boolean isAmPm;

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
        update(minDate);
    }

    public Date getDate() {
        return new Date(Math.min(minDate.getTime() + getValue() * stepMillis(), maxDate.getTime()));
    }

    public void setMinDate(Date minDate) {
        Date date = getDate();
        this.minDate = minDate;
        update(date);
    }

    public void setMaxDate(Date maxDate) {
        Date date = getDate();
        this.maxDate = maxDate;
        update(date);
    }

    public void setDefaultDate(Date date) {
        update(date);
    }

    public void setIsAmPm(boolean isAmPm) {
        this.isAmPm = isAmPm;
        update(getDate());
    }

    public void setStepSizeMinutes(int stepMinutes) {
        Date date = getDate();
        this.stepMinutes = Math.max(stepMinutes, 1);
        update(date);
    }

    private long stepMillis() {
        return stepMinutes * 60_000L;
    }

    /** Rebuilds the wheel's times and selects the one nearest to the date within the range. */
    private void update(Date date) {
        int count = (int) Math.max((maxDate.getTime() - minDate.getTime()) / stepMillis(), 0) + 1;
        SimpleDateFormat format = new SimpleDateFormat(isAmPm ? "EEE d MMM h:mm a" : "EEE d MMM HH:mm", Locale.getDefault());
        String[] values = new String[count];
        for (int i = 0; i < count; i++) values[i] = format.format(new Date(minDate.getTime() + i * stepMillis()));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(count - 1);
        setDisplayedValues(values);
        long offset = date.getTime() - minDate.getTime();
        setValue((int) Math.max(0, Math.min(count - 1, Math.round((double) offset / stepMillis()))));
    }
}
