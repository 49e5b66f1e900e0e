package com.altato.jiankeyoupin;

/** A callback(Object) for the picker dialogs (ResultCallback3 receivers). */
public interface SelectCallback extends ResultCallback3 {
}
