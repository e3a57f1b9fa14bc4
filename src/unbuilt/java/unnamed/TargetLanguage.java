/*
 * Two constants, JAVA and KOTLIN, with ordinals 0 and 1.
 */
package unnamed;

public enum TargetLanguage {
    JAVA,
    KOTLIN;
}
