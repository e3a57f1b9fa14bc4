/*
 * A function descriptor that, after type substitution, renames its value parameters using names
 * carried by their types. substitute first runs the inherited substitution, then builds a second
 * copy with the renamed parameters through superSubstitute, which calls the inherited substitute
 * directly so this override does not run again on the copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypeSubstitutingDescriptor extends AbstractLockable {
	/**
	 * New descriptors are marked operator and not broken, and keep the keepParameterNames flag
	 * they are given.
	 */
	public TypeSubstitutingDescriptor(final ScopeContext2 c, final TypeSubstitutingDescriptor originalDescriptor, final int kind, final boolean keepParameterNames) {
		super(c, originalDescriptor, DragConfig.DEFAULT, DescriptorNames.DEFAULT_NAME, kind, SourceInfo.NONE);
		this.isOperator = true;
		this.keepParameterNames = keepParameterNames;
		this.isBroken = false;
	}

	@Override
	public final boolean isSuspend() {
		return false;
	}

	@Override
	public final boolean isInline() {
		return false;
	}

	@Override
	public final boolean isExternal() {
		return false;
	}


	@Override
	public final MutableFunctionDescriptor createCopy(
		final int kind,
		final DescriptorAnnotations annotations,
		final ScopeContext2 newOwner,
		final BaseFunctionDescriptor original,
		final DescriptorName name,
		final SourceInfo source
	) {
		newOwner.getClass();
		// A kind of 0 is refused with a NullPointerException; newOwner and annotations must also
		// be non-null.
		if (kind == 0) {
			throw null;
		}
		annotations.getClass();
		return new TypeSubstitutingDescriptor(newOwner, (TypeSubstitutingDescriptor)original, kind, this.keepParameterNames);
	}


	// Renames value parameters after the names carried by their types
	@Override
	public final MutableFunctionDescriptor substitute(final DescriptorCopyBuilder substitutor) {

		TypeSubstitutingDescriptor extDescriptor = (TypeSubstitutingDescriptor)super.substitute(substitutor);
		MutableFunctionDescriptor result = extDescriptor;

		if (result == null) {
			return null;
		}
		List parameters = result.getValueParameters();
		parameters.getClass();
		if (parameters.isEmpty()) {
			return result;
		}

		// If no parameter type carries a name, the substituted result is returned unchanged.
		Iterator iterator = parameters.iterator();
		TypeWrapper type;
		do {
			if (!iterator.hasNext()) {
				return result;
			}
			type = ((ValueParameter)iterator.next()).getType();
			type.getClass();
		} while (TypeNameUtils.parameterNameOf(type) == null);

		Iterable typed = result.getValueParameters();
		typed.getClass();
		ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(typed, 10));
		for (ValueParameter parameter : (Iterable<ValueParameter>)typed) {
			TypeWrapper parameterType = parameter.getType();
			parameterType.getClass();
			names.add(TypeNameUtils.parameterNameOf(parameterType));
		}

		// offset lines parameter indexes up with the names list. When offset is 0, the first loop
		// returns early if every parameter already has the name its type carries.
		int offset = result.getValueParameters().size() - names.size();
		if (offset == 0) {
			List current = result.getValueParameters();
			current.getClass();
			ArrayList pairs = Lists.zip(names, current);
			if (pairs.isEmpty()) {
				return result;
			}
			Iterator pairIterator = pairs.iterator();
			ValuePair pair;
			do {
				if (!pairIterator.hasNext()) {
					return result;
				}
				pair = (ValuePair)pairIterator.next();
			} while (BinaryEncoder.areEqual((DescriptorName)pair.first, ((ValueParameter)pair.second).getName()));
		}

		Iterable source = result.getValueParameters();
		source.getClass();
		ArrayList renamed = new ArrayList(CollectionUtils.sizeOrDefault(source, 10));
		for (ValueParameter parameter : (Iterable<ValueParameter>)source) {
			DescriptorName name = parameter.getName();
			name.getClass();
			int index = parameter.index;
			// Example: parameters a: T and b: U where only T carries the name x give names [x,
			// null], so a becomes x, b keeps b, and hasMissingNames is true. A negative nameIndex
			// keeps the old name.
			int nameIndex = index - offset;
			if (nameIndex >= 0) {
				DescriptorName extracted = (DescriptorName)names.get(nameIndex);
				if (extracted != null) {
					name = extracted;
				}
			}
			renamed.add(parameter.copyWith(extDescriptor, name, index));
		}

		// The copy uses an empty type substitution because the types were already substituted
		// above.
		DescriptorCopyBuilder copyBuilder = result.newCopyBuilder(TypeSubstitution.EMPTY);

		// True when some parameter type carried no name
		boolean hasMissingNames = false;
		for (Object extracted : names) {
			if (extracted == null) {
				hasMissingNames = true;
				break;
			}
		}

		copyBuilder.hasMissingNames = hasMissingNames;
		copyBuilder.valueParameters = renamed;
		copyBuilder.original = extDescriptor.originalDescriptor();
		result = ((TypeSubstitutingDescriptor)result).superSubstitute(copyBuilder);
		result.getClass();
		return result;
	}

	private MutableFunctionDescriptor superSubstitute(DescriptorCopyBuilder builder) {
		return super.substitute(builder);
	}
}
