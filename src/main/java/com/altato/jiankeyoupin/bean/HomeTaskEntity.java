package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/** A task item of an ad position's task list (taskListJson). */
public class HomeTaskEntity extends BaseEntity implements Serializable {
}
