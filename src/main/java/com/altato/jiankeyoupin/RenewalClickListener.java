package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.EntRecruitJobNumRecordListEntity.EntRecruitJobNumRecordEntity;

/** Renewal tap on a recruit job number record. */
public interface RenewalClickListener {
    void onRenewal(EntRecruitJobNumRecordEntity entity);

    default void onRecordClick(EntRecruitJobNumRecordEntity entity) {
        onRenewal(entity);
    }
}
