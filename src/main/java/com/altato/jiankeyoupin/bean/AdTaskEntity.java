/*
 * Task card model with private fields behind plain getters and setters: id, title, icon, salary,
 * apply counts, audit hours, an icon label and front_show_tab_value. The three isShow methods read
 * front_show_tab_value as a code from 1 to 7, where 1 means audit hours, 2 the apply count and 4
 * the remaining count, and larger codes are sums of these. Each method checks its own four codes
 * explicitly. Unlike the other beans here, it neither extends BaseEntity nor implements
 * Serializable.
 */
package com.altato.jiankeyoupin.bean;

public class AdTaskEntity {

	// 推送任务id
	private int task_id;
	// 推送任务名字
	private String task_title;
	// 推送任务图片
	private String task_icon_url;
	// 推送任务的工资
	private int task_salary;
	//当前用户可以申请任务的条数
	private int task_left_can_apply_count;
	//当前用户已经申请该任务的数量
	private int task_has_apply_valid_num;

	//审核耗时
	private int task_audit_hours;
	//任务大图分类对应的标签(一个标签，一个标签的文字)
	private int icon_classify;
	private String icon_classify_str;
	/**
	 * 1: 展示审核时长
	 * 2: 展示申请数
	 * 3: 审核时长 + 申请数
	 * 4: 展示剩余投递数
	 * 5: 审核时长 + 剩余投递数
	 * 6: 展示申请数 + 剩余投递数
	 * 7: 展示申请数 + 剩余投递数 + 审核时长
	 */
	//前端展示的时长还是申请数(是由标签优先级 还是(优先显示前端点击量最大的) 确定的),传过来固定的几个int值
	private int front_show_tab_value;

	public int getFront_show_tab_value() {
		return front_show_tab_value;
	}


	public int getIcon_classify() {
		return icon_classify;
	}

	public String getIcon_classify_str() {
		return icon_classify_str;
	}

	public int getTask_audit_hours() {
		return task_audit_hours;
	}

	public int getTask_has_apply_valid_num() {
		return task_has_apply_valid_num;
	}

	public String getTask_icon_url() {
		return task_icon_url;
	}

	public int getTask_id() {
		return task_id;
	}

	public int getTask_left_can_apply_count() {
		return task_left_can_apply_count;
	}

	public int getTask_salary() {
		return task_salary;
	}

	public String getTask_title() {
		return task_title;
	}

    /**
     * True only for codes 2, 3, 6 and 7, the codes that contain the apply-count part. Any value
     * outside 1 to 7, such as 0 or 8, shows none of the three items.
     */
    public boolean isShowApplyCount(){

		if (front_show_tab_value==2||front_show_tab_value==3||front_show_tab_value==6||front_show_tab_value==7){
			return true;
		}

		return false;
	}

	/**
	 * True only for codes 1, 3, 5 and 7. Example: code 5 (1 + 4) shows the audit hours and the
	 * remaining count but not the apply count.
	 */
	public boolean isShowAuditHours(){

		if (front_show_tab_value==1||front_show_tab_value==3||front_show_tab_value==5||front_show_tab_value==7){
			return true;
		}

		return false;
	}

	/**
	 * True only for codes 4, 5, 6 and 7. Within 1 to 7 this acts like testing the 4 part, but a
	 * value such as 12 returns false here.
	 */
	public boolean isShowLeftCount(){

		if (front_show_tab_value==4||front_show_tab_value==5||front_show_tab_value==6||front_show_tab_value==7){
			return true;
		}

		return false;
	}

	/**
	 * A value outside 1 to 7 makes all three isShow methods return false.
	 */
	public void setFront_show_tab_value(int front_show_tab_value) {
		this.front_show_tab_value = front_show_tab_value;
	}

	public void setIcon_classify(int icon_classify) {
		this.icon_classify = icon_classify;
	}

	public void setIcon_classify_str(String icon_classify_str) {
		this.icon_classify_str = icon_classify_str;
	}

	public void setTask_audit_hours(int task_audit_hours) {
		this.task_audit_hours = task_audit_hours;
	}

	public void setTask_has_apply_valid_num(int task_has_apply_valid_num) {
		this.task_has_apply_valid_num = task_has_apply_valid_num;
	}

	public void setTask_icon_url(String task_icon_url) {
		this.task_icon_url = task_icon_url;
	}

	public void setTask_id(int task_id) {
		this.task_id = task_id;
	}

	public void setTask_left_can_apply_count(int task_left_can_apply_count) {
		this.task_left_can_apply_count = task_left_can_apply_count;
	}

	public void setTask_salary(int task_salary) {
		this.task_salary = task_salary;
	}

	public void setTask_title(String task_title) {
		this.task_title = task_title;
	}
}
