/*
 * A GroupSelection whose operations all forward to the object from getDelegate(), which subclasses
 * supply; getDelegate is called again on every operation, so a subclass may return a different
 * delegate between calls.
 */
package unnamed;

import com.google.common.base.MoreObjects;

import java.util.List;

public abstract class DelegatingSource extends GroupSelection {
   public abstract GroupSelection getDelegate();

   @Override
   public final List getGroups() {
      return this.getDelegate().getGroups();
   }

   @Override
   public final ContextHolder2 getContext() {
      return this.getDelegate().getContext();
   }

   @Override
   public final Object getValue() {
      return this.getDelegate().getValue();
   }

   @Override
   public final void reset() {
      this.getDelegate().reset();
   }

   /**
    * close and setGroups stay overridable, unlike the final forwarders, so subclasses can wrap
    * them.
    */
   @Override
   public void close() {
      this.getDelegate().close();
   }

   @Override
   public void setGroups(List groups) {
      this.getDelegate().setGroups(groups);
   }

   @Override
   public String toString() {
      // The string shows only the delegate.
      return MoreObjects.toStringHelper(this).add("delegate", this.getDelegate()).toString();
   }
}
