/*
 * Holds a name in label and a TypeDescriptor in payload, both set once.
 */
package unnamed;

public final class NameTypePair {
  public NameTypePair(String name, TypeDescriptor type) {
    this.label = name;
    this.payload = type;
  }
  public final String label;
  public final TypeDescriptor payload;
}
