package com.altato.jiankeyoupin.bean;

/** Posted when the user changed a contact number in the number library; carries its type. */
public class ModifyNumberEvent {
    public final int numberType;

    public ModifyNumberEvent(int numberType) {
        this.numberType = numberType;
    }
}
