package com.albevan.nim.uikit.ralvonia.common.util;

import com.ralvonia.utillibrary.EventPoster;

/**
 * The chat module's name for the app's event poster.
 */
public class EventBusUtil extends EventPoster {
}
