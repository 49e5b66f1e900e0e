package com.ralvonia.utillibrary;

/** 同 ThreadTask */
public abstract class BackgroundTask extends ThreadTask {
}
