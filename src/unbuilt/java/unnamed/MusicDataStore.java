/*
 * Contract for querying and building types in a type model. Callers classify types and heads
 * through the boolean checks, take them apart through indexed argument and parameter accessors,
 * bounds, supertypes and heads of derived types, and build new ones by combining, deriving,
 * wrapping or changing nullability. The indexed accessors sit alongside count methods for
 * arguments, parameters and argument lists. bindHead, validate, release and inspect return nothing
 * and act only through their arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface MusicDataStore {
  /**
   * Takes a raw ArrayList, so the element types are not checked at compile time.
   */
  CombinedType combine(ArrayList types);

  TypeExtra extraOf(TypeInfo type);

  TypeParam paramAt(TypeHead head, int index);

  boolean sameArgs(BasicType first, BasicType second);

  boolean isStub(TypeInfo type);

  boolean isPrimitive(BasicType type);

  TypeArg argAt(BasicType type, int index);

  boolean isClassHead(TypeHead head);

  boolean isInterfaceHead(TypeHead head);

  BasicType normalize(BasicType type);

  TypeArg argumentAt(TypeInfo type, int index);

  void bindHead(BasicType type, TypeHead head);

  TypeInfo unwrap(TypeInfo type);

  int argCount(TypeInfo type);

  TypeArgList argsOf(BasicType type);

  void validate(BasicType type);

  DerivedHead headOf(DerivedType type);

  boolean isMarked(BasicType type);

  TypeArg argFrom(ArgSource source);

  /**
   * lowerOf and upperOf start from any TypeInfo, whereas lowerBoundOf and upperBoundOf need a
   * BoundedType, which boundsOf yields.
   */
  ResolvedType lowerOf(TypeInfo type);

  /**
   * Returns a raw Collection, so callers must cast the elements themselves.
   */
  Collection supertypesOf(TypeHead head);

  boolean isFinalHead(TypeHead head);

  ResolvedType fromWrapper(TypeWrapper wrapper);

  boolean isPlainDerived(DerivedType type);

  void release(BasicType type);

  int sizeOf(TypeArgList list);

  ArgKind kindOfArg(TypeArg arg);

  void inspect(TypeInfo type);

  boolean isAbstractHead(TypeHead head);

  CombinedType combineFrom(TypeInfo type);

  ArgKind kindOfParam(TypeParam param);

  boolean isStored(BasicType type);

  ResolvedType upperOf(TypeInfo type);

  DerivedType derive(BasicType type);

  boolean isAnyHead(TypeHead head);

  boolean sameHead(TypeHead first, TypeHead second);

  boolean isCombined(CombinedType type);

  ResolvedType lowerBoundOf(BoundedType type);

  boolean isWildcard(TypeArg arg);

  CombinedType combineDerived(DerivedType type);

  BoundedType boundsOf(TypeInfo type);

  ResolvedType upperBoundOf(BoundedType type);

  TypeLink linkOf(TypeInfo type);

  Collection variantsOf(BasicType type);

  boolean isNothingHead(TypeHead head);

  boolean isNullable(BasicType type);

  boolean isLocalHead(TypeHead head);

  DerivedStatus statusOf(DerivedType type);

  boolean isOldDerived(DerivedType type);

  boolean isError(TypeInfo type);

  TypeArg argInList(TypeArgList list, int index);

  ArgProvider argProviderOf(BasicType type);

  boolean isDynamic(TypeInfo type);

  /**
   * The flag is passed explicitly, so one call can either add or remove nullability.
   */
  ResolvedType withNullability(BasicType type, boolean nullable);

  /**
   * combinePair covers the two-type case without building the list that combine needs.
   */
  CombinedType combinePair(BasicType first, BasicType second);

  boolean isSingleClass(BasicType type);

  TypeWrapper wrap(BasicType type);

  ResolvedType resolve(BasicType type);

  CombinedType typeOfArg(TypeArg arg);

  int paramCount(TypeHead head);

  boolean dependsOn(TypeParam param, TypeHead head);

  ResolvedType flatten(TypeInfo type);

  TypeLink headLinkOf(BasicType type);

  boolean isDefinite(BasicType type);
}
