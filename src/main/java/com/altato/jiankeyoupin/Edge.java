/*
 * Four edge names; their declaration order fixes the ordinal values.
 */
package com.altato.jiankeyoupin;

public enum Edge {
    //horizontal
    Left,
    Right,
    //vertical
    Top,
    Bottom
}
