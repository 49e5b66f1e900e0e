/*
 * Options for buying single VIP resources, grouped into seven lists by resource kind: boutique and
 * ordinary jobs, accurate resumes, push, top, refresh and resume. Each option has a resource type
 * id, a quantity, a selection flag and its own list of month-length price choices.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class VipSinglePackageEntity extends BaseEntity implements Serializable {

    /**
     * Non-static inner class, like VipSinglePackageDetailEntity, so instances are tied to an
     * enclosing VipSinglePackageEntity.
     */
    public class ResourceKeepMonthsEntity extends BaseEntity implements Serializable {
        public boolean isSelect;//是否属于选中状态
        public int concessionalPrice; // 优惠后的价格
        public int originalPrice; // 优惠前的价格
        public int keepMonth; // 保存几个月
    }

    public class VipSinglePackageDetailEntity extends BaseEntity implements Serializable {
        public int id;//资源类型编号
        public int resource_num;//资源数量
        public boolean isSelect;//是否选中该类型
        public List<ResourceKeepMonthsEntity> resource_keep_months;
    }

    public List<VipSinglePackageDetailEntity> boutique_job;
    public List<VipSinglePackageDetailEntity> ordinary_job;
    public List<VipSinglePackageDetailEntity> accurate_resume;
    public List<VipSinglePackageDetailEntity> push;
    public List<VipSinglePackageDetailEntity> top;
    public List<VipSinglePackageDetailEntity> refresh;
    public List<VipSinglePackageDetailEntity> resume;
}
