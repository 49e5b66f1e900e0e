/*
 * Wraps one EnrollForm record holding an int price and a minimum purchase quantity; the nested
 * class is static.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class EnrollFormPriceInfoEntity extends BaseEntity implements Serializable {

    public EnrollForm enroll_form_price_info;

    public static class EnrollForm implements Serializable {
        public int price;
        public int min_buy_num;
    }
}
