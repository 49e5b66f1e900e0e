package com.altato.jiankeyoupin.utils;

/** LoginUtils under the name the account screens use. */
public class UserTypeUtil extends LoginUtils {
}
