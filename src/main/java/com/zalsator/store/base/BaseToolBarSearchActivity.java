/*
 * Turns the toolbar into a search bar. initToolbar adds a back button and an inflated input field
 * with a clear button. It then handles both the search menu item and the keyboard's search action
 * by trimming the input and passing it to onSearchStart. Searches are skipped for blank input or,
 * on the menu path, when there is no network; the keyboard is hidden either way. Text changes
 * toggle the clear button.
 */
package com.zalsator.store.base;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.zalsator.store.R;
import com.zalsator.store.util.InputUtils;
import com.zalsator.store.util.NetUtil;

/**
 * 包含ToolBar，并且包含搜索输入框的Activity
 */
public abstract class BaseToolBarSearchActivity extends BaseToolBarTitleActivity implements TextView.OnEditorActionListener, TextWatcher {

    private EditText inputView;
    private ImageView clearView;

    protected abstract void onSearchStart(String query);


    @Override
    protected void initToolbar(Toolbar toolbar) {
        // Super stores the toolbar and inflates menu_search through the overridden
        // getActionBarMenu; setBackBtnStatus needs that stored toolbar, so it must come after.
        super.initToolbar(toolbar);
        setBackBtnStatus(true);
        View view = View.inflate(BMapManager.getContext(), R.layout.search_toolbar_title, null);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
        int padding = getResources().getDimensionPixelSize(R.dimen.view_padding_slarge);
        int margin = getResources().getDimensionPixelSize(R.dimen.view_margin_large);
        params.setMargins(0,margin,0,margin);
        // The search layout fills the toolbar, with top and bottom margins of view_margin_large.
        toolbar.addView(view, params);

        inputView = (EditText) view.findViewById(R.id.et_search);
        clearView = (ImageView) view.findViewById(R.id.iv_clear);
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides this button again.
                inputView.setText(null);
            }
        });

        inputView.addTextChangedListener(this);//跟根据文字变化关闭和打开输入框的按钮
        inputView.setOnEditorActionListener(this);//跟进回车搜索
        // Replaces the listener set in super, since a toolbar keeps only one, so the search item
        // reads the input here instead of calling onSearchClick.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_search) {

                    String inputKey = inputView.getText().toString();
                    // Input "  shoes " is trimmed to "shoes"; input made only of spaces counts as
                    // empty.
                    String trimInputKey = inputKey.trim();
                    if (TextUtils.isEmpty(trimInputKey)) {
                        hideKeyBoard();
                    } else if (!NetUtil.hasNetwork(BMapManager.getContext())) {
                        hideKeyBoard();
                    } else if (!TextUtils.isEmpty(trimInputKey)) {
                        onSearchStart(trimInputKey);
                        hideKeyBoard();
                    }
                }
                // Every menu click is reported as handled.
                return true;
            }
        });
    }

    @Override
    protected int getActionBarMenu() {
        return R.menu.menu_search;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = true;
        String inputKey = inputView.getText().toString();
        String trimInputKey = inputKey.trim();
        // Blank input with the search action only hides the keyboard.
        if (TextUtils.isEmpty(trimInputKey) && actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyBoard();
        } else if (NetUtil.hasNetwork(this)) {
            if (!TextUtils.isEmpty(trimInputKey) && actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchStart(trimInputKey);
                hideKeyBoard();
            } else {
                handled = false;
            }
        }

        return handled;
    }

    private void showKeyBoard() {
        inputView.requestFocus();
        InputUtils.showKeyBoard(this, inputView);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyBoard() {
        //强制隐藏软键盘
        InputUtils.hideSoftInput(this, inputView);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String keyword = inputView.getText().toString();
        // Toggles only between VISIBLE and INVISIBLE, so a clear button in the GONE state stays
        // hidden.
        if (TextUtils.isEmpty(keyword)) {
            //输入为空时隐藏清除按钮
            if (clearView.getVisibility() == View.VISIBLE) {
                clearView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (clearView.getVisibility() == View.INVISIBLE) {
                clearView.setVisibility(View.VISIBLE);
            }
        }
    }
}
