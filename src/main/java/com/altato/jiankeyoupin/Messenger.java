package com.altato.jiankeyoupin;

/** Carries plugin channel messages between the engine and the app. */
public interface Messenger {
}
