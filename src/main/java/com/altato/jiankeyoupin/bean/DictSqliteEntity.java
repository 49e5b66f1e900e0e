/*
 * Dictionary-table row: ID, DictType, text Content, a long AddTime, an expand column and the
 * owning user id, all public and not validated.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 字典表Model
 */
public class DictSqliteEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1273524517699202551L;
    public int ID;
    public int DictType;
    public String Content;
    public long AddTime;
    public String expand;
    public int OwnUserId;
}
