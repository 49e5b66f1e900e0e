package com.altato.jiankeyoupin;

/** The parameters of a RequestTask. */
public class RequestParams {
}
