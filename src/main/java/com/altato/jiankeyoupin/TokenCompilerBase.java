package com.altato.jiankeyoupin;

import java.util.List;
import java.util.Map;

public abstract class TokenCompilerBase<E> implements Compilable<E> {
    final List<Token> tokens;
    protected String pattern;
    protected Map<String, String> mappings;

    /**
     * Keeps only the inner tokens; the list needs at least two elements or subList throws.
     */
    protected TokenCompilerBase(List<Token> tokens, String pattern, Map<String, String> mappings) {
        this.tokens = trimEnds(tokens);
        this.pattern = pattern;
        this.mappings = mappings;
    }

    /**
     * Tokens come from the constructor; the pattern argument only selects the compiler.
     */
    @Override
    public Output<E> compile(ParserContext ctx, String pattern)
            throws ScanException {
        Compiler<E> compiler = createCompiler(pattern);
        compiler.setContext(ctx);
        compiler.setTokens(tokens);
        return compiler.compile();
    }

    /**
     * Drops the first and the last token.
     *
     * @param tokens The tokens to trim.
     * @return A view of the tokens list without its first and last members.
     */
    List<Token> trimEnds(List<Token> tokens) {
        // With [a, b, c] this gives [b]; two tokens give an empty list.
        return tokens.subList(1, tokens.size() - 1);
    }

    public abstract Compiler<E> createCompiler(String pattern);
}
