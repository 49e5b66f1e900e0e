/*
 * begin checks the name and value attributes of a param element and records an error, setting
 * inError, if either is absent; end does nothing.
 */
package com.altato.jiankeyoupin;

import org.xml.sax.Attributes;

public class ParamAction extends Action2 {

    static String missingNameMessage = "No name attribute in <param> element";
    static String missingValueMessage = "No value attribute in <param> element";
    boolean inError = false;

    /**
     * Sets the named property, after substitution, on the object at the top of the stack.
     */
    @Override
    public void begin(InterpretationContext ec, String name, Attributes attributes) {
        String nameStr = attributes.getValue("name");
        String valueStr = attributes.getValue("value");

        if (nameStr == null) {
            inError = true;
            addError(missingNameMessage);
            return;
        } else if (valueStr == null) {
            inError = true;
            addError(missingValueMessage);
            return;
        } else {
            // Only the value is trimmed, so whitespace around the name is kept.
            valueStr = valueStr.trim();
        }

        // Peeks rather than pops, leaving the target object on the stack for the enclosing
        // element.
        Object o = ec.peekObject();
        PropertySetter setter = new PropertySetter(o);
        setter.setContext(context);
        // Substitution runs after the value is trimmed, so whitespace introduced by a substituted
        // variable is not removed.
        valueStr = ec.substitute(valueStr);
        nameStr = ec.substitute(nameStr);

        setter.setProperty(nameStr, valueStr);
    }

    @Override
    public void end(InterpretationContext ec, String name) {
    }
}
