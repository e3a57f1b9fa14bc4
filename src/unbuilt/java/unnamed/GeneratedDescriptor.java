/*
 * Describes a serializable class: its serial name, a fixed number of named elements, and a flag
 * and annotation list for each element. Callers fill it in order, calling addElement once per
 * element and addAnnotation for the element just added; the name-to-index map is built only when
 * the last element is added. Child descriptors, type parameters and the hash code come from lazily
 * computed values. Equality compares serial name, type parameters and each element's serial name
 * and kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeneratedDescriptor implements TypeDescriptor, NamedElements {
    public final String serialName;
    public final DescriptorSerializer generatedSerializer;
    public final Object childSerializers;
    public final Object hashCodeValue;
    /**
     * Holds an empty map until addElement fills the last slot, so lookups by name before then find
     * nothing.
     */
    public Object nameToIndex;
    public final int elementCount;
    public final Object typeParameters;
    public final String[] names;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    /**
     * Index of the last element added; -1 means none yet.
     */
    public int position;

    public GeneratedDescriptor(String name, DescriptorSerializer generatedSerializer, int elementsCount) {
        this.serialName = name;
        this.generatedSerializer = generatedSerializer;
        this.elementCount = elementsCount;
        this.position = -1;
        String[] strArr = new String[elementsCount];
        for (int i = 0; i < elementsCount; i++) {
            strArr[i] = "[UNINITIALIZED]";
        }
        this.names = strArr;
        int i2 = this.elementCount;
        this.elementAnnotations = new List[i2];
        this.elementOptional = new boolean[i2];
        this.nameToIndex = EmptyMapHolder.INSTANCE;
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Supplier 0 must yield a ValueSerializer array, 1 a TypeDescriptor array and 2 a Number,
        // matching the casts in getElementDescriptor, equals and hashCode.
        this.childSerializers = ClientExtensions.lazy(lazyMode, new DescriptorsSupplier(this, 0));
        this.typeParameters = ClientExtensions.lazy(lazyMode, new DescriptorsSupplier(this, 1));
        this.hashCodeValue = ClientExtensions.lazy(lazyMode, new DescriptorsSupplier(this, 2));
    }

    @Override
    public final Set getSerialNames() {
        return ((Map) this.nameToIndex).keySet();
    }

    @Override
    public final int getElementIndex(String str) {
        str.getClass();
        Integer num = (Integer) ((Map) this.nameToIndex).get(str);
        // An unknown name gives -3 instead of throwing; every name gives -3 until the last element
        // is added.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public final String getElementName(int i) {
        return this.names[i];
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GeneratedDescriptor) {
                TypeDescriptor descriptor = (TypeDescriptor) other;
                if (this.serialName.equals(descriptor.getSerialName())) {
                    GeneratedDescriptor otherDescriptor = (GeneratedDescriptor) other;
                    Object value = this.typeParameters;
                    LazyValue lazyValue = (LazyValue) value;
                    if (Arrays.equals((TypeDescriptor[]) lazyValue.getValue(), (TypeDescriptor[]) ((LazyValue) otherDescriptor.typeParameters).getValue())) {
                        int count = descriptor.getElementsCount();
                        int i = this.elementCount;
                        if (i == count) {
                            for (int i2 = 0; i2 < i; i2++) {
                                // Elements are compared by position, so two descriptors holding
                                // the same elements in a different order are unequal.
                                if (!Checks.areEqual(getElementDescriptor(i2).getSerialName(), descriptor.getElementDescriptor(i2).getSerialName()) || !Checks.areEqual(getElementDescriptor(i2).getKind(), descriptor.getElementDescriptor(i2).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final List getElementAnnotations(int i) {
        List list = this.elementAnnotations[i];
        // A slot with no annotations stores null, which reads back as a shared empty list.
        return list == null ? EmptyList2.INSTANCE : list;
    }

    @Override
    public TypeDescriptor getElementDescriptor(int i) {
        Object value = this.childSerializers;
        // Loads the child serializers on first call; an index out of range throws
        // ArrayIndexOutOfBoundsException.
        return ((ValueSerializer[]) ((LazyValue) value).getValue())[i].getDescriptor();
    }

    @Override
    public final List getAnnotations() {
        return EmptyList2.INSTANCE;
    }

    @Override
    public DescriptorKind getKind() {
        return SerialKindPrimitive.CLASS;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public int hashCode() {
        return ((Number) ((LazyValue) this.hashCodeValue).getValue()).intValue();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    /**
     * Must be called at most elementCount times, since a further call writes past the arrays and
     * throws. Example with elementCount 2: the first call fills slot 0, the second fills slot 1
     * and then builds the map {first→0, second→1}. If a name repeats, the map keeps its later
     * index.
     */
    public final void addElement(String name, boolean isOptional) {
        name.getClass();
        int i = this.position + 1;
        this.position = i;
        String[] strArr = this.names;
        strArr[i] = name;
        this.elementOptional[i] = isOptional;
        this.elementAnnotations[i] = null;
        if (i == this.elementCount - 1) {
            HashMap map = new HashMap();
            int length = strArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                map.put(strArr[i2], Integer.valueOf(i2));
            }
            this.nameToIndex = map;
        }
    }

    /**
     * Attaches to the most recently added element, so it must follow addElement; while position is
     * still -1 the array access throws.
     */
    public final void addAnnotation(SerialAnnotation annotation) {
        List arrayList = this.elementAnnotations[this.position];
        if (arrayList == null) {
            arrayList = new ArrayList(1);
            this.elementAnnotations[this.position] = arrayList;
        }
        arrayList.add(annotation);
    }

    @Override
    public String toString() {
        Iterable range = FloatMathHelper.range(0, this.elementCount);
        String str = this.serialName;
        // Joins one entry per index from FloatMathHelper.range(0, elementCount), separated by ", "
        // and wrapped in serialName( and ), each entry formatted by StatementAction kind 2.
        return IterableText.joinToString(range, ", ", str.concat("("), ")", new StatementAction(this, 2), 24);
    }
}
