/*
 * Describes the VIP packages on offer, each with service items, sale cities and price options,
 * plus an int flag for the current city's VIP status. Each package entry maps its vip_type code to
 * a text colour resource, a background drawable and a level name, so one integer drives how an
 * entry is styled. Price options arrive as a JSON string in vip_keep_months_list and are parsed
 * with Gson on every call to getPriceList. getCityNameList joins the sale city names into one
 * string.
 */
package com.altato.jiankeyoupin.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import com.altato.jiankeyoupin.R;

/**
 * VIP套餐列表---实体类
 */
public class VipPackageEntryList extends BaseEntity implements Serializable {

    public int curr_city_is_account_vip;

    public List<VipPackageEntry> vip_package_entry_list;

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing
     * VipPackageEntryList.
     */
    public class packageItemInfo extends BaseEntity implements Serializable {

        public int package_item_value; // 各个服务项的配额，局直接显示的

        public String package_item_icon; // 资源服务图标

        public long package_item_id; // 服务项目类型ID

        public List<String> package_item_privilege_desc; // 出差券、急速分等的特权描述列表

        public int package_item_num; // 服务项数量，如果是分隔符的类型，则值为None

        public String package_item_title; // 各个服务项的名称，局直接显示的

        public String package_item_value_desc; // 资源服务项单位类型,如份，个。
        
        public String package_item_desc; // 各个服务项的描述，局直接显示的
        
        public String package_item_content; // 套餐描述
    }

    /**
     * Non-static inner class holding one package and the lookups below; each instance is tied to
     * an enclosing VipPackageEntryList.
     */
    public class VipPackageEntry extends BaseEntity implements Serializable {

        /**
         * 套餐ID（唯一） 套餐的ID，如果不带套餐ID表示创建一个的订单。否则表示修改订单
         */
        public long package_id;

        /**
         * vip套餐类型：VIP_TYPE_DIAMOND = 1，钻石会员； VIP_TYPE_DIAMOND = 2，铂金会员；
         * VIP_TYPE_GOLD = 3，黄金会员；VIP_TYPE_SILVER = 4,白银会员
         *VIP_TYPE_COPPER_IRON_DIAMOND = 5,铜青钢金会员
         */
        public int vip_type;

        /**
         * 套餐名称
         */
        public String package_name;

        /**
         * 套餐图标
         */
        public String package_entry_icon;
        
        /**
         * 套餐标签--汉字
         */
        public String package_entry_identifier;

        /**
         * 套餐总价 = VIP包的价格 + 服务包的价格 购买金额，如果vip_package > 0, 则该值=vip_package + service_package
         * 如果vip_package <= 0, 则该值 = service_package
         * 
         * 优惠价---所选价格
         */
        public int promotion_price;

        /**
         * 原总价---原价
         */
        public int total_price;

        /**
         * VIP会员包内容，为0表示没有此内容
         */
        public int vip_keep_months;

        /**
         * 套餐持续月数和对应的价格
         */
        public String vip_keep_months_list;

        /**
         * 特权明细内容列表
         */
        public List<packageItemInfo> package_item_arr;

        /**
         * VIP会员包的销售城市列表
         */
        public List<CityInfo> sale_city_list;

        /**
         * 套餐字符串
         */
        public String package_order_desc;
        
        public String city_id;
        
        /**
         * Maps vip_type to a colour resource id. Types 1 to 5 each get their own colour, and any
         * other value falls back to the type-1 colour, so the starting 0 is never returned.
         */
        public int getTextColor(){
        	int textColor = 0;
        	switch (vip_type) {
    		case 1:
    			textColor = R.color.color_vip_text1;
    			break;
    		case 2:
    			textColor = R.color.color_vip_text2;
    			break;
    		case 3:
    			textColor = R.color.color_vip_text3;
    			break;
    		case 4:
    			textColor = R.color.color_vip_text4;
    			break;
    		case 5:
    			textColor = R.color.color_vip_text5;
    			break;
    		default:
    			textColor = R.color.color_vip_text1;
    			break;
    		}
        	return textColor;
        }
        
        /**
         * Maps vip_type to a background drawable. Only 1 to 4 have their own cases, so 5 and any
         * unknown type both get bg_5; for example, vip_type 7 yields vip_package_bg_5.
         */
        public int getBackImg(){
        	int backImg = 0;
        	switch (vip_type) {
    		case 1:
    			backImg = R.drawable.vip_package_bg_1;
    			break;
    		case 2:
    			backImg = R.drawable.vip_package_bg_2;
    			break;
    		case 3:
    			backImg = R.drawable.vip_package_bg_3;
    			break;
    		case 4:
    			backImg = R.drawable.vip_package_bg_4;
    			break;
    		default:
    			backImg = R.drawable.vip_package_bg_5;
    			break;
    		}
        	return backImg;
        }
        
        /**
         * 获取会员类型名称
         * @return 会员名称
         */
        public String getLevelName(){
        	// Starting label, kept for any vip_type outside 1 to 5 because the default branch
        	// assigns nothing.
        	String levelName = "会员";
        	switch (vip_type) {
    		case 1:
    			levelName = "钻石会员";
    			break;
    		case 2:
    			levelName = "铂金会员";
    			break;
    		case 3:
    			levelName = "黄金会员";
    			break;
    		case 4:
    			levelName = "白银会员";
    			break;
    		case 5:
    			levelName = "铂青铜会员金会员";
    			break;
    		default:
    			break;
    		}
        	return levelName;
        }
        
        /**
         * 获取用户可以选择的价格列表
         */
        public List<VipKeepMonthsListEntity> getPriceList(){
        	// A new Gson parse runs on each call, so every call returns a fresh list. isSel set on
        	// one returned list is therefore not seen by the next call.
        	Gson gson = new Gson();
        	List<VipKeepMonthsListEntity> priceList = null;
        	// Returns null rather than an empty list when the JSON string is null. Malformed JSON
        	// makes Gson throw JsonSyntaxException.
        	if (vip_keep_months_list != null) {
        		// The anonymous TypeToken subclass keeps the generic element type at runtime, so
        		// Gson builds VipKeepMonthsListEntity objects and matches JSON keys such as
        		// concessionalPrice, originalPrice and keepMonth to field names.
        		priceList = gson.fromJson(vip_keep_months_list, new TypeToken<List<VipKeepMonthsListEntity>>() {
                }.getType());
        	}
        	return priceList;
        }
        
        /**
         * 获取城市信息列表
         */
        public String getCityNameList(){
        	StringBuilder cityNames = new StringBuilder();
        	// sale_city_list must be non-null here; an empty list gives an empty string.
        	for (CityInfo cityInfo : sale_city_list) {
				// Each name is followed by a space, so cities A and B give "A B " with a trailing
				// space.
				cityNames.append(cityInfo.cityName).append(" ");
			}
        	return cityNames.toString();
        }
    }
}
