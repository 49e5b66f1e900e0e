package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 功能描述：查询该账号的会话组列表
 */
public class MsgListEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 8473223665683381862L;

    /**
     * ID : 35
     * GroupId : 7626
     * JobId : 0
     * SendUserId : 1
     * Title : 客服
     * Content :
     * MsgCount : 0
     * MsgType : 0
     */

    public int ID;//主键,
    /**
     * Java serialization matches fields by name, so renaming these capitalized fields breaks
     * loading stored instances.
     */
    public int GroupId;//会话组ID,
    public int JobId;//职位ID,
    public int SendUserId;//发送ID,
    /**
     * Only 0, 1 and 2 are documented for ToType.
     */
    public int ToType;// 聊天类型  //（0为猎头聊天，1为系统消息 2为公司客服）
    public long RefreshTime;//最后聊天时间,
    public String Title;//会话组标题,
    public String ImgUrl;//头像图片地址,
    public String Content;//最后会话内容,
    public int MsgCount;//对话消息数量
    public int MsgType;//最后会话内容类型

    public boolean isBlacklisted;//在黑名单状态   未知
    public int OwnUserId;//我的账户ID（为什么这里接口只返回自己的接口
    public String GroupUuid;
    public String jsonchar;//编辑的时候存储的数据
}
