package com.altato.jiankeyoupin;

import java.util.List;

/**
 * Builds an output from a list of tokens, with a parser context to consult.
 */
public abstract class Compiler<E> {
    protected ParserContext context;
    protected List<Token> tokens;

    public void setContext(ParserContext context) {
        this.context = context;
    }

    public void setTokens(List<Token> tokens) {
        this.tokens = tokens;
    }

    public abstract Output<E> compile() throws ScanException;
}
