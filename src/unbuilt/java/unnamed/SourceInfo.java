package unnamed;

import java.util.Map;

/**
 * Read-only access to an attribute map, metadata, a source and a type.
 */
public interface SourceInfo {
    Map getAttributes();

    TypeWrapper getMetadata();

    AnnotationLike getSource();

    ClassIdentifier getType();
}
