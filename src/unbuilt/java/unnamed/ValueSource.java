/*
 * Single-method interface for anything that can supply its SourceConnection.
 */
package unnamed;

/** @noinspection unused*/
public interface ValueSource {
    SourceConnection getSource();
}
