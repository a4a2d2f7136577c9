/*
 * Shows a dialog that asks for the payment password and hands it to the hosting activity, which
 * onAttach requires to implement InputPasswordListener. onCreateView binds the layout's views
 * through ButterKnife, keeps the returned Unbinder, registers the fragment as a TextWatcher on the
 * password field and opens the keyboard. Typing toggles the clear icon, and the eye icon switches
 * between masked and visible input. Confirm checks that the text is neither empty nor blank,
 * forwards it and dismisses the dialog. Forget dismisses the dialog and opens InputPhoneActivity
 * instead. onDetach releases the bindings and the listener.
 */
package com.zalsator.store.appendplug.createorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.login.InputPhoneActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.util.InputUtils;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Strings;

/**
 * A simple {@link DialogFragment} subclass.
 * Use the {@link PayPasswordFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PayPasswordFragment extends DialogFragment implements TextWatcher {

  /**
   * Filled by ButterKnife.bind in onCreateView and set back to null by bind.unbind() in onDetach,
   * so they are only usable in between.
   */
  @BindView(R.id.pay_password_close) ImageView  closeImg;
  @BindView(R.id.pay_password_clear) ImageView  clearImg;
  @BindView(R.id.pay_password_show)  ImageView  showImg;
  @BindView(R.id.pay_password_confirm) Button   nextBtn;
  @BindView(R.id.pay_password_forget) TextView  forgetText;
  @BindView(R.id.pay_password) EditText passwordEdit;

  /**
   * The host activity, cast in onAttach and cleared in onDetach.
   */
  private InputPasswordListener mListener;
  /**
   * Kept so that onDetach can undo the view binding; it stays null if onCreateView never ran.
   */
  private Unbinder              bind;

  public PayPasswordFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_pay_password, container, false);
    // Removes the dialog's title bar; window features have to be requested before the dialog gets
    // its content view, which DialogFragment sets after onCreateView returns.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    bind = ButterKnife.bind(this, view);
    // Sets the starting state for showClick, which reads this flag before flipping it; the first
    // tap therefore sees true and switches to visible input.
    showImg.setSelected(true);
    // Lets afterTextChanged show or hide the clear icon as the text changes.
    passwordEdit.addTextChangedListener(this);
    InputUtils.showKeyBoard(getActivity(), passwordEdit);
    return view;
  }

  /**
   * Because of the null check, a call made after onDetach has cleared the listener does nothing.
   */
  public void onButtonPressed(String passwd) {
    if (mListener != null) {
      mListener.inputPassword(passwd);
    }
  }

  /**
   * Fails the attach with a RuntimeException when the host activity does not implement
   * InputPasswordListener, so mListener is set whenever the fragment is attached.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof InputPasswordListener) {
      mListener = (InputPasswordListener) context;
    } else {
      throw new RuntimeException(context.toString()
          + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // The guard covers a fragment that was detached without onCreateView ever having run.
    if (bind != null) {
      bind.unbind();
    }
    mListener = null;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  /**
   * Shows the clear icon only while the field holds text; for example, typing "a" into an empty
   * field makes it VISIBLE, and clearClick's setText("") fires this method again and hides it.
   * Only VISIBLE and INVISIBLE are switched, so an icon set to GONE stays GONE.
   */
  @Override
  public void afterTextChanged(Editable s) {
    String keyword = passwordEdit.getText().toString();
    if (TextUtils.isEmpty(keyword)) {
      if (clearImg.getVisibility() == View.VISIBLE) {
        clearImg.setVisibility(View.INVISIBLE);
      }
    } else {
      if (clearImg.getVisibility() == View.INVISIBLE) {
        clearImg.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * The selected state read before the flip picks the branch: selected switches to
   * visible-password input, unselected switches back to masked text. In both cases the cursor is
   * then moved to the end of the text.
   */
  @OnClick(R.id.pay_password_show)
  void showClick() {
    boolean selStatus = showImg.isSelected();
    showImg.setSelected(!selStatus);
    if (selStatus) {// 显示
      passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
      passwordEdit.setSelection(passwordEdit.getText().length());
    } else {// 隐藏
      passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      passwordEdit.setSelection(passwordEdit.getText().length());
    }
  }

  @OnClick(R.id.pay_password_close)
  void closeClick() {
    dismiss();
  }

  @OnClick(R.id.pay_password_clear)
  void clearClick() {
    // Empties the field; the resulting afterTextChanged call hides the clear icon.
    passwordEdit.setText("");
  }

  /**
   * Rejects empty text with the pay_password_cannot_empty toast and whitespace-only text (for
   * example "   ", which trims to length 0) with the password_is_space toast. Other text is passed
   * on untrimmed, so " 12 " arrives with its spaces; the keyboard is then hidden and the dialog
   * dismissed.
   */
  @OnClick(R.id.pay_password_confirm)
  void confirmClick() {
    String password = passwordEdit.getText().toString();
    if (!Strings.isNullOrEmpty(password)) {
      if(password.trim().length() > 0){
        mListener.inputPassword(password);
        AndroidUtils.hideSoftInput(getContext(),passwordEdit);
        dismiss();
      } else {
        ToastUtil.showToast(getContext(), R.string.password_is_space);
      }
    } else {
      ToastUtil.showToast(getContext(), R.string.pay_password_cannot_empty);
    }
  }

  /**
   * Puts a PasswordBundleBean under "bundleData" with the change_pay_password title, type "5" and
   * inner type 2 for InputPhoneActivity to read.
   */
  @OnClick(R.id.pay_password_forget)
  void forgetClick() {
    dismiss();
    Intent intent = new Intent(getContext(), InputPhoneActivity.class);
    Bundle bundle = new Bundle();
    PasswordBundleBean data = new PasswordBundleBean();
    data.setTitle(getString(R.string.change_pay_password));
    data.setType("5");
    data.setInnerType(2);
    bundle.putParcelable("bundleData", data);
    intent.putExtras(bundle);
    startActivity(intent);
  }

  /**
   * Sets no arguments; everything the dialog needs comes from the host listener.
   */
  public static PayPasswordFragment newInstance() {
    PayPasswordFragment fragment = new PayPasswordFragment();
    return fragment;
  }

  /**
   * Implemented by the hosting activity; it receives the untrimmed password once confirmClick
   * accepts it.
   */
  public interface InputPasswordListener {
    void inputPassword(String password);
  }
}
