/*
 * Map activity base that wires up a title bar. Subclasses must supply back and title views and may
 * supply search and right-hand views. The initTitle variants show the supplied views, set the
 * title text and make the activity their click listener. onClick matches the clicked view's id
 * against each view in turn: back finishes, while search and right call their hooks, which do
 * nothing unless overridden.
 */
package com.zalsator.custom.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BaseTitleMapActivity extends BaseMapActivity implements
        View.OnClickListener {

    public abstract ImageView getBackView();

    public abstract TextView getTitleView();

    /**
     * Returning null, the default, means initTitle leaves the search view untouched and onClick
     * never matches it.
     */
    protected ImageView getSearchView(){
        return null;
    }

    protected void onSearchViewClick(){}

    public TextView getRightView(){
        return null;
    }

    protected void onRightClick(){

    }

    protected void initTitle(){
        ImageView mBackView = getBackView();
        if(mBackView != null){
            mBackView.setVisibility(View.VISIBLE);
            mBackView.setOnClickListener(this);
        }

        ImageView searchView = getSearchView();
        if(searchView != null){
            searchView.setVisibility(View.VISIBLE);
            searchView.setOnClickListener(this);
        }
    }

    protected void initTitle(String title){
        TextView titleView = getTitleView();
        if(titleView != null){
            titleView.setText(title);
        }

        ImageView mBackView = getBackView();
        if(mBackView != null){
            mBackView.setVisibility(View.VISIBLE);
            mBackView.setOnClickListener(this);
        }

        ImageView searchView = getSearchView();
        if(searchView != null){
            searchView.setVisibility(View.VISIBLE);
            searchView.setOnClickListener(this);
        }
    }

    /**
     * stringid is a string resource id passed to setText(int), unlike the String overload.
     */
    protected void initTitle(int stringid){
        TextView titleView = getTitleView();
        if(titleView != null){
            titleView.setText(stringid);
        }

        ImageView mBackView = getBackView();
        if(mBackView != null){
            mBackView.setVisibility(View.VISIBLE);
            mBackView.setOnClickListener(this);
        }

        ImageView searchView = getSearchView();
        if(searchView != null){
            searchView.setVisibility(View.VISIBLE);
            searchView.setOnClickListener(this);
        }
    }

    /**
     * Only this overload shows the right view; its text comes from rightId and the title from the
     * int overload.
     */
    protected void initTitle(int title,int rightId){
        initTitle(title);
        TextView rightView = getRightView();
        if(rightView != null){
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(rightId);
            rightView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Checks run back, then search, then right; if two getters return views with the same id,
        // the earlier branch wins.
        if (getBackView() != null && getBackView().getId() == id) {
            finish();
        } else if (getSearchView() != null && getSearchView().getId() == id){
            onSearchViewClick();
        } else if (getRightView() != null && getRightView().getId() == id){
            onRightClick();
        }
    }
}
