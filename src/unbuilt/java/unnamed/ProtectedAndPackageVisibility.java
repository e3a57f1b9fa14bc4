/*
 * Singleton visibility modifier whose display name is protected with an inline note, and whose
 * parent is protected visibility.
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends ModifierBase {
   public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility("protected_and_package", true);

   public ProtectedAndPackageVisibility(String name, boolean isPublicAPI) {
      super(name, isPublicAPI);
   }

   @Override
   public String getDisplayName() {
      return "protected/*protected and package*/";
   }

   @Override
   public ModifierBase getParent() {
      return ProtectedVisibility.INSTANCE;
   }

   /**
    * Returns 0 against itself, null against internal, 1 against private or private-to-this, and -1
    * against any other visibility.
    */
   @Override
   public Integer compareTo(ModifierBase visibility) {
      if (this.equals(visibility)) {
         return 0;
      } else if (visibility == InternalVisibility.INSTANCE) {
         return null;
      } else {
         VisibilityTable visibilities = VisibilityRegistry.table;
         if (visibility == PrivateVisibility.INSTANCE || visibility == PrivateToThisVisibility.INSTANCE) {
            return 1;
         }

         return -1;
      }
   }
}
