/*
 * Holds three HashMaps by reference; the constructor does not copy them, so callers share them.
 */
package unnamed;

import java.util.HashMap;

public final class LookupTables {
  public final HashMap byKey;
  public final HashMap byIndex;
  public final HashMap byLabel;


  public LookupTables(HashMap byKey, HashMap byIndex, HashMap byLabel) {
    this.byKey = byKey;
    this.byIndex = byIndex;
    this.byLabel = byLabel;
  }
}
