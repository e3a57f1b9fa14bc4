/*
 * Adds a PostgREST client under the key "rest". createConfig builds a PostgrestConfig with default
 * schema values and lets the caller's block adjust it. createClient then turns that config into a
 * PostgrestRestClient. The static initializer registers the name "Supabase-PostgREST" once, when
 * the class loads. setupPlugin does nothing.
 */
package unnamed;

public final class PostgrestPlugin implements SupabasePlugin {
    public static final PostgrestPlugin INSTANCE = new PostgrestPlugin();

    static {
        PluginRegistry.register(ClientConfig.COMPANION, "Supabase-PostgREST");
    }

    @Override // unnamed.SupabasePlugin
    public final Object createConfig(ConfigBlock configBlock) {
        SchemaRef directory = DefaultSchemas.DEFAULT;
        PostgrestConfig postgrestConfig = new PostgrestConfig();
        // Defaults are set before the caller's block runs, so the block can override schemaName or
        // schemaRef.
        postgrestConfig.schemaName = "public";
        PostgrestConfig postgrestConfig2 = postgrestConfig;
        postgrestConfig.schemaRef = directory;
        configBlock.invoke(postgrestConfig2);
        return postgrestConfig2;
    }

    @Override // unnamed.SupabasePlugin
    public final String getKey() {
        return "rest";
    }

    @Override // unnamed.SupabasePlugin
    public final RestClient createClient(ClientConfig clientConfig, Object obj) {
        // obj must be the PostgrestConfig built by createConfig, or the cast throws
        // ClassCastException.
        PostgrestConfig config = (PostgrestConfig) obj;
        return new PostgrestRestClient(clientConfig, config);
    }

    @Override // unnamed.SupabasePlugin
    public final void setupPlugin(ClientScope scope, Object obj) {
    }
}
