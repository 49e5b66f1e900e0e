package com.altato.jiankeyoupin;

/** Icon of a Confirm dialog. */
public enum DialogIcon {
    hope;
}
