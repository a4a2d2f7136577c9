/*
 * Splits a list of store categories into pages of ten for a ViewPager and creates one
 * ViewPagerFragment per page. getItem passes both the page's slice and the whole list as
 * parcelable arrays under fixed keys. Each page can then show its own entries and still hand the
 * full list to the next screen.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalsator.custom.model.store.data.StoreCategoryBean;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<StoreCategoryBean> mList;
    private Context mContext;

    /**
     * Only replaces the list reference. The pager picks up a new page count only after
     * notifyDataSetChanged is called.
     */
    public void setmList(List<StoreCategoryBean> list){
        mList=list;
    }
    public ViewPagerAdapter(Context context, FragmentManager fm, List<StoreCategoryBean> list) {
        super(fm);
        this.mContext=context;
        this.mList=list;
    }

    @Override
    public Fragment getItem(int position) {

        StoreCategoryBean[] allArray = new StoreCategoryBean[mList.size()];
        mList.toArray(allArray);
        // The page count is the ceiling of size over ten. For example, 23 categories give shang 2
        // and yu 3, so count is 3, while 20 categories give count 2.
        int shang=mList.size()/10;
        int yu=mList.size()%10;
        int count;
        if(yu==0){count=shang;}else {count=shang+1;}

        int from=position*10;
        int to=(position+1)*10;

        List<StoreCategoryBean> iList;
        // Every page before the last takes a full slice of ten. The last page takes whatever
        // remains, so position 2 of 23 items gets subList(20, 23).
        if(position<count-1){
            iList=mList.subList(from,to);
        }else {
            iList=mList.subList(from,mList.size());
        }

        StoreCategoryBean[] array = new StoreCategoryBean[iList.size()];
        iList.toArray(array);

        Bundle bundle = new Bundle();
        bundle.putParcelableArray("STORE_CATEGORY_TAG",array);
        bundle.putParcelableArray("STORE_ALL_CATEGORY_TAG",allArray);
        return Fragment.instantiate(mContext, ViewPagerFragment.class.getName(), bundle);
    }

    @Override
    public int getCount() {
        // Uses the same ceiling as getItem, and an empty list gives zero pages.
        int i = mList.size()/10;
        int size=mList.size()%10==0 ? i : i+1;
        return size;
    }
}
