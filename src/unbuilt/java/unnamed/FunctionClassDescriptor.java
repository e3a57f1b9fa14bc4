/*
 * Describes a generic function-type interface of a given arity: one type parameter per argument,
 * then a result parameter. The constructor builds the type constructor, the member scope and the
 * type-parameter list. The overrides then answer with fixed values: kind INTERFACE, false for
 * every boolean query, null from k0 and l0, and shared constants for annotations, source,
 * visibility and two collections. Two static ids pair constants with the names Function and
 * KFunction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FunctionClassDescriptor extends ClassDescriptorBase {
    public static final ClassId FUNCTION_CLASS_ID = new ClassId(TypeConstants.l, Name.e("Function"));
    public static final ClassId K_FUNCTION_CLASS_ID = new ClassId(TypeConstants.i, Name.e("KFunction"));
    public final ClassNameBase functionKind;
    /**
     * Number of argument type parameters; typeParameters holds arity + 1 entries because R is
     * appended last.
     */
    public final int arity;
    public final TypeConstructorImpl typeConstructor;

    public final List typeParameters;
    public final FunctionMemberScope unsubstitutedMemberScope;

    public final DeclarationContainer functionDecl;
    public final ResponseContext2 containingDecl;

    @Override
    public boolean F() {
        return false;
    }

    /**
     * Returns the stored list, so callers see P1 to Pn followed by R.
     */
    @Override
    public List H() {
        return this.typeParameters;
    }

    @Override
    public TypeSubstitution J() {
        return TypeSubstitution.ABSTRACT;
    }

    @Override
    public boolean O() {
        return false;
    }

    @Override
    public ClassKind Q() {
        return ClassKind.INTERFACE;
    }

    @Override
    public ScopeContext2 e_3() {
        return this.functionDecl;
    }

    @Override
    public Collection e0() {
        return EmptyHeaders.a;
    }

    @Override
    public MemberScope f0() {
        return EmptyMemberScope.b;
    }

    @Override
    public Collection g() {
        return EmptyHeaders.a;
    }

    @Override
    public Annotations getAnnotations() {
        return DragConfig.e;
    }

    @Override
    public AnnotationLike getSource() {
        return AnnotationLike.DEFAULT_CONFIG;
    }

    @Override
    public ErrorHandler getVisibility() {
        return ErrorHandlers.e;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public ClassifierDescriptor2 j() {
        return this.typeConstructor;
    }

    /**
     * Ignores its argument and always returns the one scope built in the constructor.
     */
    @Override
    public MemberScope j0(TypeSubstitutor kotlinTypeRefiner) {
        return unsubstitutedMemberScope;
    }

    @Override
    public ReceiverOwner k0() {
        return null;
    }

    @Override
    public ModalityKind l0() {
        return null;
    }

    @Override
    public boolean m() {
        return false;
    }

    @Override
    public boolean m0() {
        return false;
    }

    @Override
    public boolean n0() {
        return false;
    }

    @Override
    public boolean o0() {
        return false;
    }

    @Override
    public boolean p0() {
        return false;
    }

    @Override
    public String toString() {
        String name = this.getName().b();
        return name;
    }

    public FunctionClassDescriptor(ResponseContext2 containingDecl, FunctionSource functionDecl, ClassNameBase functionKind, int arity) {
        // The base receives the id that functionKind produces for this arity.
        super(containingDecl, functionKind.indexedId(arity));

        this.containingDecl = containingDecl;
        this.functionDecl = functionDecl;
        this.functionKind = functionKind;
        this.arity = arity;
        // Both objects receive this before typeParameters is assigned, so a call to H() made while
        // they are being constructed would see null.
        this.typeConstructor = new TypeConstructorImpl(this);
        this.unsubstitutedMemberScope = new FunctionMemberScope(containingDecl, this);
        ArrayList argumentTypes = new ArrayList<>();

        // One contravariant parameter per argument: P1..Pn
        for (int i = 1; i <= arity; ++i) {
            // Names are 1-based while indexes are 0-based: for arity 2, P1 gets index 0 and P2
            // index 1.
            Name parameterName = Name.e("P" + i);
            int size = argumentTypes.size();
            argumentTypes.add(TypeParameterFactory.r0(this, VarianceKind.IN_VARIANCE,
                            parameterName,
                            size,
                            this.containingDecl)
            );
        }

        // Covariant return type parameter
        Name returnName = Name.e("R");
        // R takes the next index, which equals arity: with arity 2 it is 2, and with arity 0 the
        // list holds only R at index 0.
        int returnIndex = argumentTypes.size();
        argumentTypes.add(
                TypeParameterFactory.r0(this, VarianceKind.OUT_VARIANCE,
                        returnName,
                        returnIndex,
                        this.containingDecl)
        );
        this.typeParameters = CollectionUtils.R1(argumentTypes);
        ClassNameBase kind = this.functionKind;
        if (kind.equals(FunctionClassName.FUNCTION) || kind.equals(SuspendFunctionClassName.c) || kind.equals(KFunctionClassifier.kFunctionType)) {
            return;
        }
        kind.equals(KSuspendFunctionClass.KSUSPEND_FUNCTION);
    }
}
