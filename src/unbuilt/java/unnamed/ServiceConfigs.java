/*
 * Builds a shared default ServiceConfig whose sections are empty or all-null, once, when the class
 * initialises.
 */
package unnamed;

public abstract class ServiceConfigs {

    public static final ServiceConfig DEFAULT_CONFIG;

    static {
        // Touches the type's name as a null check before the config is built.
        ConfigOwner.type.getName().getClass();
        DEFAULT_CONFIG = new ServiceConfig(
                new LeadingSection(null, null, null, null),
                new MiddleSection(),
                new TrailingSection(null, null, null, null),
                null
        );
    }
}
