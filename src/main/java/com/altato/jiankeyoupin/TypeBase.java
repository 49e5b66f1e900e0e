package com.altato.jiankeyoupin;

/** A type with a numeric type code. */
public abstract class TypeBase {
    public abstract int getTypeCode();
}
