// Stand-in for the NIM SDK: callback for the events of MsgServiceObserve.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
