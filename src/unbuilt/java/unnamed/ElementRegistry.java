/*
 * Collects the elements of a named structure in four parallel lists kept index-aligned: each
 * registration appends one name, its descriptor, an empty annotation list and a false optional
 * flag. A hash set of names rejects duplicates, and the class-level annotation list starts empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ElementRegistry {
    public final ArrayList annotations;
    public final ArrayList<ElementDescriptor> elementDescriptors;
    public final ArrayList<Boolean> elementOptionality;
    public final ArrayList<String> elementsNames;
    public final HashSet<String> elementsNamesSet;
    public List classAnnotations;
    public final String name;

    public ElementRegistry(String name) {
        this.name = name;
        this.classAnnotations = EmptyList2.INSTANCE;
        this.elementsNames = new ArrayList<>();
        this.elementsNamesSet = new HashSet<>();
        this.elementDescriptors = new ArrayList<>();
        this.annotations = new ArrayList<>();
        this.elementOptionality = new ArrayList<>();
    }

    public static void register(ElementRegistry elementRegistry, String elementName, ElementDescriptor descriptor) {
        // Calling getClass on each argument throws NullPointerException for a null before anything
        // is recorded.
        elementRegistry.getClass();
        elementName.getClass();
        descriptor.getClass();
        // The set check runs before any list grows, so registering a name such as 'id' a second
        // time throws and leaves all four lists the same length.
        if (!elementRegistry.elementsNamesSet.add(elementName)) {
            String name = elementRegistry.name;
            String message = ComposeUtils.concatStrings("Element with name '", elementName, "' is already registered in ")
                    .append(name).toString();
            throw new IllegalArgumentException(message.toString());
        }
        elementRegistry.elementsNames.add(elementName);
        elementRegistry.elementDescriptors.add(descriptor);
        elementRegistry.annotations.add(EmptyList2.INSTANCE);
        elementRegistry.elementOptionality.add(false);
    }
}
