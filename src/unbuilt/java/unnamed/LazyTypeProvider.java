/*
 * Models an annotation whose type is computed lazily: the constructor sets up a LazyValue2 over
 * the resolver's response context, and getType reads it through the single property reference in
 * delegates. Class id, source and the first annotation argument are fixed at construction, and the
 * argument map is always empty.
 */
package unnamed;

import java.util.Map;

public class LazyTypeProvider implements AnnotationModel {
	public static final PropertyReference[] delegates;

	public final ClassIdentifier classId;
	public final AnnotationLike source;
	public final LazyValue2 lazyType;
	public final AnnotationArgument superDescriptor;

	static {
		ReflectionFactory factory = Reflection.FACTORY;
		ClassReference2 owner = factory.getOrCreateClass(LazyTypeProvider.class);
		delegates = new PropertyReference[]{factory.property(new PropertyReference1Impl(owner, "type",
				"getType()Lorg/jetbrains/kotlin/types/SimpleType;"))};
	}

	public LazyTypeProvider(Palette2 colors, AnnotationWrapper annotation, ClassIdentifier classId) {
		// colors.colorIndices must hold a ResolverComponents, or this cast throws
		// ClassCastException.
		final ResolverComponents moduleData = (ResolverComponents) colors.colorIndices;
		this.classId = classId;
		AnnotationLike sourceElement;
		// With no annotation, the source falls back to AnnotationLike.DEFAULT_CONFIG and
		// superDescriptor stays null.
		if (annotation != null) {
			sourceElement = new AnnotationSourceElement(annotation);
		} else {
			sourceElement = AnnotationLike.DEFAULT_CONFIG;
		}
		this.source = sourceElement;
		ResponseContext2 context = moduleData.responseContext;
		this.lazyType = new LazyValue2(context, new LazyInitializer(colors, this, 6));
		this.superDescriptor = annotation != null
				? (AnnotationArgument) IterableHelpers.firstOrNull(annotation.annotationValues())
				: null;
	}

	@Override
	public Map getArguments() {
		return EmptyMap.INSTANCE;
	}

	@Override
	public final ClassIdentifier getClassId() {
		return this.classId;
	}

	@Override
	public final AnnotationLike getSource() {
		return this.source;
	}

	@Override
	public final TypeWrapper getType() {
		PropertyReference property = delegates[0];
		// delegates[0] names the type property, and the cast requires the lazy value to be a
		// SimpleTypeWrapper.
		return (SimpleTypeWrapper) FloatMathHelper.getValue(this.lazyType, property);
	}
}
