/*
 * A LinearLayout that inflates a layout holding a text label, a check box and a container, and
 * acts as a Checkable. Its own boolean holds the checked state, and setChecked copies that state
 * onto the container's selected state and the check box. The label's text is read and written
 * directly through the label.
 */
package com.zalsator.store.base.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalsator.store.R;

public class TitleCheckButton extends LinearLayout implements Checkable {

    private TextView checkText;
    private CheckBox checkAnim;

    private ViewGroup checkLlyt;

    /**
     * Backs isChecked and starts false, so setChecked(false) on a new view changes nothing.
     */
    private boolean checkStatus;

    public TitleCheckButton(Context context) {
        super(context);
        initInternalView(context);
    }

    public TitleCheckButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInternalView(context);
    }

    public TitleCheckButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initInternalView(context);
    }

    private void initInternalView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout's children are added to this view and the returned
        // view is this view itself.
        final View rootView = inflater.inflate(R.layout.c_title_check_button, this, true);
        checkText = (TextView) rootView.findViewById(R.id.check_text);
        checkAnim = (CheckBox) rootView.findViewById(R.id.check_anim);
        checkLlyt = (ViewGroup) rootView.findViewById(R.id.check_llyt);
    }

    @Override
    public void setChecked(boolean checked) {
        // Skips repeated updates, so calling setChecked(true) twice touches the children only
        // once.
        if (checkStatus != checked) {
            checkStatus = checked;
            checkLlyt.setSelected(checkStatus);
            checkAnim.setChecked(checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checkStatus;
    }

    @Override
    public void toggle() {
        // Goes through setChecked so the container and check box stay in step with the flag.
        setChecked(!checkStatus);
    }

    //=============================================================================================
    // 暴露给外部的方法

    public void setCheckText(String text) {
        checkText.setText(text);
    }

    public String getCheckText() {
        return checkText.getText().toString();
    }

}
