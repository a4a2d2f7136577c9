package com.zalsator.custom.mainframe.mine.gostoreconsume;

import android.content.Context;

import com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist.OfflineOrderListAdapter;

/**
 * 去实体店消费记录列表：rows of in-store orders, as the merchant's offline order list shows them
 */
public class ConsumeListAdapter extends OfflineOrderListAdapter {

    public ConsumeListAdapter(Context context) {
        super(context);
    }
}
