/*
 * Push notification payload held in private fields behind plain getters and setters: message ID,
 * title, content, an extras object, ROM type, priority and alert channel. NExtrasBean carries a
 * flag and a URL that together say what tapping the notification opens.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class PushConfigEntity implements Serializable {

    private long msg_id;
    /**
     * 前台展示软件桌面的消息内容
     *
     *      "n_title": "您有一个新消息",
     *         "n_content": "“你的招聘待审核，立即去查看>>”",
     *         "n_extras": {
     *             "flg": "1",//1：打开链接信息，2：第三方app可供调用的内部链接信息
     *             "url": ""
     *         }
     */
    private String n_title;  //标题
    private String n_content;//内容
    /**
     * Null until set, so getN_extras() can return null.
     */
    private NExtrasBean n_extras;//扩展内容

    /**
     * HUAWEI小米OPPO/其他
     */
    private int rom_type;
    /**
     * n_priority and n_alert_type stay 0 when never set.
     */
    private int n_priority;
    private int n_alert_type;//通知渠道

    public long getMsg_id() {
        return msg_id;
    }

    public int getN_alert_type() {
        return n_alert_type;
    }

    public String getN_content() {
        return n_content;
    }

    public NExtrasBean getN_extras() {
        return n_extras;
    }

    public int getN_priority() {
        return n_priority;
    }

    public String getN_title() {
        return n_title;
    }

    public int getRom_type() {
        return rom_type;
    }

    public void setMsg_id(long msg_id) {
        this.msg_id = msg_id;
    }

    public void setN_alert_type(int n_alert_type) {
        this.n_alert_type = n_alert_type;
    }

    public void setN_content(String n_content) {
        this.n_content = n_content;
    }

    public void setN_extras(NExtrasBean n_extras) {
        this.n_extras = n_extras;
    }

    public void setN_priority(int n_priority) {
        this.n_priority = n_priority;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public void setRom_type(int rom_type) {
        this.rom_type = rom_type;
    }

    /**
     * flg is kept as a String, so per the notes above it is compared as the text "1" or "2", not
     * as a number. Both fields are null until set.
     */
    public static class NExtrasBean implements Serializable {
        private String flg;
        private String url;

        public String getFlg() {
            return flg;
        }

        public String getUrl() {
            return url;
        }

        public void setFlg(String flg) {
            this.flg = flg;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }



}
