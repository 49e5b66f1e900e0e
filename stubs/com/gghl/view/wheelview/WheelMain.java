// Small working replacement for the gghl wheel view: drives the hour/minute or year/month/day wheels of a picker layout and reads the picked time.
package com.gghl.view.wheelview;

import android.view.View;

import com.altato.jiankeyoupin.R;

import java.util.Calendar;
import java.util.Locale;

public class WheelMain {
    private static final int START_YEAR = 1900;
    /** Screen height in px; the wheel text is 4% of it. */
    public int screenHeight;
    private final View view;
    private WheelView wvYear;
    private WheelView wvMonth;
    private WheelView wvDay;
    private WheelView wvHour;
    private WheelView wvMinute;
    private int startYear;
    private int minHour;

    public interface OnHourChangedListener {
        void OnHourChanged();
    }

    public interface OnMinuteChangedListener {
        void OnMinuteChanged();
    }

    public WheelMain(View view) {
        this.view = view;
    }

    /**
     * Hour wheel from minHour to maxHour showing hour, minute wheel 0 to 59 showing minute.
     * isStart picks the hour/minute wheels of the layout, otherwise endhour/endminute.
     */
    public void initTimePicker(int hour, int minute, int minHour, int maxHour, boolean hasSec, boolean isStart) {
        this.minHour = minHour;
        wvHour = view.findViewById(isStart ? R.id.hour : R.id.endhour);
        wvMinute = view.findViewById(isStart ? R.id.minute : R.id.endminute);
        wvHour.setAdapter(new ArrayWheelAdapter<>(numbers(minHour, maxHour), 2));
        wvHour.setCurrentItem(Math.min(hour, maxHour) - minHour);
        wvMinute.setAdapter(new ArrayWheelAdapter<>(numbers(0, 59), 2));
        wvMinute.setCyclic(true);
        wvMinute.setCurrentItem(minute);
        setTextSize(wvHour, wvMinute);
    }

    /** Year, month (0-based, as Calendar.MONTH) and day wheels; the days follow the chosen month. */
    public void setDate(int year, int month, int day) {
        wvYear = view.findViewById(R.id.year);
        wvMonth = view.findViewById(R.id.month);
        wvDay = view.findViewById(R.id.day);
        startYear = Math.min(START_YEAR, year);
        wvYear.setAdapter(new ArrayWheelAdapter<>(numbers(startYear, Math.max(year, Calendar.getInstance().get(Calendar.YEAR))), 4));
        wvYear.setCurrentItem(year - startYear);
        wvMonth.setAdapter(new ArrayWheelAdapter<>(numbers(1, 12), 2));
        wvMonth.setCyclic(true);
        wvMonth.setCurrentItem(month);
        wvDay.setCyclic(true);
        updateDays(day - 1);
        OnWheelChangedListener listener = (wheel, oldValue, newValue) -> updateDays(wvDay.getCurrentItem());
        wvYear.addChangingListener(listener);
        wvMonth.addChangingListener(listener);
        setTextSize(wvYear, wvMonth, wvDay);
    }

    private void updateDays(int dayIndex) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        wvDay.setAdapter(new ArrayWheelAdapter<>(numbers(1, days), 2));
        wvDay.setCurrentItem(Math.min(dayIndex, days - 1));
    }

    public void setOnChangedListeners(OnHourChangedListener hourListener, OnMinuteChangedListener minuteListener) {
        wvHour.addChangingListener((wheel, oldValue, newValue) -> hourListener.OnHourChanged());
        wvMinute.addChangingListener((wheel, oldValue, newValue) -> minuteListener.OnMinuteChanged());
    }

    public int getHour() {
        return minHour + wvHour.getCurrentItem();
    }

    public int getMinute() {
        return wvMinute.getCurrentItem();
    }

    /** "yyyy-MM-dd" for a date picker, else the picked time as minutes after midnight. */
    public String getTime() {
        if (wvYear != null) {
            return String.format(Locale.US, "%d-%02d-%02d", startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem() + 1, wvDay.getCurrentItem() + 1);
        }
        return String.valueOf(getHour() * 60 + getMinute());
    }

    private void setTextSize(WheelView... wheels) {
        if (screenHeight <= 0) return;
        for (WheelView wheel : wheels) wheel.TEXT_SIZE = screenHeight / 100 * 4;
    }

    private static String[] numbers(int from, int to) {
        String[] numbers = new String[Math.max(to - from + 1, 0)];
        for (int i = 0; i < numbers.length; i++) numbers[i] = String.format(Locale.US, "%02d", from + i);
        return numbers;
    }
}
