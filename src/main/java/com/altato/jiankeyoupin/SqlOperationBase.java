/*
 * Reads a SQL operation's settings from whatever getValue returns for fixed keys and exposes them
 * through the ConfigStore methods. The "sql" text and the "arguments" list are combined into a
 * SqlQuery, and the boolean options come from "inTransaction", "noResult" and "continueOnError". A
 * missing or non-Boolean option reads as false in isActive and isContinueOnError, but as null in
 * getFlag.
 */
package com.altato.jiankeyoupin;

import java.util.List;

public abstract class SqlOperationBase implements ConfigStore {
    private Boolean getBooleanParam(String key) {
        Object value = getValue(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    private String getSql() {
        // A value under "sql" that is not a String makes this cast throw ClassCastException. A
        // missing value passes through as null.
        return (String) getValue("sql");
    }

    private List<Object> getArguments() {
        // The cast is unchecked, so a List with non-Object element types is accepted here. A value
        // that is not a List at all throws ClassCastException.
        return (List<Object>) getValue("arguments");
    }

    @Override
    public Boolean getFlag() {
        return getBooleanParam("inTransaction");
    }

    @Override
    public SqlQuery getConfigItem() {
        return new SqlQuery(getSql(), getArguments());
    }

    @Override
    public boolean isActive() {
        return Boolean.TRUE.equals(getValue("noResult"));
    }

    public boolean isContinueOnError() {
        return Boolean.TRUE.equals(getValue("continueOnError"));
    }
}
