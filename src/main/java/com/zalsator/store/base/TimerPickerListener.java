/*
 * Receives a picked date with a 1-based month, together with the picker's tag.
 */
package com.zalsator.store.base;

public interface TimerPickerListener {
    void onDateSetFinished(String tag,int year,int month,int day);
}
