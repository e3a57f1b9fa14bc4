/*
 * Reads the annotations stored in a type attribute set, and falls back to DragConfig.DEFAULT when
 * none are stored. The static block runs once, when the class is loaded. It builds the property
 * reference and an accessor keyed by the registry id of ValueHolder2's qualified name, and
 * getAnnotations then looks the value up through both.
 */
package unnamed;

// Holds the delegated "annotationsAttribute" property of type attributes.
public abstract class AnnotationsAttributeHolder {
    public static final PropertyRef[] PROPERTIES;
    public static final KotlinExtensions ACCESSOR;

    static {
        ReflectionProvider reflectionFactory = ReflectionAccess.FACTORY;
        DeclarationContainer declarationContainer = reflectionFactory.packageReference(AnnotationsAttributeHolder.class, "descriptors");
        // The third argument is the JVM signature of the getter, which takes TypeAttributes and
        // returns AnnotationsTypeAttribute.
        PROPERTIES = new PropertyRef[]{reflectionFactory.propertyReference(new NamedPropertyReference(declarationContainer, "annotationsAttribute", "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;"))};

        MapUtils2 registry = TypeAttributeSet.CACHE;
        ClassReferenceImpl classReference = reflectionFactory.classReference(ValueHolder2.class);
        String e = classReference.qualifiedName();
        // The accessor is bound to this id, so it reads the slot registered under ValueHolder2's
        // qualified name.
        int id = registry.getId(e);
        ACCESSOR = new KotlinExtensions(id, 1);
    }

    public static final AnnotationSet getAnnotations(TypeAttributeSet attributes) {
        PropertyRef property = AnnotationsAttributeHolder.PROPERTIES[0];
        ValueHolder2 valueHolder2 = (ValueHolder2) ACCESSOR.getValue(attributes, property);
        // A missing holder and a holder with a null value both give the default set, so callers
        // see no difference between them.
        return valueHolder2 == null || valueHolder2.value == null ? DragConfig.DEFAULT : valueHolder2.value;
    }
}
