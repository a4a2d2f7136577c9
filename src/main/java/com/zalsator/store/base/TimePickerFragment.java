/*
 * Date picker dialog that opens on the date parsed from its TIME_PARAM argument. It reports the
 * chosen date, tagged with the fragment's tag, to an optional listener. The arguments must hold a
 * string that DateTime.parse accepts.
 */
package com.zalsator.store.base;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import org.joda.time.DateTime;

public class TimePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener{

    public static final String TIME_PARAM = "timeParam";

    private TimerPickerListener timerPickerListener;

    public void setTimerPickerListener(TimerPickerListener timerPickerListener) {
        this.timerPickerListener = timerPickerListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String time = getArguments().getString(TIME_PARAM);
        DateTime parse = DateTime.parse(time);
        int year = parse.getYear();
        // Joda months run 1 to 12, but the platform dialog expects 0 to 11, so March gives 3 here
        // and 2 to the dialog.
        int month = parse.getMonthOfYear() - 1;
        int day = parse.getDayOfMonth();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if(timerPickerListener != null){
            String tag = getTag();
            // Adding 1 maps the dialog's 0-based month back to the 1 to 12 range, so March arrives
            // as 3.
            timerPickerListener.onDateSetFinished(tag,year,month+1,day);
        }
    }
}
