/*
 * Fieldless class whose instances differ only by their type.
 */
package com.albevan.nim.uikit.ralvonia.common.event;

public class IMEnrollEvent {
}
