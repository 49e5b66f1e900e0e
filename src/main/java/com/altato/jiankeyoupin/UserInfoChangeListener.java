package com.altato.jiankeyoupin;

import java.util.List;

/** User info of the given accounts changed. */
public interface UserInfoChangeListener {
    void onUserInfoChanged(List<String> accounts);
}
