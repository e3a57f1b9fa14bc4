/*
 * Property reference whose reflected form is a mutable property made by Reflection.FACTORY.
 * Delegate, getter and setter lookups all forward to that reflected object, and invoking the
 * reference reads the property through get.
 */
package unnamed;

/**
 * The base class for a property reference.
 */
public abstract class ReflectivePropertyBase extends MutableReferenceBase implements MutablePropertyRef {
  public ReflectivePropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
		super(receiver, owner, name, signature, flags);
	}

	@Override public CallableFunction computeReflected() {
    return Reflection.FACTORY.mutableProperty(this);
  }

  @Override public Object getDelegate(Object receiver) {
    // getReflected() must return a MutablePropertyRef, otherwise these casts throw
    // ClassCastException.
    return ((MutablePropertyRef) getReflected()).getDelegate(receiver);
  }

  @Override public PropertyGetter getGetter() {
    return ((MutablePropertyRef) getReflected()).getGetter();
  }

  @Override public PropertySetter getSetter() {
    return ((MutablePropertyRef) getReflected()).getSetter();
  }

  @Override @SuppressWarnings("deprecation")
  public Object invoke(Object receiver) {
    return get(receiver);
  }
}
