/*
 * Adds a settable name to AppenderBase, plus a started flag that subclasses can read and change.
 */
package com.altato.jiankeyoupin;

public class NamedAppender<E> extends AppenderBase<E> {

    String name;

    protected boolean started = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
