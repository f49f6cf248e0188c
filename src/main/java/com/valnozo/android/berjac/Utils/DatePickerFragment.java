/*
 * Shows a DatePickerDialog that opens on today's date and, when a date is set, writes a French
 * label and the date's time in milliseconds into txtDateSend. The view is looked up in the hosting
 * activity, so that activity's layout must contain it or onDateSet fails on a null view.
 */
package com.valnozo.android.berjac.Utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.TextView;

import com.valnozo.android.berjac.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Delivery date picker of the cart: the chosen date is written into the cart's txtDateSend, as
 * text and as its tag in milliseconds.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private final DateFormatSymbols symbols = new DateFormatSymbols(Locale.FRENCH);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // Only year, month and day are replaced, so the millisecond tag keeps the current hour,
        // minute and second of the moment the date was set.
        c.set(year, month, day);
        TextView txtDateSend = (TextView) getActivity().findViewById(R.id.txtDateSend);
        // month is 0-based both from the dialog and in getMonthForInt, so it is passed on
        // unchanged.
        txtDateSend.setText(getString(R.string.fragment_cart_txt_send_date, getDayForInt(c.get(Calendar.DAY_OF_WEEK)), day, getMonthForInt(month)));
        txtDateSend.setTag(c.getTimeInMillis());
    }

    // Calendar.DAY_OF_WEEK, 1 (Sunday) to 7.
    public String getDayForInt(int dayWeek) {
        // getWeekdays is indexed by DAY_OF_WEEK directly, with index 0 unused, so no offset is
        // needed.
        return symbols.getWeekdays()[dayWeek];
    }

    // Calendar.MONTH, 0 (January) to 11.
    public String getMonthForInt(int month) {
        return symbols.getMonths()[month];
    }
}
