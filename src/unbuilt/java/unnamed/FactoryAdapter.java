/*
 * Wraps a Factory and builds AdapterInstance objects. create casts its ServiceConfig to
 * AdapterConfig, so a caller passing any other subtype gets a ClassCastException.
 */
package unnamed;

public final class FactoryAdapter extends BaseFactory {

  public final Factory factory;

  public FactoryAdapter(Factory factory) {
    this.factory = factory;
  }

  @Override
  public final Factory getFactory() {
    return factory;
  }

  @Override
  public final ServiceConfig getType() {
    return ServiceConfigs.DEFAULT_CONFIG;
  }

  @Override
  public final Object create(ServiceConfig type) {
    AdapterConfig config = (AdapterConfig) type;
    return new AdapterInstance(config);
  }
}
