package com.altato.jiankeyoupin;

/** Settings of a popup animation. */
public class AnimationParams {
    /** Length of the animation in milliseconds. */
    public int duration = 300;
}
