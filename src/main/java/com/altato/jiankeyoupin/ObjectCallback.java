package com.altato.jiankeyoupin;

/** A callback(Object) that both ResultCallback3 and ResultCallback6 receivers accept. */
public interface ObjectCallback extends ResultCallback3, ResultCallback6 {
}
