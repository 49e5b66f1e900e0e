package com.altato.jiankeyoupin;

import org.xml.sax.Attributes;

/**
 * Handles one configuration element: begin at its start tag, end at its end tag.
 */
public abstract class Action2 extends ContextAwareBase {

    public abstract void begin(InterpretationContext ec, String name, Attributes attributes);

    public abstract void end(InterpretationContext ec, String name);
}
