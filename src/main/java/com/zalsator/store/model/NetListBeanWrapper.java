/*
 * Adds a list payload nested one level down inside a data object. getList and isDataListOK reach
 * through that object and treat a missing data object the same as a missing list.
 */
package com.zalsator.store.model;

import java.util.List;

/**
 * Description：网络返回列表数据的Wrapper封装 {"success": "0", "result": "...", "data": {"list": [...]}}
 */
public class NetListBeanWrapper<T> extends NetBaseWrapper {
    private DataListWrapper<T> data;

    public NetListBeanWrapper() {
    }

    public NetListBeanWrapper(boolean localException, String localExceptionMsg) {
        super(localException, localExceptionMsg);
    }

    public DataListWrapper<T> getData() {
        return data;
    }

    public void setData(DataListWrapper<T> data) {
        this.data = data;
    }

    public List<T> getList() {
        return data == null ? null : data.getList();
    }

    public boolean isDataListOK() {
        // An empty list still counts as OK; only a null data object or a null list fails.
        return data != null && data.getList() != null;
    }

    public static class DataListWrapper<T> {
        private List<T> list;

        public DataListWrapper() {
        }

        public DataListWrapper(List<T> list) {
            this.list = list;
        }

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }
    }
}
