/*
 * Search-bar base activity. Subclasses supply the back, edit, clear and go views and call
 * initSearchBar; after that, this class handles their clicks, the keyboard search action and the
 * clear button's visibility. A search reaches onSearchStart only with trimmed, non-empty text and
 * a network connection, from either the go button or the keyboard search key, and the keyboard is
 * hidden afterwards.
 */
package com.zalsator.store.base;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalsator.store.util.InputUtils;
import com.zalsator.store.util.NetUtil;

public abstract class BaseSearchActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {


    /**
     * Must be called after the views exist, because it attaches this activity as the listener to
     * each of them. The hint is applied only when it is non-empty.
     */
    protected void initSearchBar(String hint) {

        ImageView back = getBackView();
        EditText etSearch = getSearchEdit();
        ImageView clear = getClearView();
        TextView goSearch = getGoSearchButton();

        back.setOnClickListener(this);

        // 添加属性
        if (!TextUtils.isEmpty(hint)) {
            getSearchEdit().setHint(hint);
        }

        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener(this);
        clear.setOnClickListener(this);
        goSearch.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Views are matched by id, so the four views need distinct ids.
        if (v.getId() == getBackView().getId()) {
            finish();
        } else if (v.getId() == getClearView().getId()) {
            // Clearing the text also triggers afterTextChanged, which hides the clear button.
            getSearchEdit().setText(null);
        } else if (v.getId() == getGoSearchButton().getId()) {
            // For example, input "  shoes " becomes "shoes" and is searched when online. Input of
            // only spaces trims to empty and just hides the keyboard.
            String inputKey = getSearchEdit().getText().toString();
            String realKey = inputKey.trim();
            if (TextUtils.isEmpty(realKey)) {
                hideKeyBoard();
            } else {
                if (!NetUtil.hasNetwork(this)) {
                    hideKeyBoard();
                } else {
                    if (!TextUtils.isEmpty(realKey)) {
                        onSearchStart(realKey);
                        hideKeyBoard();
                    }
                }
            }

        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        String inputKey = getSearchEdit().getText().toString();
        String realKey = inputKey.trim();
        if (TextUtils.isEmpty(realKey) && actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyBoard();
            return true;
        }
        // 无网络时消费该事件
        if (!NetUtil.hasNetwork(this)) {
            return true;
        }
        if (!TextUtils.isEmpty(realKey) && actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearchStart(realKey);
            hideKeyBoard();
            return true;
        }
        return false;
    }

    /**
     * 开始搜索
     *
     * @param key
     */
    protected abstract void onSearchStart(String key);

    /**
     * 不同组件的位置不一  可以在外部获取
     * 从外部获取 控件
     *
     * @return
     */
    protected abstract ImageView getBackView();

    protected abstract EditText getSearchEdit();

    protected abstract ImageView getClearView();

    protected abstract TextView getGoSearchButton();


    private void showKeyBoard() {
        getSearchEdit().requestFocus();
        InputUtils.showKeyBoard(this, getSearchEdit());
    }

    private void hideKeyBoard() {
        InputUtils.hideSoftInput(this, getSearchEdit());

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Switches only between VISIBLE and INVISIBLE, so a clear view that starts as GONE is never
     * changed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String keyword = getSearchEdit().getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            if (getClearView().getVisibility() == View.VISIBLE) {
                getClearView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (getClearView().getVisibility() == View.INVISIBLE) {
                getClearView().setVisibility(View.VISIBLE);
            }
        }

    }
}
