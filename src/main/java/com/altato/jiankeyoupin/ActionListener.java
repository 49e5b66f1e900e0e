package com.altato.jiankeyoupin;

/** An action on a list item or dialog: its id and the object it concerns. */
public interface ActionListener {
    void onAction(int actionId, Object value);

    /** A toggle button's new state, reported as an action on its id. */
    default void onSelectionToggled(int id, boolean selected) {
        onAction(id, selected);
    }
}
