/*
 * A CheckedTextView used as a filter title. Its three constructors forward to the platform ones,
 * and setCheckText only changes the shown text, leaving the checked state as it is.
 */
package com.zalsator.store.base.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/**
 * 筛选标题, 选中状态表示其筛选View正在显示
 */
public class TitleCheckView extends CheckedTextView {

    public TitleCheckView(Context context) {
        super(context);
    }

    public TitleCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleCheckView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCheckText(String text) {
        setText(text);
    }

}
