/*
 * Serializable helper whose default digest for any recent contact is null.
 */
package com.altato.jiankeyoupin;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;

public class RecentContactAdapter implements Serializable {

    public String getDefaultDigest(RecentContact recentContact) {
        return null;
    }
}
