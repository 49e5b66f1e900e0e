/*
 * Copies two R.layout ids into static final fields, one of them assigned in the static block.
 */
package com.altato.jiankeyoupin;

public final class LayoutIds2 {
    public static final int activity_endisable_service = R.layout.activity_endisable_service;
    public static final int hwpush_trans_activity;

    static {
        hwpush_trans_activity = R.layout.hwpush_trans_activity;
    }
}
