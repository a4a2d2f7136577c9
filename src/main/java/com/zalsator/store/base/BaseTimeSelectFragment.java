/*
 * Fragment twin of the time-select activity. initTimeTab seeds a start/end date range into two
 * subclass-supplied text views when both are blank, and registers this fragment as their click
 * listener. A click opens a date picker dialog under the host activity's fragment manager, seeded
 * with the clicked view's text and tagged as start or end. onDateSetFinished then rewrites the
 * matching bound in milliseconds and its yyyy-MM-dd label, and hands both bounds to onTimeChange.
 */
package com.zalsator.store.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalsator.store.util.LogUtil;

import org.joda.time.DateTime;

/**
 * 包含时间选择的BaseFragment
 */

public abstract class BaseTimeSelectFragment extends BaseButterKnifeFragment implements View.OnClickListener,TimerPickerListener {

    //指定开始点击事件发生区域的歌tag
    private final static String START_TIME_TAG = "startTimeTag";
    //指定结束点击事件发生区域的歌tag
    private final static String END_TIME_TAG = "endTimeTag";

    /**
     * Epoch-millisecond bounds of the selected range, read by subclasses through the getters; they
     * stay 0 until set.
     */
    private long currentStartTime;
    private long currentEndTime;

    private TextView startTimeView;
    private TextView endTimeView;

    public abstract TextView getStartTimeView();

    public abstract TextView getEndTimeView();
    /***
     * 返回外部状况
     * @param startTime
     * @param endTime
     */
    public abstract void onTimeChange(long startTime, long endTime);

    protected void initTimeTab(){
        startTimeView = getStartTimeView();
        endTimeView = getEndTimeView();
        if(startTimeView != null && endTimeView != null){
            String startTime = startTimeView.getText().toString();
            String endTime = endTimeView.getText().toString();
            if(TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
                DateTime dateTime = new DateTime(System.currentTimeMillis());
                // Starting from now on day D, the end becomes D at 23:59:59.999; below, the start
                // becomes 00:00 of the same day one month back.
                dateTime = dateTime.withTimeAtStartOfDay().plusDays(1).minusMillis(1);
                endTime = dateTime.toString("yyyy-MM-dd");
                endTimeView.setText(endTime);
                currentEndTime = dateTime.getMillis();

                dateTime = dateTime.withTimeAtStartOfDay().minusMonths(1);
                startTime = dateTime.toString("yyyy-MM-dd");
                startTimeView.setText(startTime);
                currentStartTime = dateTime.getMillis();
            }
            startTimeView.setOnClickListener(this);
            endTimeView.setOnClickListener(this);
        }


    }


    @Override
    public void onClick(View view) {
        // Requires initTimeTab to have stored both views; clicks on any other view are ignored.
        int startId = startTimeView.getId();
        int endId = endTimeView.getId();
        if(view.getId() == startId){
            showDatePickerDialog(START_TIME_TAG, startTimeView.getText().toString());
        }else if(view.getId() == endId){
            showDatePickerDialog(END_TIME_TAG, endTimeView.getText().toString());
        }
    }

    /**
     * 显示日历控件
     * @param tag 指定开始点击事件发生区域的歌tag
     * @param date 默认显示日期
     */
    public void showDatePickerDialog(String tag, String date) {
        TimePickerFragment newFragment = new TimePickerFragment();
        Bundle bundle = new Bundle();
        // The picker receives the current label text under the timeParam key as the date to show
        // first.
        bundle.putString("timeParam",date);
        newFragment.setArguments(bundle);
        newFragment.setTimerPickerListener(this);
        // Uses the host activity's fragment manager, so this fragment must be attached when a
        // field is clicked.
        newFragment.show(getActivity().getSupportFragmentManager(), tag);
    }

    @Override
    public void onDateSetFinished(String tag,int year, int month, int day) {
        String startTimeStr = startTimeView.getText().toString();
        String endTimeStr = endTimeView.getText().toString();

        LogUtil.showLog("转换前的开始时间：" + new DateTime(currentStartTime).toString("yyyy-MM-dd HH:mm:ss"));
        LogUtil.showLog("转换前的结束时间：" + new DateTime(currentEndTime).toString("yyyy-MM-dd HH:mm:ss"));
        if(tag.equals(START_TIME_TAG)){
            // Joda takes a 1-based month and rejects values outside 1 to 12; the start bound is
            // midnight of the picked day.
            DateTime dateTime = new DateTime(year,month,day,0,0,0);
            currentStartTime = dateTime.getMillis();
            startTimeView.setText(dateTime.toString("yyyy-MM-dd"));

        }else if(tag.equals(END_TIME_TAG)){
            DateTime dateTime = new DateTime(year,month,day,0,0,0);
            // Picking day D stores D 23:59:59 as the end, one second short of the next midnight,
            // while the label shows only D.
            currentEndTime = dateTime.plusDays(1).minusSeconds(1).getMillis();
            endTimeView.setText(dateTime.toString("yyyy-MM-dd"));
        }
        LogUtil.showLog("转换后的开始时间：" + new DateTime(currentStartTime).toString("yyyy-MM-dd HH:mm:ss"));
        LogUtil.showLog("转换后的结束时间：" + new DateTime(currentEndTime).toString("yyyy-MM-dd HH:mm:ss"));
        onTimeChange(currentStartTime, currentEndTime);

    }

    protected long getCurrentStartTime(){
        return currentStartTime;
    }

    protected long getCurrentEndTime(){
        return currentEndTime;
    }
}
