/*
 * Abstract descriptor base that implements only the two original-lookup methods, both by
 * delegating to copyDescriptor. Types, parameters, member scopes, modality, visibility, source and
 * the modifier flags are all left to subclasses.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class ClassDescriptorLike implements CallableDescriptor, DescriptorOwner {

   // Both views of the original resolve to the same descriptor.
   @Override
   public ClassifierDescriptor getOriginal() {
      // No caching: each call runs copyDescriptor again, so the result is whatever the subclass's
      // copyDescriptor returns.
      return copyDescriptor();
   }

   @Override
   public DeclarationDescriptor getOriginalDeclaration() {
      return copyDescriptor();
   }

   @Override
   public abstract CapturedTypeBase getReturnType();

   @Override
   public abstract List getTypeParameters();

   public abstract List getValueParameters();

   @Override
   public abstract DeclarationContainer getContainingDescriptor();

   public abstract ClassKind getKind();

   public abstract MemberScope getMemberScope(kotlin.reflect.jvm.internal.impl.types.TypeSubstitution substitution);

   /**
    * Unlike getMemberScope, the refined variant also receives a TypeSubstitutor alongside the
    * substitution.
    */
   public abstract MemberScope getRefinedMemberScope(kotlin.reflect.jvm.internal.impl.types.TypeSubstitution substitution, TypeSubstitutor substitutor);

   /**
    * getOriginal and getOriginalDeclaration return its result as a ClassifierDescriptor and a
    * DeclarationDescriptor respectively.
    */
   public abstract ClassDescriptorLike copyDescriptor();

   public abstract Collection getOverridden();

   public abstract MemberScope getDefaultType();

   public abstract Collection getOverriddenDescriptors();

   public abstract ModalityKind getModality();

   @Override
   public abstract ErrorHandler getVisibility();

   public abstract MemberScope getReturnTypeOrNull();

   public abstract MemberScope getExpandedType();

   public abstract boolean isInline();

   public abstract MemberScope substituteDefault(TypeSubstitutor substitutor);

   public abstract DescriptorIdentity getSource();

   public abstract ReceiverOwner getSourceElement();

   public abstract boolean isExternal();

   public abstract boolean isActual();

   public abstract boolean isExpect();

   public abstract boolean isTailrec();
}
