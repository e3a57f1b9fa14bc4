/*
 * Packs many unrelated computations into one Callback: invoke picks a branch by selector and casts
 * payload to the type that branch needs. Most branches build or gather descriptors, scopes, names
 * or annotation values for type and scope handling; others wrap the payload or hash a map. Whoever
 * creates an instance must pair each selector with a payload of the right type, or the cast fails.
 * Any Throwable, checked ones from reflection included, leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplier whose work is chosen by {@link #selector} and applied to {@link #payload}.
 */
final public class SwitchedSupplier implements Callback {
  /**
   * Values 0 to 27 pick a branch of their own; every other value falls to the default
   * ResultCollector branch.
   */
  public final int selector;
  /**
   * Its type must match what the chosen branch casts to, or invoke throws ClassCastException.
   */
  public final Object payload;

  public SwitchedSupplier(Object payload, int selector) {
    this.selector = selector;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    try {
      int switchOn = selector;
      // Shared fallbacks: the empty list is returned by case 0 and used for empty type parameters
      // and candidates, the empty map by cases 14 and 15.
      List emptyList = EmptyHeaders.EMPTY;
      Object emptyMap = EmptyMappings.INSTANCE;
      Object payload = this.payload;

      switch (switchOn) {
        // Builds, for each overridden member of the context's descriptor, a copy with its types
        // substituted for the receiver type; without a descriptor the empty list is returned.
        case 0: {
          DescriptorContext requestContext = (DescriptorContext) payload;
          ClassDescriptorLike descriptor = requestContext.getDescriptor();
          List result = emptyList;
          if (descriptor != null) {
            Collection overridden = descriptor.getOverridden();
            // getClass is used only as a null check and throws NullPointerException if the
            // collection is null.
            overridden.getClass();
            Iterable iterable = (Iterable) overridden;
            ArrayList arrayList = new ArrayList();
            for (ReceiverOwner receiverOwner : (Iterable<ReceiverOwner>) iterable) {
              DescriptorFactory factory = DerivedFunctionDescriptor.FACTORY;
              responseContext2 storage = requestContext.responseContext;
              receiverOwner.getClass();
              factory.getClass();
              AnnotationSet emptyAnnotations = DragConfig.EMPTY;
              storage.getClass();
              // Substitutor for the receiver type, only when a descriptor is present
              TypeSubstitutorFactory substitutorFactory;
              if (requestContext.getDescriptor() == null) {
                substitutorFactory = null;
              } else {
                substitutorFactory = TypeSubstitutorFactory.create(requestContext.getReceiverType());
              }
              FrameResult newFunctionDescriptor;
              if (substitutorFactory != null) {
                // A member whose owner cannot be substituted is skipped, so it adds nothing to the
                // result.
                ReceiverOwner substitutedOwner = receiverOwner.substitutedOwner(substitutorFactory);
                if (substitutedOwner != null) {
                  AnnotationList annotations = receiverOwner.getAnnotations();
                  int kindVal = receiverOwner.getKind();
                  // throw null raises a NullPointerException, so a kind of 0 aborts the whole
                  // branch.
                  if (kindVal == 0) {
                    throw null;
                  }
                  SourceInfo source = requestContext.getSource();
                  source.getClass();
                  newFunctionDescriptor = new DerivedFunctionDescriptor(storage, requestContext, substitutedOwner,
                      null, annotations, kindVal, source);
                  List valueParams = receiverOwner.getValueParams();
                  // Missing value parameters are reported with code 28 and then abort with a
                  // NullPointerException.
                  if (valueParams == null) {
                    FrameResult.reportError(28);
                    throw null;
                  }
                  ArrayList substitutedValueParams = FrameResult.resolveValueParameters(newFunctionDescriptor, valueParams, substitutorFactory, false, false, null);
                  // A null result means the parameters could not be substituted, and the member is
                  // dropped.
                  if (substitutedValueParams != null) {
                    ExpressionNode substitutedReturnType = ExpressionNodes.buildAnnotations(
                        ChannelCollectorRunner.unwrap(substitutedOwner.descriptor.getReturnTypeOrNull()),
                        requestContext.getTypeParams());
                    DescriptorKind extensionReceiver = receiverOwner.extensionReceiver;
                    Variance variance = Variance.INVARIANT;
                    // The extension receiver is substituted with invariant variance only when the
                    // member has one.
                    DescriptorKind replacedExtensionReceiver = extensionReceiver != null
                        ? RoomSqlQueries.createReceiver(newFunctionDescriptor,
                            substitutorFactory.substitute(extensionReceiver.getType(), variance), emptyAnnotations)
                        : null;
                    ClassDescriptorLike requestedDescriptor = requestContext.getDescriptor();
                    List typeParameters;
                    if (requestedDescriptor != null) {
                      Iterable collection = receiverOwner.getTypeParameters();
                      collection.getClass();
                      // Presizes the list from the iterable's size, falling back to 10 when the
                      // size is unknown.
                      int defaultSize = ListUtils2.sizeOrDefault(collection, 10);
                      ArrayList newList = new ArrayList(defaultSize);
                      int index = 0;
                      for (Object element : collection) {
                        int next = index + 1;
                        // The index goes negative only after wrapping past Integer.MAX_VALUE,
                        // which is reported as an overflow.
                        if (index < 0) {
                          ListUtils.indexOverflow();
                          throw null;
                        }
                        DescriptorKind param = (DescriptorKind) element;
                        TypeWrapper substitutedType = substitutorFactory.substitute(param.getType(), variance);
                        ParamSource paramSource = param.getReceiverValue();
                        paramSource.getClass();
                        Name paramName = ((ParamNameHolder) paramSource).getName();
                        ParamNameHolder newParamSource = new ParamNameHolder(requestedDescriptor, substitutedType, paramName);
                        PackageRef ref = NameConstants.REF;
                        // Type parameters are renamed by position, e.g. index 2 gives PREFIX
                        // followed by "_2".
                        Name generatedName = Name.identifier(NameConstants.PREFIX + "_" + index);
                        newList.add(new DescriptorKind(requestedDescriptor, newParamSource, emptyAnnotations, generatedName));
                        index = next;
                      }
                      typeParameters = newList;
                    } else {
                      typeParameters = emptyList;
                    }
                    newFunctionDescriptor.initialize(replacedExtensionReceiver, null, typeParameters,
                        requestContext.getDispatchReceiver(), substitutedValueParams, substitutedReturnType,
                        Finality.FINAL, requestContext.sourceElement);
                  } else {
                    newFunctionDescriptor = null;
                  }
                } else {
                  newFunctionDescriptor = null;
                }
              } else {
                newFunctionDescriptor = null;
              }
              // Only members that survived every step are added, so the result can be shorter than
              // the overridden collection.
              if (newFunctionDescriptor != null) {
                arrayList.add(newFunctionDescriptor);
              }
            }
            result = arrayList;
          }
          return result;
        }
        case 1: {
          IterableSwitchingHolder holder = (IterableSwitchingHolder) payload;
          Collection typeParamDecl = holder.getCollection();
          return new LazyItemHolder(typeParamDecl);
        }
        case 2: {
          TypeParamScopeContext tpsd = (TypeParamScopeContext) payload;
          // E.g. a type parameter named T gives "Scope for type parameter T".
          String scopeName = "Scope for type parameter " + ((Name) tpsd.name).asString();
          return ListUtils.withPrefix(((TypeParameterRef) tpsd.typeParam).getUpperBounds(), scopeName);
        }
        case 3: {
          int result = 0;
          // Hashes the map as the sum over its entries, so entry order does not change the result
          // and an empty map gives 0.
          for (Map.Entry entry : (Set<Map.Entry>) ((Map) payload).entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            int valueHash;
            // Arrays are hashed by content, so two arrays with equal elements give the same value
            // hash.
            if (value instanceof boolean[]) {
              valueHash = Arrays.hashCode((boolean[]) value);
            } else if (value instanceof char[]) {
              valueHash = Arrays.hashCode((char[]) value);
            } else if (value instanceof byte[]) {
              valueHash = Arrays.hashCode((byte[]) value);
            } else if (value instanceof short[]) {
              valueHash = Arrays.hashCode((short[]) value);
            } else if (value instanceof int[]) {
              valueHash = Arrays.hashCode((int[]) value);
            } else if (value instanceof float[]) {
              valueHash = Arrays.hashCode((float[]) value);
            } else if (value instanceof long[]) {
              valueHash = Arrays.hashCode((long[]) value);
            } else if (value instanceof double[]) {
              valueHash = Arrays.hashCode((double[]) value);
            } else if (value instanceof Object[]) {
              valueHash = Arrays.hashCode((Object[]) value);
            } else {
              // A null value throws NullPointerException here.
              valueHash = value.hashCode();
            }
            // * binds tighter than ^, so this is (keyHash * 127) ^ valueHash, e.g. key hash 1 and
            // value hash 3 give 127 ^ 3 = 124; the sum wraps on overflow.
            result += key.hashCode() * 127 ^ valueHash;
          }
          return result;
        }
        case 4: {
          TypeMetadata metadata = (TypeMetadata) payload;
          return metadata.classifier.withArguments(metadata.arguments).getType();
        }
        case 5: {
          TypeWrapper type = ((TypeArgumentHolder) payload).getType();
          type.getClass();
          return type;
        }
        case 6: {
          // Builds a frozen copy of the renderer's options in which each delegated instance field
          // is resolved to its current value.
          RenderOptions source = ((ConfiguredRenderer) payload).options;
          RenderOptions result = new RenderOptions();
          ArrayCursor iterator = FloatMathHelper.iterate(RenderOptions.class.getDeclaredFields());
          while (iterator.hasNext()) {
            Field field = (Field) iterator.next();
            // Only instance fields are copied
            if ((field.getModifiers() & 8) == 0) {
              // Makes private fields readable; an IllegalAccessException still escapes through
              // sneakyThrow.
              field.setAccessible(true);
              Object value = field.get(source);
              ValueProvider provider;
              if (value instanceof ValueProvider) {
                provider = (ValueProvider) value;
              } else {
                provider = null;
              }
              // Fields not holding a ValueProvider are not written, so the copy keeps its own
              // initial value for them.
              if (provider == null) {
                continue;
              }
              String name = field.getName();
              name.getClass();
              StringPrefixKt.checkPrefix(name, "is", false);
              ClassReference2 ownerClass = ReflectionBridge.FACTORY.forClass(RenderOptions.class);
              String fieldName = field.getName();
              String getterName = field.getName();
              getterName.getClass();
              // Capitalises the first letter, e.g. a field named color gives the getter name
              // getColor; an empty name stays empty.
              if (getterName.length() > 0) {
                getterName = Character.toUpperCase(getterName.charAt(0)) + getterName.substring(1);
              }
              String getter = "get".concat(getterName);
              Object delegated = provider.getValue(source, new PropertyRef(ownerClass, fieldName, getter));
              // The copy stores a DelegatedValue wrapping the resolved value, not the provider
              // itself.
              field.set(result, new DelegatedValue(delegated, result));
            }
          }
          ConfiguredRenderer empty = ConfiguredRenderer.EMPTY;
          // Two built-in class identifiers are added to the excluded set before the options are
          // frozen.
          result.setExcluded(CollectionOps.plus(result.getExcluded(),
              ListUtils.listOf(new ClassIdentifier[]{BuiltInNames.excludedFirst, BuiltInNames.excludedSecond})));
          result.frozen = true;
          return new ConfiguredRenderer(result);
        }
        case 7: {
          // Collects names from three sources into one set: function and property members found in
          // supertype scopes, then names resolved from the class data's entries and type
          // arguments.
          TaskHolder holder = (TaskHolder) payload;
          HashSet result = new HashSet();
          ScopeOwner owner = (ScopeOwner) holder.tertiary;
          IterableSwitchingHolder supertypes = owner.supertypes;
          OwnerRef ownerRef = owner.ownerRef;
          ClassData tracker = owner.classData;
          Iterator iterator = supertypes.getItems().iterator();
          while (iterator.hasNext()) {
            for (ScopeContext2 member : (Collection<ScopeContext2>) EmptyArrays.collectDescriptors(((TypeWrapper) iterator.next()).getScope(), null, 3)) {
              // Only members of these two kinds contribute their names; all others are passed
              // over.
              if (!(member instanceof AbstractLockable) && !(member instanceof PropertyLike)) {
                continue;
              }
              result.add(((ElementOwner) member).getName());
            }
          }
          Iterable entries = tracker.entries;
          entries.getClass();
          for (ScriptMessage message : (Iterable<ScriptMessage>) entries) {
            // Each entry's client id is turned into a name through the owner's module reference.
            result.add(CursorUtil.resolve((ModuleRef) ownerRef.moduleRef, message.clientId));
          }
          Iterable typeArgs = tracker.typeArgs;
          typeArgs.getClass();
          for (TypeArgs typeArg : (Iterable<TypeArgs>) typeArgs) {
            result.add(CursorUtil.resolve((ModuleRef) ownerRef.moduleRef, typeArg.nameId));
          }
          return CollectionOps.plus(result, result);
        }
        case 8: {
          MultiScope thiz = (MultiScope) payload;
          Set secondary = thiz.getSecondaryNames();
          // Unions primary names, scope member keys and secondary names; a null secondary set
          // makes the whole result null.
          return secondary != null
              ? CollectionOps.plus(CollectionOps.plus(thiz.getPrimaryNames(), (Iterable) thiz.scope.members.keySet()), (Iterable) secondary)
              : null;
        }
        case 9: {
          FunctionDescriptorBase thiz = (FunctionDescriptorBase) payload;
          Iterable keys = (Iterable) (Collection) ((LinkedHashMap) thiz.holder.members).keySet();
          ArrayList filtered = new ArrayList();
          for (Object key : keys) {
            ClassKey classKey = (ClassKey) key;
            // Keeps class keys whose relative name's parent is special and that are not in the
            // excluded set, then maps them to short class names.
            if (classKey.relativeName.getParent().isSpecial() && !ExcludedClasses.excluded.contains(classKey)) {
              filtered.add(key);
            }
          }
          ArrayList names = new ArrayList(ListUtils2.sizeOrDefault(filtered, 10));
          for (ClassKey classKey : (ArrayList<ClassKey>) filtered) {
            names.add(classKey.getShortClassName());
          }
          return names;
        }
        case 10: {
          LazyTypeParameter thiz = (LazyTypeParameter) payload;
          OwnerRef context = thiz.context;
          return CollectionUtils.toList(((ScopeContext) context.scopeContext).components.load(thiz.proto, (ModuleRef) context.moduleRef));
        }
        case 11: {
          LookupScope lookup = (LookupScope) payload;
          Collection result = new HashSet();
          // Gathers functions and variables for every name in the scope without lookup tracking;
          // the set drops duplicates.
          for (Name name : (Set<Name>) lookup.scope.names.invoke()) {
            LookupLocation location = LookupLocation.FOR_NON_TRACKED_SCOPE;
            result.addAll(lookup.getFunctions(name, location));
            result.addAll(lookup.getVariables(name, location));
          }
          return result;
        }
        case 12:
          return (List) payload;
        case 13: {
          // Returns the declared members followed by inherited members resolved against them,
          // taken from every supertype scope.
          kotlin.reflect.jvm.internal.impl.resolve.scopes.a thiz = (kotlin.reflect.jvm.internal.impl.resolve.scopes.a) payload;
          List declared = thiz.h();
          ArrayList resolved = new ArrayList(3);
          ClassDescriptorBase owner = thiz.b;
          Collection supertypes = owner.getTypeConstructor().getSupertypes();
          supertypes.getClass();
          ArrayList descriptors = new ArrayList();
          for (TypeWrapper type : (Iterable<TypeWrapper>) (Iterable) supertypes) {
            CollectionHelper.addAll(descriptors, (Iterable) EmptyArrays.collectDescriptors(type.getScope(), null, 3));
          }
          ArrayList elements = new ArrayList();
          for (Object element : descriptors) {
            if (element instanceof ElementOwner) {
              elements.add(element);
            }
          }
          // Group the inherited members by name
          LinkedHashMap byName = new LinkedHashMap();
          // LinkedHashMap keeps the order in which names were first seen, so resolution runs in
          // supertype traversal order.
          for (Object element : elements) {
            Name name = ((ElementOwner) element).getName();
            Object group = byName.get(name);
            if (group == null) {
              group = new ArrayList();
              byName.put(name, group);
            }
            ((List) group).add(element);
          }
          for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
            Object key = entry.getKey();
            key.getClass();
            Name name = (Name) key;
            Iterable group = (List) entry.getValue();
            // Split each group into callable and other members
            LinkedHashMap byKind = new LinkedHashMap();
            for (Object element : group) {
              Boolean callable = ((ElementOwner) element) instanceof CallableMember;
              Object members = byKind.get(callable);
              if (members == null) {
                members = new ArrayList();
                byKind.put(callable, members);
              }
              ((List) members).add(element);
            }
            for (Map.Entry kindEntry : (Set<Map.Entry>) byKind.entrySet()) {
              boolean isCallable = (Boolean) kindEntry.getKey();
              List members = (List) kindEntry.getValue();
              OverrideMatcher matcher = OverrideMatcher.INSTANCE;
              Collection candidates;
              // Callable groups are matched only against declared members of the same name; other
              // groups get an empty candidate list.
              if (isCallable) {
                ArrayList matching = new ArrayList();
                Iterator iterator = declared.iterator();
                while (iterator.hasNext()) {
                  Object candidate = iterator.next();
                  if (Equality.areEqual(((NamedElement) (CallableMember) candidate).getName(), name)) {
                    matching.add(candidate);
                  }
                }
                candidates = matching;
              } else {
                candidates = emptyList;
              }
              // The matcher reports its outcome through the callback, which appends to resolved.
              matcher.resolve(name, members, candidates, owner, new ResolveCallback(resolved, thiz));
            }
          }
          // Declared members come first; the resolved part is wrapped as unmodifiable.
          return CollectionUtils.concatenate(declared, ComposeFunctions.unmodifiable(resolved));
        }
        case 14: {
          AnnotationArgumentBase thiz = (TargetArgumentHolder) payload;
          Object mapper = AnnotationArgumentMapper.DEFAULT;
          ArgumentValue value = thiz.value;
          ArrayAnnotationArgument argument;
          // Maps an array argument to a Target annotation value; anything else yields the empty
          // map.
          if (value instanceof ArrayAnnotationArgument) {
            argument = (ArrayAnnotationArgument) value;
          } else {
            argument = null;
          }
          TargetKind kind;
          NamedClassValue mapped;
          // The argument's entry name must be a key in the mapping table, or no value is produced.
          if (argument != null && (kind = (TargetKind) ((Map) AnnotationArgumentMapper.mapping).get(Name.identifier(argument.entry.name()).asString())) != null) {
            ClassIdentifier target = BuiltInNames.annotationTarget;
            target.getClass();
            ClassIdentifier parent = target.getParent();
            Name shortName = target.getShortName();
            shortName.getClass();
            ClassKey classKey = new ClassKey(parent, shortName);
            Name entryName = Name.identifier(kind.name());
            mapped = new NamedClassValue(classKey, entryName);
          } else {
            mapped = null;
          }
          Object result = null;
          if (mapped != null) {
            result = Collections.singletonMap(AnnotationKeys.TARGET_ANNOTATION, mapped);
            result.getClass();
          }
          // A missing mapping returns the shared empty map rather than null.
          return result != null ? result : emptyMap;
        }
        case 15: {
          ArgumentValue value = ((ArgumentHolder) payload).value;
          AnnotationValue mapped;
          // Maps a class argument by its value and an array argument wrapped in a one-element list
          // into a Retention annotation value; other kinds yield the empty map.
          if (value instanceof ClassArgument) {
            Object mapper = AnnotationArgumentMapper.DEFAULT;
            mapped = AnnotationArgumentMapper.mapValue(((ClassArgument) value).getValue());
          } else if (value instanceof ArrayAnnotationArgument) {
            Object mapper = AnnotationArgumentMapper.DEFAULT;
            mapped = AnnotationArgumentMapper.mapValue(ListUtils.singletonList(value));
          } else {
            mapped = null;
          }
          Object result = null;
          if (mapped != null) {
            result = Collections.singletonMap(AnnotationKeys.RETENTION_ANNOTATION, mapped);
            result.getClass();
          }
          return result != null ? result : emptyMap;
        }
        case 16: {
          TargetSpec thiz = (TargetSpec) payload;
          Collector func = ListUtils.newListBuilder();
          // The global level always comes first, then the optional migration level, then one item
          // per user level.
          func.add(thiz.globalLevel.description);
          MigrationInfo warnLevel = thiz.migrationLevel;
          if (warnLevel != null) {
            func.add("under-migration:".concat(warnLevel.description));
          }
          for (Map.Entry entry : (Set<Map.Entry>) thiz.userLevels.entrySet()) {
            // E.g. key a with description warn gives "@a:warn".
            func.add("@" + entry.getKey() + ":" + ((MigrationInfo) entry.getValue()).description);
          }
          return (String[]) ListUtils.build(func).toArray(new String[0]);
        }
        case 17: {
          kotlin.reflect.jvm.internal.impl.builtins.jvm.b thiz = (kotlin.reflect.jvm.internal.impl.builtins.jvm.b) payload;
          Initializer func = thiz.f;
          Object result = null;
          // The initializer runs at most once; clearing it afterwards sends any later call to the
          // error branch, where the result stays null.
          if (func != null) {
            BuiltInsImpl impl = (BuiltInsImpl) func.invoke();
            thiz.f = null;
            result = impl;
          } else {
            ErrorReporter.error("JvmBuiltins instance has not been initialized properly");
          }
          return result;
        }
        case 18: {
          ScopeData scopeData = (ScopeData) payload;
          LazyClassData classData = scopeData.classData;
          // Builds one scope contribution per symbol of the first lazy member table, dropping
          // symbols that produce none.
          Iterable symbols = (Iterable) ((Map) FloatMathHelper.getValue(classData.lazyMembers, LazyClassData.PROPERTIES[0])).values();
          ArrayList contributions = new ArrayList();
          for (SymbolRef symbol : (Iterable<SymbolRef>) symbols) {
            ScopeContribution contribution = ((ModuleContext) scopeData.owner.context).scopeFactory.create(classData, symbol);
            if (contribution != null) {
              contributions.add(contribution);
            }
          }
          return (ScopeView[]) ResultHelper.compact(contributions).toArray(new ScopeView[0]);
        }
        case 19:
          return ArrayFactory.create(((DelegatingFunction) payload).getArguments());
        case 20: {
          DelegatedSetterAccessor functionParameterSupports = (DelegatedSetterAccessor) payload;
          return new GetterAccessor(functionParameterSupports);
        }
        case 21: {
          CallableHolder holder = (CallableHolder) payload;
          return new CallableAccessor(holder);
        }
        case 22: {
          AccessorHolder holder = (AccessorHolder) payload;
          return new ValueDelegateFunction3(holder);
        }
        case 23: {
          Iterable boundsForWrapping = ((TypeParameterHolder) payload).typeParameter.getUpperBounds();
          boundsForWrapping.getClass();
          int defaultSize = ListUtils2.sizeOrDefault(boundsForWrapping, 10);
          ArrayList result = new ArrayList(defaultSize);
          for (TypeWrapper element : (Iterable<TypeWrapper>) boundsForWrapping) {
            // Each upper bound is wrapped in order, so the result has one entry per bound.
            result.add(new UpperBoundWrapper(element, null));
          }
          return result;
        }
        case 24: {
          Callback provider = ((IReference3) payload).provider;
          // Without a provider the result is null instead of an empty list.
          return provider != null ? (List) provider.invoke() : null;
        }
        case 25:
          return (ScopeView) ((LazyScopeReference) payload).scopeFactory.invoke(DefaultRefiner.INSTANCE);
        case 26:
          return EmptyArrays.toSet((Wrapper) ((ValueHolder) payload).values);
        case 27: {
          kotlin.reflect.jvm.internal.impl.types.b substitution = ((TypeSubstitutorFactory) payload).substitution;
          // Builds a new factory over the same substitution.
          return new TypeSubstitutorFactory(substitution);
        }
        default: {
          ResultCollector base = (ResultCollector) payload;
          // Any selector above 27 ends here and requires a ResultCollector payload.
          return base.collect(EmptyArrays.collectDescriptors(base.items, null, 3));
        }
      }
    } catch (Throwable thrown) {
      // Errors and runtime exceptions pass through unchanged too; this throw only satisfies the
      // compiler, since sneakyThrow never returns.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as from reflective field access) unchanged
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as is, and T inferred as an
    // unchecked type lets checked exceptions escape undeclared.
    throw (T) thrown;
  }
}
