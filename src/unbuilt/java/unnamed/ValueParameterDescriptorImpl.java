/*
 * Describes one value parameter of a callable: its position, its default-value, crossinline and
 * noinline flags, its vararg element type and a link to the descriptor it was copied from.
 * getOriginal follows that link to its end, and getOverridden finds the parameter at the same
 * index in each overridden callable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class ValueParameterDescriptorImpl extends VariableDeclarationBase implements ListElement {
	public final int index;
	public final boolean declaresDefaultValue;
	public final boolean isCrossinline;
	public final boolean isNoinline;
	public final TypeWrapper varargElementType;
	public final ValueParameterDescriptorImpl original;

	public ValueParameterDescriptorImpl(
			CallableDeclaration containingDeclaration,
			ValueParameterDescriptorImpl original,
			int index,
			Annotations annotations,
			Name name,
			TypeWrapper outType,
			boolean declaresDefaultValue,
			boolean isCrossinline,
			boolean isNoinline,
			TypeWrapper varargElementType,
			AnnotationLike source
	) {
		// A null for any of these five arguments throws NullPointerException; a null original
		// makes the descriptor its own original.
		super(Objects.requireNonNull(containingDeclaration),
					Objects.requireNonNull(annotations),
					Objects.requireNonNull(name),
					Objects.requireNonNull(outType),
					Objects.requireNonNull(source));
		this.index = index;
		this.declaresDefaultValue = declaresDefaultValue;
		this.isCrossinline = isCrossinline;
		this.isNoinline = isNoinline;
		this.varargElementType = varargElementType;
		this.original = original != null ? original : this;
	}

	@Override
	public final WrappedValue getCompileTimeValue() {
		return null;
	}

	@Override
	public final CallableDeclaration getContainingDeclaration() {
		return (CallableDeclaration) super.getContainingDeclaration();
	}

	@Override
	public final ValueParameterDescriptorImpl getOriginal() {
		// Walks original links until it reaches a descriptor that points to itself; a result of
		// copy stops at once, because copy passes a null original.
		return original == this ? this : original.getOriginal();
	}

	@Override
	public final Collection getOverridden() {
		Collection<CallableDeclaration> overriddens =
				getContainingDeclaration().getOverriddenDescriptors();
		// Capacity comes from sizeOrDefault, with 10 as the fallback. Each overridden callable
		// must have at least index + 1 parameters of this class, or get or the cast fails.
		List<ValueParameterDescriptorImpl> result = new ArrayList<>(CollectionHelpers.sizeOrDefault(overriddens, 10));
		for (CallableDeclaration overriddenFunction : overriddens) {
			result.add((ValueParameterDescriptorImpl) overriddenFunction.getValueParameters().get(index));
		}
		return result;
	}

	@Override
	public final ErrorHandler getVisibility() {
		return VisibilityConstants.LOCAL;
	}

	@Override
	public final boolean isTransformed() {
		return false;
	}

	@Override
	public final DescriptorNode substitute(TypeSubstitutor substitutor) {
		// An empty substitution returns this unchanged; any other substitution calls
		// ErrorThrower.fail().
		if (substitutor.substitution.isEmpty()) {
			return this;
		}
		ErrorThrower.fail();
		return null;
	}

	@Override
	public final Object accept(Serializer2 visitor, Object data) {
		// Visitor kind 7 yields null. Every other kind renders this parameter into data, which
		// must be a StringBuilder, and returns Unit.INSTANCE.
		switch (visitor.kind) {
			case 7:
				return null;
			default:
				StringBuilder builder = (StringBuilder) data;
				((DescriptorRenderer) visitor.value).renderValueParameter(this, true, builder, true);
				return Unit.INSTANCE;
		}
	}

	@Override
	public final DescriptorNode getOriginalValue() {
		return this.getOriginal();
	}

	public ValueParameterDescriptorImpl copy(
			TypeSubstitutingDescriptor newOwner,
			Name newName,
			int newIndex
	) {

		// The copy keeps annotations, type, flags and vararg type, but takes its default flag from
		// hasActualDefault and uses DEFAULT_CONFIG as its source.
		return new ValueParameterDescriptorImpl(
				newOwner,
				null,
				newIndex,
				Objects.requireNonNull(getAnnotations()),
				newName,
				Objects.requireNonNull(getType()),
				hasActualDefault(),
				isCrossinline,
				isNoinline,
				varargElementType,
				AnnotationLike.DEFAULT_CONFIG);
	}

	public final boolean hasActualDefault() {
		// True only when a default is declared and the containing declaration, cast to
		// ClassDeclaration, has a kind other than 2.
		return declaresDefaultValue && ((ClassDeclaration) getContainingDeclaration()).getKind() != 2;
	}

	@Override
	public final ScopeContext2 getOriginalScope() {
		return getOriginal();
	}
}
