/*
 * Pairs HolderOptions with a label and exposes a shared default holder built once when the class
 * loads.
 */
package unnamed;

import java.util.List;

public class ConfigHolder2 {

  public static final DefaultConfigHolder DEFAULT_INSTANCE;

  public final HolderOptions options;

  static {

   	// The default options have mode DEFAULT and one fresh ConfigEntry as their only entry.
   	List list = ListUtils.listOf(new ConfigEntry());
    HolderOptions fs = new HolderOptions();
    fs.mode = OptionMode.DEFAULT;
    fs.entries = list;
    DEFAULT_INSTANCE =
       new DefaultConfigHolder(fs, "");
  }

  public ConfigHolder2(HolderOptions options, String label) {
    this.options = options;
    this.label = label;
  }

  public String getLabel() {
    return this.label;
  }

  public final String label;
  
}
