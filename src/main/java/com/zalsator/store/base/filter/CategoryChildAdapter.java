/*
 * Adapter that only forwards both constructors to CategoryAdapter and overrides nothing, so all of
 * its behaviour comes from CategoryAdapter.
 */
package com.zalsator.store.base.filter;

import android.content.Context;

import com.zalsator.store.base.filter.bean.CateBaseBean;

import java.util.List;

public class CategoryChildAdapter extends CategoryAdapter {

    public CategoryChildAdapter(Context context) {
        super(context);
    }

    public CategoryChildAdapter(Context context, List<? extends CateBaseBean> dataList) {
        super(context, dataList);
    }


}
