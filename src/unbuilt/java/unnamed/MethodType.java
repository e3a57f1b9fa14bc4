/*
 * Five call shapes, distinguished by whether the client side, the server side or both stream, plus
 * UNKNOWN.
 */
package unnamed;

public enum MethodType {
    UNARY,
    CLIENT_STREAMING,
    SERVER_STREAMING,
    BIDI_STREAMING,
    UNKNOWN
}
