package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentFactory {
  public abstract Fragment instantiate(String sourceName);

  // Cache of loaded classes: keyed by class loader, each value maps class names to classes.
  public static final IndexedStore CLASS_CACHE = new IndexedStore(0);

  /**
   * Like Class.forName(), but caches the result per class loader.
   *
   * @param classLoader the ClassLoader to check and load the class into
   * @param className the name of the class to load
   * @return the Class
   * @throws ClassNotFoundException if the class does not exist in the specified classloader
   */
  public static Class<?> loadClass(ClassLoader classLoader,
      String className) throws ClassNotFoundException {
    // Only successful loads are cached. A missing class reaches Class.forName again on every call.
    IndexedStore cache = (IndexedStore) CLASS_CACHE.get(classLoader);
    if (cache == null) {
      cache = new IndexedStore(0);
      CLASS_CACHE.put(classLoader, cache);
    }
    Class<?> clazz = (Class<?>) cache.get(className);
    if (clazz == null) {
      // initialize is false, so static initializers do not run here.
      clazz = Class.forName(className, false, classLoader);
      cache.put(className, clazz);
    }
    return clazz;
  }

  /**
   * Wraps both lookup failures in FragmentInstantiationException and keeps the original exception
   * as its cause.
   */
  public static Class<? extends Fragment> loadFragmentClass(ClassLoader classLoader,
      String className) {
    try {
      return (Class<? extends Fragment>) loadClass(classLoader, className);
    } catch (ClassNotFoundException e) {
      throw new FragmentInstantiationException("Unable to instantiate fragment " + className
          + ": make sure class name exists", e);
    } catch (ClassCastException e) {
      throw new FragmentInstantiationException("Unable to instantiate fragment " + className
          + ": make sure class is a valid subclass of Fragment", e);
    }
  }
}
