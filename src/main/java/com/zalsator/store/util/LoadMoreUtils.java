package com.zalsator.store.util;

import java.util.List;

/**
 * @desc 是否可以上拉加载更多的判断
 * 
 */
public class LoadMoreUtils {

    /**
     * 返回集合的长度大于等于Constants.LIST_ITEM_LIMIT的时候可以上拉加载，否则不能
     * @param list List<T>
     * @return boolean 是否有可能存在数据
     */
    public static boolean isCanLoadMore(List list) {
        //不能小于0条数据，否则没必要上拉加载
        return list != null && list.size() > 0 && list.size() >= Integer.valueOf(Constants.LIST_ITEM_LIMIT);
    }

}
