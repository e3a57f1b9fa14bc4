/*
 * Orders log severities from DEBUG to NONE, with ordinals 0 through 4 in that order.
 */
package unnamed;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE;

    LogLevel() {
    }
}
