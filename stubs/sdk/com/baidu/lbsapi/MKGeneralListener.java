// Stand-in for the Baidu panorama SDK (not served): told the result of the key check started by BMapManager.init.
package com.baidu.lbsapi;

public interface MKGeneralListener {

    void onGetPermissionState(int iError);
}
