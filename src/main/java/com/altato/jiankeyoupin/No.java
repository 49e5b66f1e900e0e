package com.altato.jiankeyoupin;

/** Page result callback; same contract as ResultCallback2. */
public interface No extends ResultCallback2 {
}
