package com.altato.jiankeyoupin.utils;

/** StatusBarUtil2 under the name CompanyDetailActivity uses. */
public class StatusBarHelper extends StatusBarUtil2 {
}
