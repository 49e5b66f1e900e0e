package com.altato.jiankeyoupin;

/** Creates results from options. */
public interface ResultProvider {
    Result newResult(Options options);

    class Options {
    }

    class Result {
    }
}
