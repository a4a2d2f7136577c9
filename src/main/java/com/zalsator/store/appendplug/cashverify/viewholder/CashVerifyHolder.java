/*
 * Holds the views of one cash verification row, found once by id when the holder is created. The
 * adapter reads them through the getters. Two methods switch a row between the pending look, with
 * the button bar shown and the verify time hidden, and the finished look, which is the reverse.
 */
package com.zalsator.store.appendplug.cashverify.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zalsator.store.R;

public class CashVerifyHolder extends RecyclerView.ViewHolder {

    private TextView cashVertifyId;
    private TextView titleStatus;
    private TextView cashVertifyMoney;
    private TextView storeName;
    private TextView userPhone;
    private TextView applyforTime;
    private TextView verifyTime;

    private Button passNoBtn;
    private Button passBtn;

    /**
     * The container of the pass and reject buttons. Hiding it hides both buttons together.
     */
    private ViewGroup functionRel;

    public CashVerifyHolder(View itemView) {
        super(itemView);
        cashVertifyId=(TextView)itemView.findViewById(R.id.cash_vertify_id);
        titleStatus=(TextView)itemView.findViewById(R.id.title_status);
        cashVertifyMoney=(TextView)itemView.findViewById(R.id.cash_vertify_money);
        storeName=(TextView)itemView.findViewById(R.id.store_name);
        userPhone=(TextView)itemView.findViewById(R.id.user_phone);
        applyforTime=(TextView)itemView.findViewById(R.id.applyfor_time);

        verifyTime=(TextView)itemView.findViewById(R.id.verify_time);
        passNoBtn=(Button)itemView.findViewById(R.id.pass_no_btn);
        passBtn=(Button) itemView.findViewById(R.id.pass_btn);

        functionRel=(ViewGroup)itemView.findViewById(R.id.cash_vertify_function_rel);
    }

    public TextView getCashVertifyId(){
        return cashVertifyId;
    }

    public TextView getTitleStatus(){
        return titleStatus;
    }

    public TextView getCashVertifyMoney(){
        return cashVertifyMoney;
    }

    public TextView getStore_name(){
        return storeName;
    }

    public TextView getUserPhone(){
        return userPhone;
    }

    public TextView getApplyforTime(){
        return applyforTime;
    }

    public TextView getVerifyTime(){
        return verifyTime;
    }

    public Button getPassBtn(){
        return passBtn;
    }

    public Button getPassNoBtn(){
        return passNoBtn;
    }

    /**
     * Used for every status other than "1", where a verify time exists and no action is left.
     */
    public void converToPassVerify(){
        functionRel.setVisibility(View.GONE);
        verifyTime.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the verify time, since a pending request has not been reviewed yet.
     */
    public void converToPendingVerify(){
        functionRel.setVisibility(View.VISIBLE);
        verifyTime.setVisibility(View.GONE);
    }


}
