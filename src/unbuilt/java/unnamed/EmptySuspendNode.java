/*
 * An AbstractLockable whose overrides do nothing or return fixed results. setup and createResult
 * return this instance, resolve returns null, isSuspend reports false and checkCollection accepts
 * any input.
 */
package unnamed;

import java.util.Collection;

public final class EmptySuspendNode extends AbstractLockable {
   @Override
   public ElementOwner setup(ClassDescriptorLike target, TypeSubstitution sub, ErrorHandler visitor) {
      // initialize is overridden to ignore its arguments and return this, so setup changes no
      // state.
      this.initialize(target, sub, visitor);
      return this;
   }

   @Override
   public void checkCollection(Collection collection) {
   }

   @Override
   public FrameFactory createFrame() {
      return new TypedHolder(
         this, 8
      );
   }

   @Override
   public Object resolve(ReceiverHolder holder) {
      return null;
   }

   @Override
   public boolean isSuspend() {
      return false;
   }

   @Override
   public AbstractLockable initialize(ScopeContext2 scope, TypeSubstitution level, ErrorHandler context) {
      return this;
   }

   @Override
   public FrameResult createResult(int ipVersion, Annotations annotations, ScopeContext2 classContext, ResolutionScope labelList, Name classDescriptorLabel,
      AnnotationLike errorContext) {
      // An ipVersion of 0 raises NullPointerException through throw null. Any other value returns
      // this instance unchanged.
      if (ipVersion == 0) {
         throw null;
      } else {
         return this;
      }
   }

   public EmptySuspendNode(ScopeContext2 scope, AbstractLockable parent, Annotations annotations, Name name, int index, AnnotationLike source) {
      super(scope, parent, annotations, name, index, source);
   }
}
