/*
 * A property reference that can also be written, adding a setter object and a two-argument set.
 */
package unnamed;

public interface MutablePropertyRef extends PropertyDelegateGetter, MutablePropertyBase {
    MutableSetter getSetter();

    void set(Object obj, Object obj2);
}
