/*
 * Screen that lets the user pick a sex from three fixed labels. It reads the current value from
 * the launching intent and checks the matching row. A tap returns the chosen label to the caller
 * and closes the screen.
 */
package com.zalsator.custom.mainframe.mine.personinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.util.Constants;

import java.util.ArrayList;
import java.util.List;

public class SexListActivity extends BaseToolBarTitleActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.listview)
    ListView listView ;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    private SexListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sex_list);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.c_sex);
        setBackBtnStatus(true);

        // The current value arrives under "bundleData" and is matched by exact text against the
        // three labels. A value equal to the woman label gives index 1, and any other text gives
        // -1, so no row is checked.
        String curSex = getIntent().getExtras().getString("bundleData");
        adapter = new SexListAdapter(this);
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.c_sex_man));
        list.add(getString(R.string.c_sex_woman));
        list.add(getString(R.string.c_sex_secret));
        int position = list.indexOf(curSex);
        adapter.setList(list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setSelected(true);
        if(position >= 0){
            listView.setItemChecked(position, true);
        }
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String item = adapter.getItem(position);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The result uses the key "RESULT_FROM_SEX_ACTIVITY", not "bundleData", so the caller must
        // read it under that name.
        bundle.putString("RESULT_FROM_SEX_ACTIVITY", item);
        intent.putExtras(bundle);
        setResult(Constants.RESULT_FROM_SET_SEX,intent);
        this.finish();
    }
}
