/*
 * Builds an AlertDialog holding two NumberPickers: a 0-based month shown with the display labels,
 * and a year from 1970 to 2099. build must run before show, the getters or the listener setters,
 * since it looks up the pickers and creates the dialog; show throws IllegalStateException
 * otherwise. The inflated view is kept for the object's life and reused on every build. The
 * caller's positive and negative listeners read the chosen values back through the getters.
 */
package cek.com.askquestion.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import cek.com.askquestion.R;

import java.util.Calendar;

/**
 * Helper class used for creating month year picker dialog builder.
 */
public class MonthYearPicker {

    private AlertDialog.Builder builder;

    private View view;

    /**
     * Set by build; show checks it and refuses to run before a dialog exists.
     */
    private boolean build = false;

    private Activity activity;

    private AlertDialog pickerDialog;
    private NumberPicker
            monthNumberPicker,
            yearNumberPicker;

    private static final String[] PICKER_DISPLAY_MONTHS_NAMES = {"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月",
            "11月", "12月"};


    /**
     * English names indexed by the same 0-based month value, used by getSelectedMonthName.
     */
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October",
            "November", "December"};

    private static final int MIN_YEAR = 1970;
    private static final int MAX_YEAR = 2099;


    /**
     * The clock at the latest build, with the month 0-based as Calendar.MONTH gives it; both stay
     * 0 before any build.
     */
    private int currentMonth;
    private int currentYear;

    public MonthYearPicker(Activity activity) {
        this.activity = activity;
        view = activity.getLayoutInflater().inflate(R.layout.month_year_picker_view, null);
    }

    public void build(DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener cancelListener) {
        // Passing -1 for both selects the current month and year in the overload below.
        build(-1, -1, onClickListener, cancelListener);
    }

    public void build(int selectedMonth, int selectedYear, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener cancelListener) {
        Calendar calendar = Calendar.getInstance();
        currentMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);

        // The month is 0-based, so anything above 11 or below -1 falls back to the current month;
        // for example, 12 becomes the current month.
        if (selectedMonth > 11 || selectedMonth < -1) {
            selectedMonth = currentMonth;
        }

        // A year of -1 already falls below MIN_YEAR, so build(-1, -1, ...) gets the current year
        // from this check, and so does 2100.
        if (selectedYear < MIN_YEAR || selectedYear > MAX_YEAR) {
            selectedYear = currentYear;
        }

        // A month of -1 passes the range check above and is resolved here to the current month.
        if (selectedMonth == -1) {
            selectedMonth = currentMonth;
        }

        if (selectedYear == -1) {
            selectedYear = currentYear;
        }

        this.builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);

        // A view that an earlier build's dialog still holds is taken from it first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        this.builder.setView(view);

        monthNumberPicker = view.findViewById(R.id.monthNumberPicker);
        monthNumberPicker.setDisplayedValues(PICKER_DISPLAY_MONTHS_NAMES);
        monthNumberPicker.setMinValue(0);
        monthNumberPicker.setMaxValue(MONTHS.length - 1);

        yearNumberPicker = view.findViewById(R.id.yearNumberPicker);
        yearNumberPicker.setMinValue(MIN_YEAR);
        yearNumberPicker.setMaxValue(MAX_YEAR);

        // Values are set after min and max, so they fall inside the ranges; a month of 3 shows the
        // fourth label.
        monthNumberPicker.setValue(selectedMonth);
        yearNumberPicker.setValue(selectedYear);
        // Blocking descendant focus keeps the pickers' text fields from taking focus, so values
        // change by scrolling rather than typing.
        monthNumberPicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        yearNumberPicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);


        this.builder.setTitle(activity.getString(R.string.time_picker_title));
        this.builder.setPositiveButton(activity.getString(R.string.enter), onClickListener);
        this.builder.setNegativeButton(activity.getString(R.string.cancel), cancelListener);
        build = true;
        pickerDialog = builder.create();
    }

    public void show() {
        if (build) {
            pickerDialog.show();
        } else {
            throw new IllegalStateException("Build picker before use");
        }
    }

    /**
     * Returns the 0-based index, where 0 is January; add 1 to get a calendar month number.
     */
    public int getSelectedMonth() {
        return monthNumberPicker.getValue();
    }

    public String getSelectedMonthName() {
        return MONTHS[monthNumberPicker.getValue()];
    }

    public String getSelectedMonthShortName() {
        return PICKER_DISPLAY_MONTHS_NAMES[monthNumberPicker.getValue()];
    }

    public int getSelectedYear() {
        return yearNumberPicker.getValue();
    }

    public int getCurrentYear() {
        return currentYear;
    }

    public int getCurrentMonth() {
        return currentMonth;
    }

    /**
     * Both listener setters attach to the pickers that build looked up, so build must come first.
     */
    public void setMonthValueChangedListener(NumberPicker.OnValueChangeListener valueChangedListener) {
        monthNumberPicker.setOnValueChangedListener(valueChangedListener);
    }

    public void setYearValueChangedListener(NumberPicker.OnValueChangeListener valueChangedListener) {
        yearNumberPicker.setOnValueChangedListener(valueChangedListener);
    }

    public void setMonthWrapSelectorWheel(boolean wrapSelectorWheel) {
        monthNumberPicker.setWrapSelectorWheel(wrapSelectorWheel);
    }

    public void setYearWrapSelectorWheel(boolean wrapSelectorWheel) {
        yearNumberPicker.setWrapSelectorWheel(wrapSelectorWheel);
    }

}
