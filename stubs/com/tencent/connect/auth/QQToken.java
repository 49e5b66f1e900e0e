// Stand-in for the QQ SDK: the sign-in token. QQ can't be had, so no token ever holds a session.
package com.tencent.connect.auth;

public class QQToken {
}
