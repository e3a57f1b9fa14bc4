/*
 * Creates fourteen extension descriptors once, in the static initializer, each tying an extended
 * message's default instance to a field number, a wire type and a value class. Singular extensions
 * are given a default value, while repeated ones get only an element prototype. Within each
 * extended type every field number from 100 to 104 is distinct.
 */
package unnamed;

public abstract class ExtensionConstants {
    public static final TypeDescriptor2 ext1;
    public static final TypeDescriptor2 ext2;
    public static final TypeDescriptor2 ext3;
    public static final TypeDescriptor2 ext4;
    public static final TypeDescriptor2 ext5;
    public static final TypeDescriptor2 ext6;
    public static final TypeDescriptor2 ext7;
    public static final TypeDescriptor2 ext8;
    public static final TypeDescriptor2 ext9;
    public static final TypeDescriptor2 ext10;
    public static final TypeDescriptor2 ext11;
    public static final TypeDescriptor2 ext12;
    public static final TypeDescriptor2 ext13;
    public static final TypeDescriptor2 ext14;

    static {
        ProtoConstructor packageFqName = ProtoConstructor.defaultInstance;
        MethodSignatureProto default_instance = MethodSignatureProto.defaultInstance;
        MessageFieldType message_type = WireFieldType.MESSAGE;
        // The same MethodSignatureProto default instance is passed both as the default value and
        // as the message prototype.
        ext1 = ProtoMessageLite.newSingularExtension(packageFqName, default_instance, default_instance, 100, message_type, MethodSignatureProto.class);
        ProtoFunction classId = ProtoFunction.defaultInstance;
        ext2 = ProtoMessageLite.newSingularExtension(classId, default_instance, default_instance, 100, message_type, MethodSignatureProto.class);
        Integer num = 0;
        WireFieldType int32_type = WireFieldType.INT32;
        // Scalar extensions default to 0, or Boolean.FALSE for ext7, and pass null where a message
        // prototype would go.
        ext3 = ProtoMessageLite.newSingularExtension(classId, num, null, 101, int32_type, Integer.class);
        ProtoProperty functions = ProtoProperty.defaultInstance;
        PropertySignatureProto default_instance2 = PropertySignatureProto.defaultInstance;
        ext4 = ProtoMessageLite.newSingularExtension(functions, default_instance2, default_instance2, 100, message_type, PropertySignatureProto.class);
        ext5 = ProtoMessageLite.newSingularExtension(functions, num, null, 101, int32_type, Integer.class);
        ProtoType property = ProtoType.defaultInstance;
        ProtoAnnotation default_instance3 = ProtoAnnotation.defaultInstance;
        // ProtoAnnotation is the element type for the repeated extensions on both ProtoType and
        // ProtoTypeParameter.
        ext6 = ProtoMessageLite.newRepeatedExtension(property, default_instance3, 100, message_type, ProtoAnnotation.class);
        ext7 = ProtoMessageLite.newSingularExtension(property, Boolean.FALSE, null, 101, WireFieldType.BOOL, Boolean.class);
        ext8 = ProtoMessageLite.newRepeatedExtension(ProtoTypeParameter.defaultInstance, default_instance3, 100, message_type, ProtoAnnotation.class);
        ProtoClass class_ = ProtoClass.defaultInstance;
        ext9 = ProtoMessageLite.newSingularExtension(class_, num, null, 101, int32_type, Integer.class);
        // ext10 and ext14 reuse the ProtoProperty default instance, held in the local named
        // functions, as the element prototype for repeated fields on ProtoClass and ProtoPackage.
        ext10 = ProtoMessageLite.newRepeatedExtension(class_, functions, 102, message_type, ProtoProperty.class);
        ext11 = ProtoMessageLite.newSingularExtension(class_, num, null, 103, int32_type, Integer.class);
        ext12 = ProtoMessageLite.newSingularExtension(class_, num, null, 104, int32_type, Integer.class);
        ProtoPackage package_ = ProtoPackage.defaultInstance;
        ext13 = ProtoMessageLite.newSingularExtension(package_, num, null, 101, int32_type, Integer.class);
        ext14 = ProtoMessageLite.newRepeatedExtension(package_, functions, 102, message_type, ProtoProperty.class);
    }
}
