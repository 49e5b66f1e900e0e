/*
 * Read-only holder of an enterprise name and a true name, with no setters or constructor assigning
 * them.
 */
package com.albevan.nim.uikit.ralvonia.common.entity;

public class IMEntEntity {
    private String enterprise_name;
    private String true_name;

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public String getTrue_name() {
        return true_name;
    }
}
