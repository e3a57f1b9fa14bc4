package unnamed;

/**
 * Contract for classifier descriptors: a copy, its declaration, and type info.
 */
public interface ClassifierDescriptor extends DescriptorBase {

	ClassifierDescriptor copy();

	ClassifierDescriptor2 getDeclaration();

    CapturedTypeBase getTypeInfo();
}
