package com.altato.jiankeyoupin;

/**
 * Events of WorkPayTopLabLayout: the tab switch and the action button. Screens implement them
 * under their own names; each name the screen doesn't implement does nothing.
 */
public interface PayTopListener {
    default void onTabSelected(boolean left) {
        onSwitchAll(left);
        onAllSelected(left);
    }

    default void onActionClick() {
        onDateClick();
        onSelectDate();
    }

    default void onSwitchAll(boolean isReTop) {
    }

    default void onAllSelected(boolean isAllList) {
    }

    default void onDateClick() {
    }

    default void onSelectDate() {
    }
}
