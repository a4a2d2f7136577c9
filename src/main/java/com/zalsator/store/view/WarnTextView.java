/*
 * A read-only counterpart of WarnEditView that shows a value in a TextView, together with a
 * warning text and icon. Empty content is displayed as the placeholder string
 * R.string.warn_text_sel, and getText maps that placeholder back to an empty string, so callers
 * see "" for both. It reads the same WarnEditView styleable as the input field. The warning
 * methods work as they do in WarnEditView: each routes through setWarnStatus, which keeps the text
 * and icon visibility in step.
 */
package com.zalsator.store.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsator.store.R;
import com.google.common.base.Strings;

/**
 * @description 带警告文本TextView
 */
public class WarnTextView extends RelativeLayout implements WarnViewListener {

    private TextView viewText;
    private TextView viewWarnText;
    private ImageView viewWarnImg;

    /**
     * @param context 上下文
     * @param attrs   XML属性集
     */
    public WarnTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public WarnTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Reads only the size, color and warning-text entries of the shared styleable, ignoring its
     * hint and input-type entries.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // 属性按 R.styleable.WarnEditView 中的下标读取
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.WarnEditView,
                defStyleAttr, 0);
        // The sp defaults are converted to whole pixels, so 12sp at a scaled density of 2.0 gives
        // 24px; sizes are then applied with COMPLEX_UNIT_PX.
        int textSize = typedArray.getDimensionPixelSize(R.styleable.WarnEditView_warnViewTextSize, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        int warnTextSize = typedArray.getDimensionPixelSize(R.styleable.WarnEditView_warnTextSize, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        // Null when the attribute is absent from the XML.
        String warnText = typedArray.getString(R.styleable.WarnEditView_warnText);
        int textColor = typedArray.getColor(R.styleable.WarnEditView_warnViewTextColor, 0xff333333);
        int warnTextColor = typedArray.getColor(R.styleable.WarnEditView_warnTextColor, 0xfff4130a);
        // Recycled once all reads are done.
        typedArray.recycle();
        // init view
        LayoutInflater.from(context).inflate(R.layout.view_warn_text, this, true);
        // These views come from the view_warn_text layout inflated into this view.
        viewText = (TextView) findViewById(R.id.view_text);
        viewWarnText = (TextView) findViewById(R.id.view_warn_text);
        viewWarnImg = (ImageView) findViewById(R.id.view_warn_icon);
        //set defined attr
        viewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        viewText.setTextColor(textColor);
        viewWarnText.setTextColor(warnTextColor);
        viewWarnText.setTextSize(TypedValue.COMPLEX_UNIT_PX, warnTextSize);
        viewWarnText.setText(warnText);
    }

    /**
     * @return 文本内容，为默认提示文本时返回空串
     */
    @Override
    public String getText() {
        // Compares the shown text with the placeholder, so setText(null) followed by getText()
        // returns "". Real content that exactly matches the placeholder also comes back as "".
        return viewText.getText().toString().equals(getResources().getString(R.string.warn_text_sel))? "": viewText.getText().toString();
    }

    /**
     * @param content 设置文本内容，为空时显示默认提示文本
     */
    @Override
    public void setText(String content) {
        // Null and "" both show the placeholder rather than a blank field.
        if(Strings.isNullOrEmpty(content)){
            viewText.setText(R.string.warn_text_sel);
        }else{
            viewText.setText(content);
        }
    }

    /**
     * 显示警告信息
     */
    @Override
    public void showWarn() {
        // Keeps the existing warning text and only makes the warning visible.
        setWarnStatus(View.VISIBLE, null);
    }

    /**
     * @param text 设置警告信息文本
     */
    @Override
    public void showWarn(String text) {
        setWarnStatus(View.VISIBLE, text);
    }

    /**
     * 隐藏警告信息
     */
    @Override
    public void hidenWarn() {
        // Hides the warning with INVISIBLE, so its space stays reserved.
        setWarnStatus(View.INVISIBLE, null);
    }

    /**
     * @param status 警告信息状态
     * @param text   警告信息文本
     */
    private void setWarnStatus(int status, String text) {
        // Any value other than VISIBLE, INVISIBLE or GONE throws before any view is touched.
        if (status != View.INVISIBLE && status != View.VISIBLE && status != View.GONE) {
            throw new IllegalArgumentException("set warn status argument");
        }
        // Empty or null text leaves the previous warning message in place.
        if (!Strings.isNullOrEmpty(text)) {
            viewWarnText.setText(text);
        }
        if (viewWarnText.getVisibility() != status) {
            viewWarnText.setVisibility(status);
        }
        if (viewWarnText.getVisibility() != status) {
            viewWarnText.setVisibility(status);
        }
        // The icon always receives the requested status, whatever the text view's state.
        viewWarnImg.setVisibility(status);
    }

}
