/*
 * Groups several unrelated helpers in one class; the instance methods now and toString change
 * behaviour by the kind field. Two static helpers build a ViewModelHost from a store owner and
 * build a two-point straight Path. The instance methods choose a clock in now, choose a label in
 * toString, build a type substitution for a classifier, and expand type aliases. In that
 * expansion, expandAbbreviatedType expands an alias's underlying type through expandProjection.
 * expandProjection replaces type parameters from the TaskHolder's map and recurses through
 * expandArguments and back into expandAbbreviatedType for nested aliases, adding one to depth for
 * each nested argument or alias and stopping past depth 100.
 */
package unnamed;

import android.graphics.Path;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PathMotion implements TimeSource, Labeled {
   public static PathMotion instance;
   /**
    * Read only by now and toString: 9 selects the boot-time clock and 15 the NULL_VALUE label. The
    * type-expansion and substitution methods ignore it.
    */
   public final int kind;

   public PathMotion(int kind) {
      this.kind = kind;
   }

   /**
    * Bit 2 of flags asks for the default factory: the owner's own default when it is a
    * ViewModelOwner, otherwise ViewModelFactoryDefaults.DEFAULT. Without that bit, the given
    * factory is used as is. Creation extras come from the owner when it is a ViewModelOwner and
    * are otherwise CreationExtrasDefaults.EMPTY, whatever flags holds. For example, flags 3 with a
    * plain owner gives DEFAULT and EMPTY.
    */
   public static ViewModelHost createViewModelHost(ViewModelStoreRef owner, ViewModelFactoryDefaults factory, int flags) {
      ViewModelFactoryRef resolvedFactory = factory;
      if ((flags & 2) != 0) {
         if (owner instanceof ViewModelOwner) {
            resolvedFactory = ((ViewModelOwner) owner).getDefaultViewModelProviderFactory();
         } else {
            resolvedFactory = ViewModelFactoryDefaults.DEFAULT;
         }
      }

      CreationExtrasRef extras;
      if (owner instanceof ViewModelOwner) {
         extras = ((ViewModelOwner) owner).getDefaultViewModelCreationExtras();
      } else {
         extras = CreationExtrasDefaults.EMPTY;
      }

      // getClass serves as a null check: a null factory or null extras throws NullPointerException
      // before the store is read or the host is built.
      resolvedFactory.getClass();
      extras.getClass();
      return new ViewModelHost(owner.getViewModelStore(), resolvedFactory, extras);
   }

   /**
    * Returns a new Path with a single segment from start to end. Because it begins with moveTo, no
    * line is drawn from the origin.
    */
   public static Path createLine(float startX, float startY, float endX, float endY) {
      Path path = new Path();
      path.moveTo(startX, startY);
      path.lineTo(endX, endY);
      return path;
   }

   /**
    * Kind 9 returns SystemClock.elapsedRealtime, milliseconds since boot, which wall-clock changes
    * do not affect. Every other kind returns System.currentTimeMillis, wall-clock milliseconds
    * since the epoch. Values from the two clocks cannot be compared with each other.
    */
   public long now() {
      long time;
      switch (this.kind) {
         case 9:
            time = SystemClock.elapsedRealtime();
            break;
         default:
            time = System.currentTimeMillis();
      }

      return time;
   }

   @Override
   public String toString() {
      String label;
      switch (this.kind) {
         case 15:
            label = "NULL_VALUE";
            break;
         default:
            label = super.toString();
      }

      return label;
   }

   /**
    * Collects the metadata of each entry in first into a set, then looks up the metadata of each
    * entry in second. Every element of both collections is cast to SourceInfo, so an element of
    * any other type throws ClassCastException.
    */
   public void compareAnnotations(Annotations first, Annotations second) {
      HashSet aTypeSet = new HashSet<>();
      Iterator firstIterator = first.iterator();

      while (firstIterator.hasNext()) {
         aTypeSet.add(((SourceInfo) firstIterator.next()).getMetadata());
      }

      // the lookup result is not used
      Iterator secondIterator = second.iterator();

      while (secondIterator.hasNext()) {
         aTypeSet.contains(((SourceInfo) secondIterator.next()).getMetadata());
      }

   }

   /**
    * When the classifier's first parameter exists and is reified, builds a map from each
    * parameter's type constructor to the argument at the same position and wraps it in
    * TypeMapView. Otherwise, including when no first parameter is found, it passes the parameters
    * and arguments as two arrays, position for position, to ArrayTypeSubstitution. Both inputs
    * must be non-null, as the getClass checks enforce.
    */
   public kotlin.reflect.jvm.internal.impl.types.b createSubstitution(ClassifierDescriptor2 parameterDescriptor, List typeArguments) {
      parameterDescriptor.getClass();
      typeArguments.getClass();
      List parameters = parameterDescriptor.getParameters();
      parameters.getClass();
      TypeParameterDescriptor candidate = (TypeParameterDescriptor) CollectionUtils.firstOrNull(parameters);
      if (candidate != null && candidate.isReified()) {
         Iterable parameterIterable = parameterDescriptor.getParameters();
         parameterIterable.getClass();
         // The size hint only affects the initial allocation; the list grows as needed.
         ArrayList typeConstructors = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(parameterIterable, 10));
         for (TypeParameterDescriptor item : (Iterable<TypeParameterDescriptor>) parameterIterable) {
            typeConstructors.add(item.getTypeConstructor());
         }

         Map typeSubstitution = MapUtils.iterableToMap(CollectionUtils.zip(typeConstructors, typeArguments));
         return new TypeMapView(typeSubstitution, 1);
      }

      return new ArrayTypeSubstitution((TypeParameterDescriptor[]) parameters.toArray(new TypeParameterDescriptor[0]), (TypeProjection[]) typeArguments.toArray(new TypeProjection[0]), false);
   }

   /**
    * Expands the alias in taskHolder.primary. Its underlying type is expanded as an invariant
    * projection at the same depth, with no parameter descriptor. Unless the result is an error
    * type, the caller's attributes are merged with the expanded type's own, the type is rebuilt
    * with them, and its nullability is then set from nullable, so a nullable use of a non-null
    * alias yields a nullable type. When typeAttributeRetained is true, the result also gets
    * annotations built from the caller's attributes, the alias's type constructor and the argument
    * list in taskHolder.secondary.
    */
   public CapturedTypeBase expandAbbreviatedType(TaskHolder taskHolder, TypeAttributes attributes, boolean nullable, int depth, boolean typeAttributeRetained) {
      TypeAttributes attrs = attributes;
      TypeAliasDescriptor descriptor = (TypeAliasDescriptor) taskHolder.primary;
      CapturedTypeBase underlyingType = descriptor.getUnderlyingType();
      Variance invariant = Variance.INVARIANT;
      TypeProjection projection = this.expandProjection(new TypeProjectionImpl(underlyingType, invariant), taskHolder, null, depth);
      TypeWrapper type = projection.getType();
      type.getClass();
      CapturedTypeBase expandedType = IntCompare.expandType(type);
      // An error type is returned as produced, so it skips attribute merging, nullability and the
      // extra annotations.
      if (EmptyArrays.isErrorType(expandedType)) {
         return expandedType;
      }

      projection.getVariance();
      this.compareAnnotations(expandedType.getAnnotations(), AnnotationsAttributeHolder.getAnnotations(attributes));
      if (!EmptyArrays.isErrorType(expandedType)) {
         if (EmptyArrays.isErrorType(expandedType)) {
            attrs = expandedType.getAttributes();
         } else {
            TypeAttributes expandedAttrs = expandedType.getAttributes();
            MapUtils2 cache = TypeAttributes.CACHE;
            expandedAttrs.getClass();
            // When both sets are empty, the merge is skipped and attrs keeps the caller's
            // attributes, which are empty as well.
            if (!attributes.isEmpty() || !expandedAttrs.isEmpty()) {
               // merge the entries of both attribute sets, one per registered index
               ArrayList merged = new ArrayList<>();
               Collection indices = ((ConcurrentHashMap) cache.indexMap).values();
               indices.getClass();
               // For each index registered in the shared cache: an entry found only in the
               // caller's set is kept, and one found only in the expanded type's set is kept. When
               // both have an entry, their annotations are combined: an empty side yields the
               // other side unchanged, and two non-empty sides become CompositeAnnotations with
               // the caller's part first.
               for (Number number : (Collection<Number>) indices) {
                  int index = number.intValue();
                  ValueHolder2 one = (ValueHolder2) attributes.storage.get(index);
                  ValueHolder2 two = (ValueHolder2) expandedAttrs.storage.get(index);
                  if (one == null) {
                     if (two != null) {
                        if (one != null) {
                           Annotations combined = two.value;
                           Annotations other = one.value;
                           combined.getClass();
                           other.getClass();
                           if (combined.isEmpty()) {
                              combined = other;
                           } else if (!other.isEmpty()) {
                              Annotations[] parts = {combined, other};
                              combined = new CompositeAnnotations(parts);
                           }
                           two = new ValueHolder2(combined);
                        }
                     } else {
                        two = null;
                     }
                  } else {
                     if (two != null) {
                        Annotations combined = one.value;
                        Annotations other = two.value;
                        combined.getClass();
                        other.getClass();
                        if (combined.isEmpty()) {
                           combined = other;
                        } else if (!other.isEmpty()) {
                           Annotations[] parts = {combined, other};
                           combined = new CompositeAnnotations(parts);
                        }
                        one = new ValueHolder2(combined);
                     }
                     two = one;
                  }

                  if (two != null) {
                     merged.add(two);
                  }
               }
               attrs = MapUtils2.fromEntries(merged);
            }
         }

         expandedType = IntCompare.substituteType$default(expandedType, null, attrs, 1);
      }

      CapturedTypeBase result = TypeUtils.withNullability(expandedType, nullable);
      if (typeAttributeRetained) {
         TypeConstructorHolder constructor = descriptor.typeConstructor;
         constructor.getClass();
         List arguments = (List) taskHolder.secondary;
         return IntCompare.withAnnotations(result, EmptyTypeParams.buildAnnotations(AnnotationFlags.DEFAULT, attributes, constructor, arguments, nullable));
      }

      return result;
   }

   /**
    * Expands one projection for the alias in info.primary. A star projection becomes a star
    * projection of parameterDescriptor. A type-parameter type that has an entry in info.tertiary
    * is replaced by that entry, with variance, nullability and attributes reconciled. Any other
    * type is expanded only when it matches TypePredicates.CONTAINS_SPECIAL and is not an error
    * type, either as a nested alias or through its arguments; otherwise it is returned unchanged.
    * Past depth 100, the alias name is passed to reportRecursion, and if that returns, the result
    * is null.
    */
   public TypeProjection expandProjection(TypeProjection projection, TaskHolder info, TypeParameterDescriptor parameterDescriptor, int depth) {
      NamedDescriptor aliasDescriptor = (TypeAliasDescriptor) info.primary;
      // Depth 100 is the deepest level that is still expanded; a call at depth 101 goes straight
      // to the recursion report at the end.
      if (depth <= 100) {
         if (projection.isStarProjection()) {
            parameterDescriptor.getClass();
            return TypeUtils.createStarProjection(parameterDescriptor);
         }

         TypeWrapper type = projection.getType();
         type.getClass();
         ClassifierDescriptor2 constructor = type.getConstructor();
         constructor.getClass();
         ClassifierDescriptor declaration = constructor.getDeclarationDescriptor();
         TypeProjection substitution;
         if (declaration instanceof TypeParameterDescriptor) {
            // info.tertiary is read as a map from type-parameter declarations to projections. Only
            // a type whose declaration is a TypeParameterDescriptor is looked up, so every other
            // type gets no substitution.
            substitution = (TypeProjection) ((Map) info.tertiary).get(declaration);
         } else {
            substitution = null;
         }

         int index = 0;
         Variance variance = Variance.INVARIANT;
         if (substitution == null) {
            CapturedTypeBase expandedUnderlying = IntCompare.expandType(projection.getType().unwrap());
            if (!EmptyArrays.isErrorType(expandedUnderlying) && TypeUtils.matchesPredicate(expandedUnderlying, TypePredicates.CONTAINS_SPECIAL, null)) {
               ClassifierDescriptor2 underlyingConstructor = expandedUnderlying.getConstructor();
               ClassifierDescriptor underlyingDeclaration = underlyingConstructor.getDeclarationDescriptor();
               underlyingConstructor.getParameters().size();
               expandedUnderlying.getArguments().size();
               if (!(underlyingDeclaration instanceof TypeParameterDescriptor)) {
                  if (underlyingDeclaration instanceof TypeAliasDescriptor) {
                     TypeAliasDescriptor alias = (TypeAliasDescriptor) underlyingDeclaration;
                     // When info.matchesChain accepts the nested alias, the result is an invariant
                     // projection of a RECURSIVE_TYPE_ALIAS error type named after that alias, and
                     // its arguments are not expanded.
                     if (info.matchesChain(alias)) {
                        String[] names = {alias.getName().identifier};
                        ErrorType errorType = ErrorTypes.createErrorClass(ErrorKind.RECURSIVE_TYPE_ALIAS, names);
                        return new TypeProjectionImpl(errorType, variance);
                     }

                     Iterable arguments = expandedUnderlying.getArguments();
                     int argumentCount = CollectionUtilsKt.sizeOrDefault(arguments, 10);
                     ArrayList expandedArguments = new ArrayList<>(argumentCount);
                     for (Object argument : arguments) {
                        int next = index + 1;
                        if (index < 0) {
                           ListUtils.throwIndexOverflow();
                           throw null;
                        }
                        // Each argument of the nested alias use is expanded one level deeper
                        // against the constructor parameter at the same position. The index check
                        // throws once the counter wraps past Integer.MAX_VALUE.
                        expandedArguments.add(this.expandProjection((TypeProjection) argument, info, (TypeParameterDescriptor) underlyingConstructor.getParameters().get(index), depth + 1));
                        index = next;
                     }

                     Iterable aliasParameters = alias.typeConstructor.getParameters();
                     int parameterCount = CollectionUtilsKt.sizeOrDefault(aliasParameters, 10);
                     ArrayList originals = new ArrayList<>(parameterCount);
                     for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) aliasParameters) {
                        originals.add(parameter.getOriginal());
                     }

                     // Pairs each original parameter of the nested alias with the expanded
                     // argument at the same position. That map, the alias and the arguments go
                     // into a new TaskHolder built from info. The alias is then expanded one level
                     // deeper with the use site's attributes and nullability, annotated with the
                     // arguments of the expanded use site, and returned with the projection's
                     // variance.
                     Map mapping = MapUtils.iterableToMap(CollectionUtils.zip(originals, expandedArguments));
                     CapturedTypeBase expanded = IntCompare.withAnnotations(this.expandAbbreviatedType(new TaskHolder(info, alias, expandedArguments, mapping, 19), expandedUnderlying.getAttributes(), expandedUnderlying.isMarkedNullable(), depth + 1, false),
                           this.expandArguments(expandedUnderlying, info, depth));
                     Variance projectionVariance = projection.getVariance();
                     return new TypeProjectionImpl(expanded, projectionVariance);
                  }

                  // A classifier that is not an alias keeps its constructor: only its arguments
                  // are expanded, and the rebuilt type is passed to TypeAssertions.assertValid.
                  TypeWrapper expandedArgs = this.expandArguments(expandedUnderlying, info, depth);
                  TypeAssertions.assertValid(expandedArgs);
                  for (Object argument : expandedArgs.getArguments()) {
                     int next = index + 1;
                     if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                     }
                     TypeProjection argumentProjection = (TypeProjection) argument;
                     if (!argumentProjection.isStarProjection()) {
                        TypeWrapper argumentType = argumentProjection.getType();
                        argumentType.getClass();
                        if (!TypeUtils.matchesPredicate(argumentType, TypePredicates.CONTAINS_NULLABLE, null)) {
                           TypeProjection originalArgument = (TypeProjection) expandedUnderlying.getArguments().get(index);
                           TypeParameterDescriptor originalParameter = (TypeParameterDescriptor) expandedUnderlying.getConstructor().getParameters().get(index);
                        }
                     }
                     index = next;
                  }

                  Variance projectionVariance = projection.getVariance();
                  return new TypeProjectionImpl(expandedArgs, projectionVariance);
               }
            }

            return projection;
         }

         // A star-projected argument for the parameter yields a star projection of
         // parameterDescriptor, whatever the use-site type was.
         if (substitution.isStarProjection()) {
            parameterDescriptor.getClass();
            return TypeUtils.createStarProjection(parameterDescriptor);
         }

         TypeWrapper substitutedType = substitution.getType().unwrap();
         Variance substitutedVariance = substitution.getVariance();
         substitutedVariance.getClass();
         Variance projectionVariance = projection.getVariance();
         projectionVariance.getClass();
         // An invariant argument used at a site with a non-invariant variance takes the site's
         // variance. For example, an INVARIANT argument used as out becomes out.
         if (projectionVariance != substitutedVariance && projectionVariance != variance && substitutedVariance == variance) {
            substitutedVariance = projectionVariance;
         }

         Variance parameterVariance;
         // A missing parameter, or one without a variance, counts as INVARIANT.
         if (parameterDescriptor == null || (parameterVariance = parameterDescriptor.getVariance()) == null) {
            parameterVariance = variance;
         }

         if (parameterVariance == substitutedVariance || parameterVariance == variance || substitutedVariance != variance) {
            variance = substitutedVariance;
         }

         this.compareAnnotations(type.getAnnotations(), substitutedType.getAnnotations());
         // The substituted type is expanded and then takes the nullable mark of the use-site type.
         // For example, T? with T given as String yields String?.
         CapturedTypeBase result = TypeUtils.withNullability(IntCompare.expandType(substitutedType), type.isMarkedNullable());
         TypeAttributes typeAttributes = type.getAttributes();
         // Unless the result is an error type, the use-site attributes are merged with the
         // result's own by the same per-index rule as in expandAbbreviatedType, use-site entries
         // first, and the result is rebuilt with the merged set.
         if (!EmptyArrays.isErrorType(result)) {
            if (EmptyArrays.isErrorType(result)) {
               typeAttributes = result.getAttributes();
            } else {
               TypeAttributes resultAttributes = result.getAttributes();
               typeAttributes.getClass();
               MapUtils2 cache = TypeAttributes.CACHE;
               resultAttributes.getClass();
               if (!typeAttributes.isEmpty() || !resultAttributes.isEmpty()) {
                  // merge the entries of both attribute sets, one per registered index
                  ArrayList merged = new ArrayList<>();
                  Collection indices = ((ConcurrentHashMap) cache.indexMap).values();
                  indices.getClass();
                  for (Number number : (Collection<Number>) indices) {
                     int attributeIndex = number.intValue();
                     ValueHolder2 one = (ValueHolder2) typeAttributes.storage.get(attributeIndex);
                     ValueHolder2 two = (ValueHolder2) resultAttributes.storage.get(attributeIndex);
                     if (one == null) {
                        if (two != null) {
                           if (one != null) {
                              Annotations combined = two.value;
                              Annotations other = one.value;
                              combined.getClass();
                              other.getClass();
                              if (combined.isEmpty()) {
                                 combined = other;
                              } else if (!other.isEmpty()) {
                                 Annotations[] parts = {combined, other};
                                 combined = new CompositeAnnotations(parts);
                              }
                              two = new ValueHolder2(combined);
                           }
                        } else {
                           two = null;
                        }
                     } else {
                        if (two != null) {
                           Annotations combined = one.value;
                           Annotations other = two.value;
                           combined.getClass();
                           other.getClass();
                           if (combined.isEmpty()) {
                              combined = other;
                           } else if (!other.isEmpty()) {
                              Annotations[] parts = {combined, other};
                              combined = new CompositeAnnotations(parts);
                           }
                           one = new ValueHolder2(combined);
                        }
                        two = one;
                     }

                     if (two != null) {
                        merged.add(two);
                     }
                  }
                  typeAttributes = MapUtils2.fromEntries(merged);
               }
            }

            result = IntCompare.substituteType$default(result, null, typeAttributes, 1);
         }

         return new TypeProjectionImpl(result, variance);
      }

      PrimProtoCacheHolder.reportRecursion(aliasDescriptor.getName(), "Too deep recursion while expanding type alias ");
      return null;
   }

   /**
    * Expands each argument of type one level deeper against the constructor parameter at the same
    * position, then rebuilds type with the new argument list. The argument count must not exceed
    * the constructor's parameter count, or getting a parameter by position throws.
    */
   public CapturedTypeBase expandArguments(CapturedTypeBase type, TaskHolder info, int depth) {
      ClassifierDescriptor2 constructor = type.getConstructor();
      Iterable arguments = type.getArguments();
      ArrayList expandedArguments = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(arguments, 10));
      int index = 0;

      for (Object argument : arguments) {
         int next = index + 1;
         if (index < 0) {
            ListUtils.throwIndexOverflow();
            throw null;
         }

         TypeProjection projection = (TypeProjection) argument;
         TypeProjection expanded = this.expandProjection(projection, info, (TypeParameterDescriptor) constructor.getParameters().get(index), depth + 1);
         if (!expanded.isStarProjection()) {
            Variance projectionKind = expanded.getVariance();
            // Non-star results get the original argument's nullable mark reapplied; star
            // projections are kept exactly as expandProjection returned them.
            TypeWrapper typeWrapper = TypeUtils.adjustNullability(expanded.getType(), projection.getType().isMarkedNullable());
            expanded = new TypeProjectionImpl(typeWrapper, projectionKind);
         }

         expandedArguments.add(expanded);
         index = next;
      }

      return IntCompare.substituteType$default(type, expandedArguments, null, 2);
   }
}
