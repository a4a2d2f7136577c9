/*
 * Shows a quantity-edit dialog with a title, two buttons and a number field, all filled from the
 * DialogModifyNumBean that newInstance stores in the arguments under "DIALOG_PARAM". The result
 * goes to a ModifyNumListener. A listener given through setConfirmDialogListener takes priority,
 * and the host context is used only when none was set. The left button hands back the bean
 * unchanged. The right button first writes the typed positive number into the bean's modify
 * request and then hands it back. onCreateView binds the views, and the Unbinder it keeps is
 * released in onDestroyView.
 */
package com.zalsator.custom.mainframe.shoppingcart;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.custom.R;
import com.zalsator.store.model.shoppingcart.data.DialogModifyNumBean;
import com.google.common.base.Strings;

/**
 * desc   :修改数量
 */
public class ModifyNumDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_left)
    TextView tv_left;//取消
    @BindView(R.id.tv_right)
    TextView tv_right;//确定
    @BindView(R.id.num_edit)
    EditText numEdit;
    private ModifyNumListener confirmDialogListener;
    private Unbinder bind;
    private DialogModifyNumBean dialogBean;

    public void setConfirmDialogListener(ModifyNumListener confirmDialogListener) {
        this.confirmDialogListener = confirmDialogListener;
    }


    /**
     * Passes the bean through the arguments Bundle rather than a field, so initView reads it back
     * from getArguments under the same key.
     */
    public static ModifyNumDialogFragment newInstance(DialogModifyNumBean dialogBean) {
        ModifyNumDialogFragment fragment = new ModifyNumDialogFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("DIALOG_PARAM",dialogBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The null check lets a listener set before attach win over the context. The context is
        // only used when it implements ModifyNumListener.
        if (context instanceof ModifyNumListener && confirmDialogListener == null) {
            confirmDialogListener = (ModifyNumListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modify_num, container);
        bind = ButterKnife.bind(this, view);
        // The title feature is removed here, while the view is being created, so the dialog window
        // shows no title bar above the layout.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
        return view;
    }

    private void initView() {
        // Re-reads the bean from the arguments each time the view is created, so the dialogBean
        // field always matches what newInstance stored.
        dialogBean = getArguments().getParcelable("DIALOG_PARAM");
        if (dialogBean != null) {
            String title1=dialogBean.getTitle1();
            String leftText=dialogBean.getLeftText();
            String rightText=dialogBean.getRightText();

            // Pre-fills the field with the request's current number, and the next step puts the
            // cursor after the last character for editing.
            numEdit.setText(dialogBean.getShoppingCartModifyBundleBean().getReqModifyPInSCartBean().getNumber());
            numEdit.setSelection(numEdit.getText().length());

            tv_title1.setText(title1);
            tv_left.setText(leftText);
            tv_right.setText(rightText);

            // Click listeners are attached only when a bean exists. Without one, both buttons stay
            // inert and the dialog never dismisses itself through them.
            tv_left.setOnClickListener(this);
            tv_right.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == tv_left.getId()) {
            if (confirmDialogListener != null) {
                confirmDialogListener.onDialogLeftClick(dialogBean);
            }
        } else if (v.getId() == tv_right.getId()) {
            String inputContent = numEdit.getText().toString();
            // An empty field returns before dismiss(), so the dialog stays open and nothing is
            // reported.
            if (Strings.isNullOrEmpty(inputContent)){
                return ;
            }
            int intputNum = Integer.parseInt(inputContent);
            // Zero or a negative value, for example "0", also keeps the dialog open without
            // reporting.
            if(intputNum<=0){
                return ;
            }
            if (confirmDialogListener != null) {
                // Stores the raw typed string, for example "3", into the request bean before the
                // listener sees it. This only happens when a listener is present.
                dialogBean.getShoppingCartModifyBundleBean().getReqModifyPInSCartBean().setNumber(inputContent);
                confirmDialogListener.onDialogRightClick(dialogBean);
            }
        }
        // Reached after a left click, and after a right click whose input passed both checks.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on bind having been assigned in onCreateView.
        bind.unbind();
    }
}
