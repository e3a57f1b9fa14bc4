/*
 * Declares one accessor through which implementers expose their Annotations.
 */
package unnamed;

public interface Annotated {
    Annotations getAnnotations();
}
