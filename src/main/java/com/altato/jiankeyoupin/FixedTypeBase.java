/*
 * Pins getTypeCode to 9 for every subclass that does not override it.
 */
package com.altato.jiankeyoupin;

public abstract class FixedTypeBase extends TypeBase {

    @Override
    public int getTypeCode() {
        return 9;
    }

}
