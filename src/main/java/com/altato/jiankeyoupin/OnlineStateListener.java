package com.altato.jiankeyoupin;

import java.util.Set;

/** Online state of the given accounts changed. */
public interface OnlineStateListener {
    void onlineStateChange(Set<String> accounts);
}
