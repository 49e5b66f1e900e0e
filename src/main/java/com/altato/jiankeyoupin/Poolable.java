package com.altato.jiankeyoupin;

/** Marks objects that ObjectPool may keep and hand out again. */
public interface Poolable {
}
