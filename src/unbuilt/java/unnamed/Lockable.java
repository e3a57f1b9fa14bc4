/*
 * Declares a paired lock and unlock operation, neither of which returns a value.
 */
package unnamed;

public interface Lockable {
   void lock();

   void unlock();
}
