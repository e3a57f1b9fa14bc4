/*
 * An ItemHolder that keeps the HolderItem array it is given, without copying it.
 */
package unnamed;

public final class ItemArrayHolder implements ItemHolder {
  public final HolderItem[] items;

  public ItemArrayHolder(HolderItem[] items) {
    this.items = items;
  }
}
