/*
 * Abstract fluent builder: self returns this, and subclasses implement the enabled, source and
 * target setters.
 */
package unnamed;

public abstract class ConfigBuilder extends TypeWrapper {
    @Override
    public final ConfigBuilder self() {
        return this;
    }

    public abstract ConfigBuilder setEnabled(boolean enabled);

    public abstract ConfigBuilder setSource(SourceSpec source);

    public abstract ConfigBuilder setTarget(TargetSpec target);
}
