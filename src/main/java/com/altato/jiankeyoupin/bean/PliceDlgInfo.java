package com.altato.jiankeyoupin.bean;

import com.ralvonia.utillibrary.DateUtils;
import com.altato.jiankeyoupin.InsuranceStatus;

import java.io.Serializable;

/**
 * Per-day insurance entry for a dialog, keeping both the raw workday and its yyyy-MM-dd text
 * alongside an InsuranceStatus.
 */
public class PliceDlgInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 198998523000713910L;

    public String workTime = "";
    public InsuranceStatus safeStatusEnum;
    public boolean isSel;
    public long workday;

    public PliceDlgInfo(InsuranceStatus _safeStatusEnum, long _workday) {
        safeStatusEnum = _safeStatusEnum;
        // Only ToInsure days start selected; every other status leaves isSel false.
        if (InsuranceStatus.ToInsure == safeStatusEnum)
            isSel = true;

        workTime = DateUtils.formatDate(_workday, "yyyy-MM-dd");
        workday = _workday;
    }
}
