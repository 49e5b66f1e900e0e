/*
 * Lists the paid promotion options for one job: the refresh, top, push and intelligent-refresh
 * entries share the JobVaServiceInfo type, labels come as ServiceTypeValue entries, and
 * VipSpreadInfo carries the VIP allowances. Both nested classes are non-static inner classes, so
 * each needs an enclosing JobVaServiceListInfo.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class JobVaServiceListInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -5974618575498877963L;
    public String job_title;
    public long job_dead_time;//固定值，过期时间
    //刷新类型相关信息
    public List<JobVaServiceInfo> job_refresh_vas_list;
    //置顶支出相关信息
    public List<JobVaServiceInfo> job_top_vas_list;
    //招聘推送类型
    public List<JobVaServiceInfo> job_push_vas_list;
    //智能刷新类型
    public List<JobVaServiceInfo> job_intelligent_refresh_vas_list;
    //添加标签集合
    public List<ServiceTypeClassify.ServiceTypeValue> job_push_label_list;
    //VIP
    public VipSpreadInfo vip_spread_info;

    public class VipSpreadInfo extends BaseEntity implements Serializable {
        private static final long serialVersionUID = 461498122910226854L;
        //是否可以使用vip 0否,1有
        public int is_can_use_vip_spread;
        //vip可刷新可用 0则不显示,>1则显示
        public int can_refresh_num;
        //vip 推送可用,0则不显示,>1则显示
        public int can_push_num;
        //vip 置顶可用 ,0则不显示,>1则显示
        public int can_top_days;
    }


    //服务详情
    public class JobVaServiceInfo extends BaseEntity implements Serializable {
        private static final long serialVersionUID = -7101695649662919874L;
        /**
         * Defaults to false, and this class sets no rule that only one entry per list is selected.
         */
        public boolean isSel;
        //刷新天数(置顶就是天数)
        public int refresh_days;
        public int refresh_type;
        /**
         * price and promotion_price are ints kept side by side, and nothing here applies
         * discount_rate to price.
         */
        public int price;
        //折扣价格（无折扣，为0），次卡时，有该字段；否则，没有
        public int promotion_price;
        //折扣率，无折扣为0，空字段或 0.0 ，表示无折扣
        public double discount_rate;
        //置顶天数
        public int top_days;
        //推送信息数量
        public int push_num;
        public long id;
    }
}
