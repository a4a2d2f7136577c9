/*
 * Contract for looking up fee information from a request bean; the call can throw IOException when
 * the request fails.
 */
package com.zalsator.custom.model.score;

import com.zalsator.custom.model.score.data.FeeInfoBean;
import com.zalsator.custom.model.score.data.ReqGetFeeInfoBean;
import com.zalsator.store.model.NetBeanWrapper;

import java.io.IOException;

public interface ScoreModuleSource {
    NetBeanWrapper<FeeInfoBean> getFeeInfo(ReqGetFeeInfoBean bean) throws IOException;
}
