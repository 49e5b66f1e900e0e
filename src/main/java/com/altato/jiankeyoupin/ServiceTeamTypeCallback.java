/*
 * Reports a chosen ServiceTeamTypeEntity, or that the choice was cancelled.
 */
package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.ServiceTeamTypeEntity;

public interface ServiceTeamTypeCallback {

    void onTypeSelected(ServiceTeamTypeEntity currentTypeEntity);
    /**
     * 取消操作
     */
    void onCancel();
}
