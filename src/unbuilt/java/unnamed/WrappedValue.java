/*
 * Base for values that are compared, hashed and printed by what getValue returns, with resolveType
 * left to subclasses.
 */
package unnamed;

public abstract class WrappedValue {
	public final Object value;
	
	public WrappedValue(Object value) {
		this.value = value;
	}
	
	public Object getValue() {
		return this.value; 
	}

	@Override
	public final boolean equals(Object other) {

		// Against any object that is not a WrappedValue, the value is compared with null.
		return this == other || BinaryEncoder.areEqual(this.getValue(), other instanceof WrappedValue ? ((WrappedValue)other).getValue() : null);
	}

	@Override
	public final int hashCode() {
		Object value = this.getValue();
		// A null value hashes to 0.
		return value != null ? ((Object)value).hashCode() : 0;
	}

	@Override
	public String toString() {
		return String.valueOf(this.getValue());
	}

	public abstract TypeWrapper resolveType(TypeContext context);
	
}
