/*
 * Serializer for arrays of a given element class. Decoding collects elements into an ArrayList
 * accumulator through insert, and finishToArray copies that list into a typed array whose runtime
 * component class comes from elementType. The descriptor wraps the element serializer's own
 * descriptor.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayListConverter extends CollectionSerializerBase {
    
    public final ClassReference2 elementType;
    public final ArrayDescriptor descriptor;
    
    public ArrayListConverter(final ClassReference2 elementType, final Serializer serializer) {
        // These getClass() calls act only as null checks, so a null argument throws
        // NullPointerException at entry.
        elementType.getClass();
        serializer.getClass();
        super(serializer);
        this.elementType = elementType;
        // requireNonNull throws if the element serializer supplies no descriptor.
        this.descriptor = new ArrayDescriptor(Objects.requireNonNull(serializer.getDescriptor()), 0);
    }
    
    @Override
    public final Object createAccumulator() {
        return new ArrayList();
    }
    
    @Override
    public final int sizeOf(final Object o) {
        final ArrayList<Object> list = (ArrayList<Object>)o;
        list.getClass();
        return list.size();
    }
    
    @Override
    public final Iterator<Object> iterator(final Object o) {
        final Object[] array = (Object[])o;
        array.getClass();
        return new IntArrayIterator(array);
    }
    
    @Override
    public final int arrayLength(final Object o) {
        final Object[] array = (Object[])o;
        array.getClass();
        return array.length;
    }
    
    @Override
    public final Object unsupported(final Object o) {
        throw null;
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
    
    @Override
    public final Object finishToArray(final Object o) {
        final ArrayList<Object> list = (ArrayList<Object>)o;
        list.getClass();
        final ClassReference2 elementType = this.elementType;
        elementType.getClass();
        // For a list of three elements whose element type resolves to String, this creates a
        // String[3]; toArray then fills it in list order because it has exactly the needed length.
        final Object array = Array.newInstance(EmptyArrays.javaClassOf(elementType), list.size());
        array.getClass();
        final Object[] toArray = list.toArray((Object[])array);
        toArray.getClass();
        return toArray;
    }
    
    @Override
    public final void insert(final int n, final Object o, final Object o2) {
        final ArrayList<Object> list = (ArrayList<Object>)o;
        list.getClass();
        // n must lie between 0 and the list size: ArrayList.add shifts later elements up and
        // throws IndexOutOfBoundsException for any other index.
        list.add(n, o2);
    }
}
