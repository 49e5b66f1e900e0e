// Stand-in for the NIM SDK: log in and out; the stand-in accepts an account with the token the app's server registered for it.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
