/*
 * Property reference whose get calls its getter with no arguments and returns the result.
 */
package unnamed;

public class ReflectiveFieldGetter extends PropertyReferenceBase {
   /**
    * The getter is cast to CallableRef, so a getter of another type throws ClassCastException.
    */
   @Override
   public Object get() {
      return ((CallableRef)this.getGetter()).call(new Object[0]);
   }

   public ReflectiveFieldGetter(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
