package com.altato.jiankeyoupin;

/** Page result callback; same contract as ResultCallback2. */
public interface PageCallback extends ResultCallback2 {
}
