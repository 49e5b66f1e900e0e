/*
 * A featured-content group: an id and a list of items. Each item has a configure id, ad type,
 * title, description, cover image, open URL, topic id and job list id. IMDatabase counts a
 * SystemNotificationMessage as featured once it holds a non-null group.
 */
package com.albevan.nim.uikit.ralvonia.common.roomdb.bean;

import java.io.Serializable;
import java.util.List;

public class CarefullyChosencsBean implements Serializable {
    private int carefully_chosencs_id;
    private List<CarefullyChosencsItemBean> message_list;

    public int getCarefully_chosencs_id() {
        return carefully_chosencs_id;
    }

    public List<CarefullyChosencsItemBean> getMessage_list() {
        return message_list;
    }

    /**
     * Static nested, so it needs no outer instance. Serializable like its parent, so the whole
     * message list can be serialized.
     */
    public static class CarefullyChosencsItemBean implements Serializable {
        private int configure_id;
        private int ad_type;
        private String title;
        private String desc;
        private String cover_img;
        private String open_url;
        private long topic_id;
        private long job_list_id;

        public int getConfigure_id() {
            return configure_id;
        }

        public int getAd_type() {
            return ad_type;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getOpen_url() {
            return open_url;
        }

        public long getTopic_id() {
            return topic_id;
        }

        public long getJob_list_id() {
            return job_list_id;
        }
    }
}
