/*
 * Two-button confirmation dialog built from a parcelable DialogBean stored in its arguments.
 * ButterKnife binds the four text views when the view is created and unbinds them when the view is
 * destroyed. A click on either button goes to a ConfirmDialogListener, which comes from the setter
 * or, failing that, from the host context. Each button click then dismisses the dialog. A separate
 * dismiss listener is told of every dismissal except one that follows a right click that reached a
 * listener.
 */
package com.zalsator.store.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogDismissListener;
import com.zalsator.store.base.listener.ConfirmDialogListener;

public class ConfirmDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;

    private Unbinder bind;
    private ConfirmDialogListener confirmDialogListener;
    private ConfirmDialogDismissListener dismissListener;
    /**
     * Set only when a right click was passed to a listener. onDismiss reads it to skip the dismiss
     * callback.
     */
    private boolean isRightClick = false;

    public void setDismissListener(ConfirmDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setConfirmDialogListener(ConfirmDialogListener confirmDialogListener) {
        this.confirmDialogListener = confirmDialogListener;
    }


    public static ConfirmDialogFragment newInstance(DialogBean bean) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DIALOG_PARAM",bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener set through the setter before attach takes precedence. The host context is
        // used only as a fallback.
        if(context instanceof ConfirmDialogListener){
            if(this.confirmDialogListener == null){
                this.confirmDialogListener = (ConfirmDialogListener) context;
            }
        }
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_dilaog, container);
        bind = ButterKnife.bind(this, view);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
        return view;
    }

    private void initView() {
        DialogBean bean = getArguments().getParcelable("DIALOG_PARAM");
        // Without a bean, the texts stay as the layout defines them and the buttons get no click
        // listener, so they cannot close the dialog.
        if(bean != null){
            String title1 = bean.getTitle1();
            String title2 = bean.getTitle2();
            String leftText = bean.getLeftText();
            String rightText = bean.getRightText();
            tv_title1.setText(title1);
            // An empty second title is hidden with GONE, so it takes up no space in the layout.
            if(TextUtils.isEmpty(title2)){
                tv_title2.setVisibility(View.GONE);
            }else{
                tv_title2.setText(title2);
                tv_title2.setVisibility(View.VISIBLE);
            }
            tv_left.setText(leftText);
            tv_right.setText(rightText);
            tv_left.setOnClickListener(this);
            tv_right.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View view) {
        if(view.getId() == tv_left.getId()){
            if(confirmDialogListener != null){
                confirmDialogListener.onDialogLeftClick();
            }
        }else if(view.getId() == tv_right.getId()){
            if(confirmDialogListener != null){
                isRightClick = true;
                confirmDialogListener.onDialogRightClick();
            }
        }
        // Runs for both buttons even when no listener is set, so each button closes the dialog.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. The next onCreateView binds them again.
        bind.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(dismissListener != null){
            // Left clicks, back presses and a right click with no listener still notify the
            // dismiss listener.
            if(!isRightClick){
                dismissListener.onDialogDismiss();
            }
        }
        super.onDismiss(dialog);
    }
}
