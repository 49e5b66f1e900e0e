/*
 * Receives one personal service entry as a result.
 */
package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.ServicePersonalListEntity;

public interface PersonalServiceCallback {
    void onResult( ServicePersonalListEntity.ServicePersonalEntity entity);
}
