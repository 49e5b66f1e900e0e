/*
 * Single no-argument callback method for click notification.
 */
package com.altato.jiankeyoupin;

public interface ClickCallback {
    public void onClick();
}
