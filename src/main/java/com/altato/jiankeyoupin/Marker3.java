package com.altato.jiankeyoupin;

/** Callback a letter index view keeps for keyboard show/hide; it declares no methods. */
public interface Marker3 {
}
