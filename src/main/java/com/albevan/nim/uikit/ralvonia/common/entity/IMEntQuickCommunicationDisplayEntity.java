/*
 * Read-only holder of a single contact_type code, with no setter.
 */
package com.albevan.nim.uikit.ralvonia.common.entity;

public class IMEntQuickCommunicationDisplayEntity {
    private int contact_type;

    public int getContact_type() {
        return contact_type;
    }
}
