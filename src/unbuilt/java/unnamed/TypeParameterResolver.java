/*
 * Resolves source type parameters for one declaration, caching each result and falling back to a
 * parent lookup when the cache yields null. The constructor records each of the owner's type
 * parameters with its position in list order, and resolution goes through a memoized function
 * built from the context's storage manager.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class TypeParameterResolver implements TypeParameterLookup {
   public final ResolverContext context;
   public final ContainingDeclaration containingDeclaration;
   public final int typeParametersIndexOffset;
   public final LinkedHashMap typeParameters;
   public final MemoizedFunction resolve;

   public TypeParameterResolver(ResolverContext context, ContainingDeclaration containingDeclaration, TypeParameterOwner owner, int typeParametersIndexOffset) {
      this.context = context;
      this.containingDeclaration = containingDeclaration;
      this.typeParametersIndexOffset = typeParametersIndexOffset;
      ArrayList ownerTypeParameters = owner.getTypeParameters();
      LinkedHashMap indices = new LinkedHashMap();
      // Indices start at 0 and are not shifted by typeParametersIndexOffset here; for parameters
      // [T, U] the map is {T=0, U=1}.
      int index = 0;

      for (Object typeParameter : ownerTypeParameters) {
         indices.put(typeParameter, index++);
      }

      this.typeParameters = indices;
      // resolves and caches a descriptor for each source type parameter
      this.resolve = ((ResolverComponents)this.context.components).storageManager.createMemoizedFunction(new DispatchFunction(this, 17));
   }

   @Override
   public final TypeParameterSymbol resolveTypeParameter(SourceTypeParameter javaTypeParameter) {
      LazyTypeParameter resolved = (LazyTypeParameter)this.resolve.invoke(javaTypeParameter);
      if (resolved != null) {
         return resolved;
      }
      // A null result is passed on to the context's parent resolver, whose answer is returned as
      // is.
      return ((TypeParameterLookup)this.context.parentResolver).resolveTypeParameter(javaTypeParameter);
   }
}
