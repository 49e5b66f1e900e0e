package com.altato.jiankeyoupin;

/**
 * Compiles a pattern into an output.
 */
public interface Compilable<E> {
    Output<E> compile(ParserContext ctx, String pattern) throws ScanException;
}
