/*
 * Industry record with a String id; no serialVersionUID is declared, so Java computes one from the
 * class shape.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class IndustryEntity extends BaseEntity implements Serializable {

	public String industry_id;// 行业ID
	// 定义行业描述
	public String industry_desc;
	// 定义行业名字
	public String industry_name;
	// 定义行业排序方式
	public int industry_order;

}
