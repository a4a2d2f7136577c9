package com.zalsator.store.appendplug.createorder.payinfo;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.mine.myscore.list.ScoreDecoration;

/**
 * Line (recycle_division, its intrinsic height) between two pay types; none after the last one.
 */
public class PayTypeDivider extends ScoreDecoration {

    public PayTypeDivider(Context context) {
        super(ContextCompat.getDrawable(context, R.drawable.recycle_division));
    }
}
