/*
 * Expected onboarding data: an int expected count, a long onboarding date, and
 * my_expect_on_board_num kept as a String rather than a number.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class ExpectPostEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 360795705006492335L;
    public int expect_on_board_num;
    public long on_board_date;
    /**
     * 我的候选成员
     */
    public String my_expect_on_board_num;
}
