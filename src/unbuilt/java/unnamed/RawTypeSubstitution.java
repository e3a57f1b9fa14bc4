/*
 * Rewrites types into raw form. substituteBound does the core work. A type-parameter declaration
 * is replaced by its erased upper bound and processed again. A class declaration has its lower and
 * upper bounds each rebuilt by computeDefaultType, which also reports whether it produced a raw
 * type. The two results become a RawFlexibleType when either side is raw, and a plain flexible
 * type otherwise. d is the entry point and uses common-usage attributes. The single
 * rawTypeProjector built in the constructor supplies erased bounds and projections for every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RawTypeSubstitution extends kotlin.reflect.jvm.internal.impl.types.b {
   /**
    * Shared attribute sets for the lower and upper bound calls; they are identical except for
    * their flexibility kind.
    */
   public static final TypeAttributesConfig lowerFlexibleAttributes;
   public static final TypeAttributesConfig upperFlexibleAttributes;
   public final MapUtils2 rawTypeProjector;

   static {
      TypeUsageKind usage = TypeUsageKind.COMMON;
      lowerFlexibleAttributes = TypeAttributesConfig.copy(TypeAttributesFactory.fromUsage(usage, false, null, 5), FlexibilityKind.FLEXIBLE_LOWER_BOUND, false, null, null, 61);
      upperFlexibleAttributes = TypeAttributesConfig.copy(TypeAttributesFactory.fromUsage(usage, false, null, 5), FlexibilityKind.FLEXIBLE_UPPER_BOUND, false, null, null, 61);
   }

   public RawTypeSubstitution() {
      ConfigBuilder3 builder = new ConfigBuilder3(11);
      MapUtils2 projector = new MapUtils2(builder);
      this.rawTypeProjector = projector;
   }

   @Override
   public final TypeArgument d(TypeRef type) {
      return new TypeArgumentImpl(this.substituteBound(type, new TypeAttributesConfig(TypeUsageKind.COMMON, false, false, null, 62)));
   }

   public final PairValue computeDefaultType(ExpressionNode type, ClassDescriptorLike declaration, TypeAttributesConfig attributes) {
      // A constructor without type parameters has nothing to erase, so the type is returned
      // unchanged and flagged as not raw.
      if (type.getConstructor().getParameters().isEmpty()) {
         Boolean notRaw = false;
         return new PairValue(type, notRaw);
      } else {
         // Arrays keep their constructor, attributes, nullability and the component's projection
         // kind. Only the component type is erased, and the result still counts as not raw.
         if (BuiltInChecks.isArray(type)) {
            TypeArgument component = (TypeArgument)type.getArguments().get(0);
            ProjectionVariance variance = component.getProjectionKind();
            TypeRef componentType = component.getType();
            componentType.getClass();
            componentType = this.substituteBound(componentType, attributes);
            TypeArgumentImpl projection = new TypeArgumentImpl(componentType, variance);
            List arguments = ListUtils.singletonList(projection);
            ExpressionNode arrayType = EmptyTypeParams.simpleType(type.getAttributes(), type.getConstructor(), arguments, type.isMarkedNullable());
            Boolean notRaw = false;
            return new PairValue(arrayType, notRaw);
         } else if (EmptyArrays.isErrorType(type)) {
            String[] formatArgs = new String[]{type.getConstructor().toString()};
            ErrorTypeRef errorType = ErrorTypes.createErrorType(ErrorKind.ERROR_RAW_TYPE, formatArgs);
            Boolean notRaw = false;
            return new PairValue(errorType, notRaw);
         } else {
            // In this case each declared type parameter gets a projection from its erased upper
            // bound, in declaration order. The rebuilt type carries the declaration's member scope
            // and a RefinedTypeFactory built from this call's inputs.
            MemberScope scope = declaration.getMemberScope(this);
            scope.getClass();
            TypeAttributes typeAttributes = type.getAttributes();
            ClassifierDescriptor2 constructor = declaration.getTypeConstructor();
            constructor.getClass();
            Iterable parameters = declaration.getTypeConstructor().getParameters();
            parameters.getClass();
            int size = CollectionUtilsKt.sizeOrDefault(parameters, 10);
            ArrayList projections = new ArrayList(size);
            Iterator iterator = parameters.iterator();

            while(iterator.hasNext()) {
               TypeParamDescriptor parameter = (TypeParamDescriptor)iterator.next();
               parameter.getClass();
               MapUtils2 projector = this.rawTypeProjector;
               projections.add(ConfigBuilder3.computeProjection(parameter, attributes, projector, projector.erasedUpperBound(parameter, attributes)));
            }

            ExpressionNode rawType = EmptyTypeParams.simpleTypeWithScope(typeAttributes, constructor, projections, type.isMarkedNullable(), scope, new RefinedTypeFactory(declaration, this, type, attributes));
            Boolean isRaw = true;
            return new PairValue(rawType, isRaw);
         }
      }
   }

   public final TypeRef substituteBound(TypeRef type, TypeAttributesConfig attributes) {
      ClassifierDescriptor lowerDeclaration = type.getConstructor().getDeclarationDescriptor();
      // A type-parameter declaration is replaced by its erased upper bound, computed with a copy
      // of the attributes, and that bound is fed back in with the original attributes. This
      // repeats while the bound's declaration is still a type parameter.
      if (lowerDeclaration instanceof TypeParamDescriptor) {
         TypeParamDescriptor parameter = (TypeParamDescriptor)lowerDeclaration;
         attributes.getClass();
         TypeAttributesConfig boundAttributes = TypeAttributesConfig.copy(attributes, null, true, null, null, 59);
         return this.substituteBound(this.rawTypeProjector.erasedUpperBound(parameter, boundAttributes), attributes);
      } else if (!(lowerDeclaration instanceof ClassDescriptorLike)) {
         DispatchAdapter.throwIllegalState(lowerDeclaration, "Unexpected declaration kind: ");
         return null;
      } else {
         ClassifierDescriptor upperDeclaration = FlexibleBounds.upperBound(type).getConstructor().getDeclarationDescriptor();
         // Both bounds must resolve to class-like declarations; otherwise the
         // IllegalStateException names the two declarations.
         if (!(upperDeclaration instanceof ClassDescriptorLike)) {
            StringBuilder message = new StringBuilder("For some reason declaration for upper bound is not a class but \"");
            message.append(upperDeclaration);
            message.append("\" while for lower it's \"");
            message.append(lowerDeclaration);
            message.append('\"');
            String text = message.toString();
            throw new IllegalStateException(text.toString());
         } else {
            PairValue lower = this.computeDefaultType(FlexibleBounds.lowerBound(type), (ClassDescriptorLike)lowerDeclaration, lowerFlexibleAttributes);
            ExpressionNode lowerType = (ExpressionNode)lower.first;
            boolean lowerIsRaw = (Boolean)lower.second;
            PairValue upper = this.computeDefaultType(FlexibleBounds.upperBound(type), (ClassDescriptorLike)upperDeclaration, upperFlexibleAttributes);
            ExpressionNode upperType = (ExpressionNode)upper.first;
            boolean upperIsRaw = (Boolean)upper.second;
            // Example: a lower bound with type parameters erases to raw, while an upper bound
            // without them stays as it is. One raw side is enough to produce a RawFlexibleType.
            if (!lowerIsRaw && !upperIsRaw) {
               type = EmptyTypeParams.flexibleType(lowerType, upperType);
            } else {
               type = new RawFlexibleType(lowerType, upperType);
            }

            return type;
         }
      }
   }
}
