/*
 * Shows a progress dialog that neither a back press nor a touch outside can cancel, configured
 * through its argument bundle. Every newInstance overload calls the two-argument form. That form
 * stores the title and a layout id, and swaps 0 for the default pay-progress layout. onCreateView
 * reads both back, inflates the layout and fills its title view only when a title is given.
 */
package com.zalsator.store.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalsator.store.R;
import com.google.common.base.Strings;

public class PayProgressFragment extends DialogFragment {

    private static final String TITLE = "title";
    /** 布局 id**/
    private static final String RES_ID = "res_id" ;

    public static PayProgressFragment newInstance(){
        return newInstance(null, 0);
    }

    public static PayProgressFragment newInstance(int resLayout){
        return newInstance(null, resLayout);
    }

    public static PayProgressFragment newInstance(String title){
        return newInstance(title, 0);
    }

    public static PayProgressFragment newInstance(String title, int resLayout){
        PayProgressFragment fragment = new PayProgressFragment();
        fragment.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);

        //如果 参数为0，使用默认的布局
        if (resLayout == 0){
            bundle.putInt(RES_ID, R.layout.fragment_pay_progress);
        } else {
            bundle.putInt(RES_ID, resLayout);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String title = bundle.getString(TITLE);
        int resId = bundle.getInt(RES_ID);
        View view = inflater.inflate(resId, container, false);
        // A custom layout given together with a non-empty title needs a progress_title TextView,
        // or setText is called on a null view.
        if (!Strings.isNullOrEmpty(title)){
            TextView titleView = (TextView) view.findViewById(R.id.progress_title);
            titleView.setText(title);
        }
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }
}
