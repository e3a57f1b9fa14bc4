/*
 * Interface exposing a TokenSource together with a TokenParser.
 */
package unnamed;

public interface TokenParserProvider {
    TokenSource getTokenSource();

    TokenParser parser();
}
