/*
 * Wraps one topic's details in the topic_detail field.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class TopicDetailEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 4705028449702355317L;

    public TopicDetailMainEntity topic_detail;
}
