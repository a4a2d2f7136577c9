/*
 * Shows a swipeable list of zoomable images. onCreate binds the views with ButterKnife, reads the
 * ImageZoomBean list from the intent, then builds the pager. Each page inflates a PhotoView and
 * loads the bean's image URL with Glide. The adapter uses each page's root view as the pager's
 * item key.
 */
package com.zalsator.custom.appendplug.image;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalsator.custom.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImageZoomActivity extends BaseToolBarTitleActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_page)
    ViewPager mPager;
    private ImagePagerAdapter mAdapter;
    private List<ImageZoomBean> dataList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_image_page);
        ButterKnife.bind(this);
        // Precondition: the starting intent must carry extras with a parcelable ArrayList under
        // "bundleData"; with no extras, getExtras returns null and this line throws.
        dataList = getIntent().getExtras().getParcelableArrayList("bundleData");
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.store_image);
        setBackBtnStatus(true);
        mAdapter = new ImagePagerAdapter(dataList);
        mPager = (ViewPager) findViewById(R.id.image_page);
        mPager.setAdapter(mAdapter);
        // Keeps up to three pages on each side of the current one alive, so swiping back within
        // that range does not inflate and load them again.
        mPager.setOffscreenPageLimit(3);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    /**
     * Each page is its inflated root view: instantiateItem returns it as the key, isViewFromObject
     * compares against it, and destroyItem removes it from the container.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;
        private List<ImageZoomBean> mDataList;

        public ImagePagerAdapter(List<ImageZoomBean> list) {
            mDataList = list;
            inflater = getLayoutInflater();
        }

        /**
         * Only swaps the list reference; the pager sees a new count only after
         * notifyDataSetChanged.
         */
        public void setDataList(List<ImageZoomBean> list) {
            this.mDataList = list;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }
        public ImageZoomBean getItemData(int position) {
            return mDataList.get(position);
        }
        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            View imageLayout = inflater.inflate(R.layout.c_activity_image_zoom, view, false);
            PhotoView curImageView = (PhotoView) imageLayout.findViewById(R.id.img_zoom_photo);
            // Pinch zoom is limited to between 1x and 2x.
            curImageView.setMaximumScale(2.0f);   //该函数是初始设置图片的最大缩放值
            curImageView.setMinimumScale(1.0f);   //最小缩放等级
            final ImageZoomBean mData = mDataList.get(position);
            Glide.with(getBaseContext()).load(mData.getImgUrl()).into(curImageView);
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }
    }
}
