/*
 * Holds one shared SettingsState built from five empty maps and a false flag.
 */
package unnamed;

public abstract class DefaultSettingsHolder {
   public static final SettingsState DEFAULT_SETTINGS = new SettingsState(EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, false);
}
