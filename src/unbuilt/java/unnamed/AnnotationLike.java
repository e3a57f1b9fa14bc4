/*
 * Declares one shared constant, DEFAULT_CONFIG, a ConfigBuilder3 created once with the argument
 * 28.
 */
package unnamed;

public interface AnnotationLike {
	ConfigBuilder3 DEFAULT_CONFIG = new ConfigBuilder3(28);
}
