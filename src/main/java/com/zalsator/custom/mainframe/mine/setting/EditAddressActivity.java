/*
 * Form for creating or editing one delivery address, with a three-level province, city and county
 * picker. initView reads the "EDIT_ADDRESS_TAG" extra: "EDIT_OLD_ADDRESS" fills the fields and
 * reqBean from the AddressBean passed in, while the two create tags start empty. The presenter
 * loads the region tree into getLocalAdDiv, which fills the picker, and each pick writes ids and
 * names into reqBean. saveAddr copies the text fields in and asks the presenter to add or modify.
 * On success the activity sets RESULT_FROM_EDIT_ADDR and finishes, which makes the address list
 * reload.
 */
package com.zalsator.custom.mainframe.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.OptionsPickerView;
import com.zalsator.custom.R;
import com.zalsator.custom.model.address.data.AddressBean;
import com.zalsator.custom.model.address.data.LocalAdDivBean;
import com.zalsator.custom.model.address.data.LocalCityBean;
import com.zalsator.custom.model.address.data.LocalCountyBean;
import com.zalsator.custom.model.address.data.LocalProvinceBean;
import com.zalsator.custom.model.address.data.ReqAddAddress;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.InputUtils;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑地址
 */
public class EditAddressActivity extends BaseToolBarTitleActivity implements EditAddressConstract.View {
    /**
     * Request body under construction. It stays null until an existing address is loaded or a
     * region is picked, and saveAddr refuses to send while it is null, so in create mode a region
     * pick is required.
     */
    private ReqAddAddress reqBean;
    private EditAddressConstract.Presenter presenter;
    private MaterialDialog materialDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_edit_address);
        ButterKnife.bind(this);
        presenter = new EditAddressPresenter(this, getSupportLoaderManager());
        initView();
    }
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_set_add)
    TextView tv_set_add;
    @BindView(R.id.et_address)
    EditText et_address;
    /**
     * Mode tag from the launching intent; it also chooses between add and modify in saveAddr.
     */
    private String type;
    private void initView(){
        initToolbar(toolbar);
        setBackBtnStatus(true);
        Bundle bundle = getIntent().getExtras();
        // Extras are read without a null check, so callers must always pass a bundle with this
        // tag.
        type = bundle.getString("EDIT_ADDRESS_TAG");
        if("CREATE_NEW_ADDRESS".equals(type)){
            setToolbarTitle(R.string.c_add_new_address);
        }else if("EDIT_OLD_ADDRESS".equals(type)){
            setToolbarTitle(R.string.c_edit_address);
            paramBean = bundle.getParcelable("EDIT_ADDRESS_PARAM");
            et_name.setText(paramBean.getName());
            et_phone.setText(paramBean.getPhone());
            // The area is shown as province, city and region names separated by spaces, the same
            // format the picker writes.
            tv_set_add.setText(paramBean.getProvince().getName() + " " + paramBean.getCity().getName() + " " + paramBean.getRegion().getName());
            et_address.setText(paramBean.getAddress());

            // reqBean is prefilled with the stored ids and isDefault, so saving without touching
            // the picker keeps the old area and default flag.
            reqBean = new ReqAddAddress();
            reqBean.setName(paramBean.getName());
            reqBean.setPhone(paramBean.getPhone());
            reqBean.setProvince(paramBean.getProvince().getId());
            reqBean.setCity(paramBean.getCity().getId());
            reqBean.setRegion(paramBean.getRegion().getId());
            reqBean.setAddress(paramBean.getAddress());
            reqBean.setIsDefault(paramBean.getIsDefault());
        }else if("CREATE_ADDRESS_FROM_CONFIRM_ORDER".equals(type)){
            setToolbarTitle(R.string.c_add_new_address);
        }
        // getLocalAdDiv configures pvOptions, so it relies on the picker created on the next line.
        presenter.loadLoacalAdDiv();
        pvOptions = new OptionsPickerView(this);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @OnClick(R.id.tv_set_add)
    public void setLocalAdDiv(){
        // Taps made before the region tree has loaded do nothing.
        if(localAdDivBean != null){
            //条件选择器
            pvOptions.show();
            //隐藏软键盘
            InputUtils.hideSoftInput(this, et_address);
            InputUtils.hideSoftInput(this, et_name);
            InputUtils.hideSoftInput(this, et_phone);
        }
    }

    @OnClick(R.id.tv_save_addr)
    public void saveAddr(){
        String name = et_name.getText().toString();
        String phone = et_phone.getText().toString();
        String addr = et_address.getText().toString();
        // An empty name, phone or address returns silently, and only a missing area shows a toast.
        // Text is not trimmed, so a field of spaces passes.
        if(TextUtils.isEmpty(name)){
            return;
        }
        if(reqBean == null){
            ToastUtil.showToast(this, getString(R.string.please_select_area));
            return;
        }
        if(TextUtils.isEmpty(phone)){
            return;
        }
        if(TextUtils.isEmpty(addr)){
            return;
        }
        // The typed fields overwrite whatever reqBean held. Area ids stay from the prefill or the
        // last pick.
        reqBean.setName(name);
        reqBean.setPhone(phone);
        reqBean.setAddress(addr);

        // Both create modes send isDefault "2", while edits keep the flag loaded in initView.
        if("CREATE_NEW_ADDRESS".equals(type)){
            reqBean.setIsDefault("2");
            presenter.addAddress(reqBean);
        }else if("EDIT_OLD_ADDRESS".equals(type)){
            // paramBean's id selects which stored address is modified.
            presenter.modifyAddress(paramBean.getId(), reqBean);
        }else if("CREATE_ADDRESS_FROM_CONFIRM_ORDER".equals(type)){
            reqBean.setIsDefault("2");
            presenter.addAddress(reqBean);
        }
    }

    /**
     * Left empty; this screen's dialog is shown and hidden only in setProgressNoInterrupt.
     */
    @Override
    public void setProgressIndicator(boolean status) {

    }

    @Override
    public void loadFinished() {

    }

    private LocalAdDivBean localAdDivBean;
    /**
     * Parallel picker columns: options2Items[i] holds the cities of province i, and
     * options3Items[i][j] holds the counties of city j in province i.
     */
    private ArrayList<LocalProvinceBean> options1Items = new ArrayList<>();    // 省
    private ArrayList<ArrayList<LocalCityBean>> options2Items = new ArrayList<>();  // 市
    private ArrayList<ArrayList<ArrayList<LocalCountyBean>>> options3Items = new ArrayList<>();    // 区
    OptionsPickerView pvOptions;
    @Override
    public void getLocalAdDiv(LocalAdDivBean bean) {
        localAdDivBean = bean;
        List<LocalProvinceBean> list = localAdDivBean.getList();
        for (int i = 0; i < list.size(); i++) {
            LocalProvinceBean localProvinceBean = list.get(i);
            options1Items.add(localProvinceBean);  // 省
            ArrayList<LocalCityBean> cityList = localProvinceBean.getCityList();
            options2Items.add(cityList);
            ArrayList<ArrayList<LocalCountyBean>> countyLists = new ArrayList<>();  // 县
            for(int j = 0; j < cityList.size(); j++){
                LocalCityBean cityBean = cityList.get(j);
                ArrayList<LocalCountyBean> countyList = cityBean.getCountyList();
                countyLists.add(countyList);
            }
            options3Items.add(countyLists);
        }
        pvOptions.setPicker(options1Items, options2Items, options3Items, true);
        pvOptions.setTitle("");
        pvOptions.setCyclic(false, false, false);
        // The picker opens at index 1, the second entry, of each level.
        pvOptions.setSelectOptions(1,1,1);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                List<LocalProvinceBean> list = localAdDivBean.getList();
                // The picked indexes are mapped back through localAdDivBean's tree, which has the
                // same order as the column lists.
                LocalProvinceBean localProvinceBean = list.get(options1);
                LocalCityBean cityBean = localProvinceBean.getCityList().get(option2);
                LocalCountyBean countyBean = cityBean.getCountyList().get(options3);

                // Creates the request body on the first pick in create mode; in edit mode the
                // prefilled one is updated.
                if(reqBean == null){
                    reqBean = new ReqAddAddress();
                }
                // Both names and ids are stored, and the ids become province, city and region in
                // the request.
                reqBean.setProvinceName(localProvinceBean.getProvinceName());
                reqBean.setProvince(localProvinceBean.getProvinceId());
                reqBean.setCityName(cityBean.getCityName());
                reqBean.setCity(cityBean.getCityId());
                reqBean.setRegonName(countyBean.getCountyName());
                reqBean.setRegion(countyBean.getCountyId());


                tv_set_add.setText(localProvinceBean.getProvinceName() + " " + cityBean.getCityName() + " " + countyBean.getCountyName());
            }
        });
    }

    /**
     * The address being edited, set only in "EDIT_OLD_ADDRESS" mode.
     */
    private AddressBean paramBean;

    @Override
    public void modifyAddrOK() {
        ToastUtil.showToast(this, getString(R.string.edit_success));
        // AddressListActivity reloads the list on this result code.
        setResult(Constants.RESULT_FROM_EDIT_ADDR);
        finish();
    }

    @Override
    public void addAddrOK() {
        ToastUtil.showToast(this, getString(R.string.add_success));
        // The result intent carries an empty bundle, because the list screen checks only the
        // result code.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        setResult(Constants.RESULT_FROM_EDIT_ADDR, intent);
        finish();
    }

    @Override
    public void setPresenter(EditAddressConstract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setProgressNoInterrupt(boolean status) {
        // Creates the dialog once and reuses it for every show and dismiss.
        if(materialDialog == null){
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.is_doing));
        }
        if(status){
            materialDialog.show();
        }else{
            materialDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The dialog may still be null here if no request ever showed it.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }
}
