package com.altato.jiankeyoupin;

/** Account binding parameters handed to an AuthCallback with the sign-in result. */
public class BindInfo {
}
