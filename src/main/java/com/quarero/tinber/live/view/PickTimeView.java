/*
 * Horizontal row of three NumberPickers: day offset from today, hour and minute. getSelectedTime
 * combines them into epoch milliseconds, and every wheel change reports the new time to the
 * listener, if one is set. The day labels are formatted once in the constructor, while the offset
 * is applied to the current date each time the value is read.
 */
package com.quarero.tinber.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期时间选择：日期（今天起30天）、时、分
 */
public class PickTimeView extends LinearLayout implements NumberPicker.OnValueChangeListener {
    private static final int DAYS = 30;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private onSelectedChangeListener mListener;

    public PickTimeView(Context context) {
        this(context, null);
    }

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        String[] days = new String[DAYS];
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Index 0 is labelled with today and index 29 with the day 29 days later, in MM月dd日 form.
        for (int i = 0; i < DAYS; i++) {
            days[i] = format.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The day wheel's value is the offset 0..29; the displayed labels must have exactly max -
        // min + 1 entries, which DAYS guarantees.
        dayPicker = picker(context, 0, DAYS - 1);
        dayPicker.setDisplayedValues(days);
        Calendar now = Calendar.getInstance();
        hourPicker = picker(context, 0, 23);
        // The wheels start at the current hour and minute, with the day at offset 0 (today).
        hourPicker.setValue(now.get(Calendar.HOUR_OF_DAY));
        minutePicker = picker(context, 0, 59);
        minutePicker.setValue(now.get(Calendar.MINUTE));
    }

    private NumberPicker picker(Context context, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setOnValueChangedListener(this);
        // Zero width with weight 1 gives each wheel an equal third of the row.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener listener) {
        mListener = listener;
    }

    /** 当前选择的时间（毫秒） */
    public long getSelectedTime() {
        Calendar calendar = Calendar.getInstance();
        // Adds the day offset to now, then overwrites hour and minute and zeroes seconds. For
        // example, offset 2 with 14:05 gives two days from now at 14:05:00.000. With offset 0 the
        // result can be earlier than now.
        calendar.add(Calendar.DAY_OF_MONTH, dayPicker.getValue());
        calendar.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        calendar.set(Calendar.MINUTE, minutePicker.getValue());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The listener gets the full recomputed time on each change, not just the field that
        // moved.
        if (mListener != null) {
            mListener.onSelected(this, getSelectedTime());
        }
    }

    public interface onSelectedChangeListener {
        void onSelected(PickTimeView view, long timeMillis);
    }
}
