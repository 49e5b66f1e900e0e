package com.altato.jiankeyoupin.bean;

import com.ralvonia.utillibrary.DateUtils;
import com.altato.jiankeyoupin.PayDayStatus;

import java.io.Serializable;

/**
 * Payment dialog entry for one work day: a PayDayStatus, that day's OnBoardTimeInfo, the day as
 * yyyy-MM-dd text and a selection flag.
 */
public class PayDlgInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -1671869168988757828L;
    public String workTime = "";
    public PayDayStatus payDayStatusEnum;
    public OnBoardTimeInfo on_board_time;
    public boolean isSel;

    public PayDlgInfo(PayDayStatus _payDayStatusEnum, OnBoardTimeInfo _on_board_time, long workday) {
        payDayStatusEnum = _payDayStatusEnum;
        on_board_time = _on_board_time;
        workTime = DateUtils.formatDate(workday, "yyyy-MM-dd");
        // Only ToPay days start selected. The raw workday is not kept, only its formatted text.
        if (PayDayStatus.ToPay == payDayStatusEnum)
            isSel = true;

    }
}
