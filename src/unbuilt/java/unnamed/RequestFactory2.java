/*
 * Creates a RequestRef from a ClassId and its AnnotationHolder.
 */
package unnamed;

public interface RequestFactory2 {
    RequestRef createRequest(ClassId classId, AnnotationHolder annotationHolder);
}
