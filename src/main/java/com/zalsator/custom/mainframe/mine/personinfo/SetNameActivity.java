/*
 * Screen for editing the user's name: it shows a text field with a clear icon and, on save, hands
 * the typed text back to the calling activity as its result and closes. onCreate sets the layout
 * before ButterKnife binds the views, and initView runs after binding because it uses the toolbar
 * and the text field.
 */
package com.zalsator.custom.mainframe.mine.personinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.custom.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.util.Constants;

/**
 * 修改姓名界面
 */
public class SetNameActivity extends BaseToolBarTitleActivity implements TextWatcher {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_input)
    EditText et_input;

    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_set_name);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.name);
        setBackBtnStatus(true);
        et_input.addTextChangedListener(this);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    /**
     * Empty input is ignored and the screen stays open. TextUtils.isEmpty only rejects null or
     * zero length, so text of just spaces is still returned under "bundleData" with result code
     * Constants.RESULT_FROM_SET_NAME.
     */
    @OnClick(R.id.btn_save)
    public void saveName(){
        String name = et_input.getText().toString();
        if(!TextUtils.isEmpty(name)){
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("bundleData",name);
            intent.putExtras(bundle);
            setResult(Constants.RESULT_FROM_SET_NAME, intent);
            this.finish();
        }
    }

    @OnClick(R.id.iv_clear)
    public void clearEdit(){
        // Setting empty text fires afterTextChanged, which hides the clear icon.
        et_input.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Shows the clear icon only while the field has text, switching between VISIBLE and INVISIBLE
     * only. Typing "a" shows it, and deleting that letter hides it again.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String keyword = et_input.getText().toString();
        if(TextUtils.isEmpty(keyword)){
            if(iv_clear.getVisibility() == View.VISIBLE){
                iv_clear.setVisibility(View.INVISIBLE);
            }
        } else{
            if(iv_clear.getVisibility() == View.INVISIBLE){
                iv_clear.setVisibility(View.VISIBLE);
            }
        }
    }
}
