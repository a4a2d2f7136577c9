/*
 * Shows one page of up to ten store categories as icon and title cells, and opens the store list
 * screen when a cell is tapped. The page's slice and the full category list arrive as fragment
 * arguments from ViewPagerAdapter. initData runs in onCreateView right after view binding, because
 * it writes into the bound view lists. getBinder hands the stored Unbinder to the base fragment.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.store.list.StoreListActivity;
import com.zalsator.custom.model.store.data.StoreCateBundleBean;
import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.store.base.BaseButterKnifeFragment;

import java.util.Arrays;
import java.util.List;

public class ViewPagerFragment extends BaseButterKnifeFragment implements View.OnClickListener{

    private Unbinder bind;
    private StoreCategoryBean[] storeCategoryArray;
    private StoreCategoryBean[] allArray;

    @BindViews({R.id.iv_icon0, R.id.iv_icon1, R.id.iv_icon2, R.id.iv_icon3, R.id.iv_icon4, R.id.iv_icon5, R.id.iv_icon6, R.id.iv_icon7, R.id.iv_icon8, R.id.iv_icon9})
    List<ImageView> imageViewList;
    @BindViews({R.id.tv_title0, R.id.tv_title1, R.id.tv_title2, R.id.tv_title3, R.id.tv_title4, R.id.tv_title5, R.id.tv_title6, R.id.tv_title7, R.id.tv_title8, R.id.tv_title9})
    List<TextView> textViewList;
    @BindViews({R.id.ll_content0, R.id.ll_content1, R.id.ll_content2, R.id.ll_content3, R.id.ll_content4, R.id.ll_content5, R.id.ll_content6, R.id.ll_content7, R.id.ll_content8, R.id.ll_content9})
    List<LinearLayout> linearLayoutList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, so the container's layout parameters are not applied to the
        // root view.
        View view = View.inflate(getActivity(), R.layout.c_fragment_viewpager,null);
        bind = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    public void initData(){
        Bundle bundle = getArguments();
        // The arguments must contain both arrays. Cell i shows slice element i, so the slice can
        // hold at most ten entries, one per bound view.
        allArray =(StoreCategoryBean[] )bundle.getParcelableArray("STORE_ALL_CATEGORY_TAG");
        storeCategoryArray = (StoreCategoryBean[]) bundle.getParcelableArray("STORE_CATEGORY_TAG");
        for (int i = 0; i < storeCategoryArray.length; i++) {
            StoreCategoryBean data = storeCategoryArray[i];
            // Only cells that have data are made visible and given a click listener. A tap
            // therefore always comes from an index below the slice length.
            linearLayoutList.get(i).setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(data.getImage()).into(imageViewList.get(i));
            textViewList.get(i).setText(data.getName());
            linearLayoutList.get(i).setOnClickListener(this);
        }
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void onClick(View v) {
        // Finds the tapped cell by comparing its id with the ids of the ten bound layouts. The
        // matching index picks the category, so tapping the fourth cell selects
        // storeCategoryArray[3]. The bundle carries the title, the selected category and the full
        // list, so the next screen can show every category with this one selected.
        for (int i = 0; i < linearLayoutList.size(); i++) {
            if(v.getId()==linearLayoutList.get(i).getId()) {
                StoreCateBundleBean bundleBean = new StoreCateBundleBean();
                bundleBean.setTitle(getString(R.string.store));
                bundleBean.setSelItem(storeCategoryArray[i]);
                bundleBean.setDataList(Arrays.asList(allArray));

                Intent intent = new Intent(getContext(), StoreListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("bundleData", bundleBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
        }
    }
}
