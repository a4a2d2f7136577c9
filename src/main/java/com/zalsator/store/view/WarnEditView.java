/*
 * A compound input field made of an EditText, a warning TextView and a warning icon, inflated from
 * a layout and styled once from XML attributes in initView. getText and setText go straight to the
 * EditText. showWarn and hidenWarn both route through setWarnStatus, which gives the warning text
 * and icon the same visibility. Hiding uses INVISIBLE, so the warning row keeps its space in the
 * layout.
 */
package com.zalsator.store.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsator.store.R;
import com.google.common.base.Strings;

/**
 * @description 带警告的EditView
 */
public class WarnEditView extends RelativeLayout implements WarnViewListener {

    /**
     * Looked up once in initView after inflation; every later method relies on these references.
     */
    private EditText viewWarnEdit;
    private TextView viewWarnText;
    private ImageView viewWarnImg;

    /**
     * @param context 上下文
     * @param attrs   XML属性集
     */
    public WarnEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public WarnEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // 属性按 R.styleable.WarnEditView 中的下标读取
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WarnEditView,
                defStyleAttr, 0);
        // The default size is converted from sp to whole pixels; at a scaled density of 2.0, 16sp
        // becomes 32px. Sizes are therefore applied later with COMPLEX_UNIT_PX.
        int textSize = typedArray.getDimensionPixelSize(R.styleable.WarnEditView_warnViewTextSize, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        int warnTextSize = typedArray.getDimensionPixelSize(R.styleable.WarnEditView_warnTextSize, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        // Null when the attribute is absent from the XML.
        String warnText = typedArray.getString(R.styleable.WarnEditView_warnText);
        String hintText = typedArray.getString(R.styleable.WarnEditView_warnViewHint);
        // Fallback colors are ARGB values with full alpha.
        int textColor = typedArray.getColor(R.styleable.WarnEditView_warnViewTextColor, 0xff333333);
        int warnTextColor = typedArray.getColor(R.styleable.WarnEditView_warnTextColor, 0xfff4130a);
        int hintColor = typedArray.getColor(R.styleable.WarnEditView_warnViewHintColor, 0xff999999);
        // The raw int is passed unchanged to setInputType.
        int inputType = typedArray.getInt(R.styleable.WarnEditView_warnViewInputType, 1);
        // Recycled only after every attribute has been read, since the array must not be used
        // afterwards.
        typedArray.recycle();
        // init view
        LayoutInflater.from(context).inflate(R.layout.view_warn_edit, this, true);
        viewWarnEdit = (EditText) findViewById(R.id.view_warn_edit);
        viewWarnText = (TextView) findViewById(R.id.view_warn_text);
        viewWarnImg = (ImageView) findViewById(R.id.view_warn_icon);
        //set defined attr
        viewWarnEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        viewWarnEdit.setTextColor(textColor);
        viewWarnEdit.setHint(hintText);
        viewWarnEdit.setHintTextColor(hintColor);
        viewWarnEdit.setInputType(inputType);

        viewWarnText.setTextColor(warnTextColor);
        viewWarnText.setTextSize(TypedValue.COMPLEX_UNIT_PX, warnTextSize);
        viewWarnText.setText(warnText);
    }

    /**
     * @return 输入框文本内容
     */
    @Override
    public String getText() {
        // Returns the current contents, or an empty string when nothing has been typed.
        return viewWarnEdit.getText().toString();
    }

    /**
     * @param content 设置输入框文本内容
     */
    @Override
    public void setText(String content) {
        viewWarnEdit.setText(content);
    }

    /**
     * 显示警告信息
     */
    @Override
    public void showWarn() {
        // Passes null so that the existing warning text, from XML or an earlier showWarn(text), is
        // kept.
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
        // Uses INVISIBLE rather than GONE so the layout does not shift, and keeps the message for
        // the next showWarn().
        setWarnStatus(View.INVISIBLE, null);
    }

    /**
     * @param status 警告信息状态
     * @param text   警告信息文本
     */
    private void setWarnStatus(int status, String text) {
        // Only the three View visibility constants are accepted; any other int throws before any
        // view changes.
        if (status != View.INVISIBLE && status != View.VISIBLE && status != View.GONE) {
            throw new IllegalArgumentException("set warn status argument");
        }
        // A null or empty text keeps the current message, so showWarn("") shows the previous
        // warning.
        if (!Strings.isNullOrEmpty(text)) {
            viewWarnText.setText(text);
        }
        // Writes the visibility only when it differs from the current one.
        if (viewWarnText.getVisibility() != status) {
            viewWarnText.setVisibility(status);
        }
        if (viewWarnText.getVisibility() != status) {
            viewWarnText.setVisibility(status);
        }
        // The icon is set unconditionally, so it always follows the requested status.
        viewWarnImg.setVisibility(status);
    }

}
