/*
 * Base for property references that hand their reflection work to a provider. computeReflected
 * asks ReflectionAccess.provider for the reflected form, and getDelegate and getGetter cast that
 * reflected object to PropertyDelegateGetter and forward to it.
 */
package unnamed;

public abstract class AbstractPropertyReference extends PropertyReferenceBase implements PropertyDelegateGetter {

	@Override
	public CallableFunction computeReflected() {
		return ReflectionAccess.provider.propertyReference(this);
	}

	@Override
	public Object getDelegate(Object receiver) {
		return ((PropertyDelegateGetter) getReflected()).getDelegate(receiver);
	}

	@Override
	public PropertyGetter getGetter() {
		return ((PropertyDelegateGetter) getReflected()).getGetter();
	}

	@Override
	public Object invoke(Object p1) {
		return get(p1);
	}

	public AbstractPropertyReference() {}

	public AbstractPropertyReference(Object o, Class owner, String name, String signature, int flags) {
		super(o, owner, name, signature, flags);
	}
}
