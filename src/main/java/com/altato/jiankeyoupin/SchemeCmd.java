package com.altato.jiankeyoupin;

/**
 * Values of the `cmd` query parameter of a link that opens the app.
 */
public class SchemeCmd {
    public static final String OPEN_MAIN = "openMain";
    public static final String JOB_DETAIL = "jobDetail";
}
