/*
 * Presents a reflective property as a one-argument getter function: invoke reads the property from
 * the given receiver, and getProperty returns that same wrapped property.
 */
package unnamed;

public final class PropertyGetterAdapter extends LazyBase implements GetterFunction {
    public final ReflectiveProperty property;

    public PropertyGetterAdapter(ReflectiveProperty reflectiveProperty) {
        this.property = reflectiveProperty;
    }

    @Override // unnamed.GetterFunction
    public final Object invoke(Object obj) {
        return this.property.get(obj);
    }

    @Override // unnamed.LazyBase
    public final LazyValue3 getProperty() {
        return this.property;
    }
}
