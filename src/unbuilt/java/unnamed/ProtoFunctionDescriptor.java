/*
 * Describes a function declaration backed by source data. It holds the type parameters, return
 * type, visibility and extensions, alongside the shared callable state kept by
 * CallableDescriptorBase. newCopy rebuilds a descriptor with a new scope, substitution, error
 * handler, owner, exception type and name. It carries over every other stored value, so a copy
 * refers to the same source, type parameter and return type objects as the descriptor it came
 * from.
 */
package unnamed;

public final class ProtoFunctionDescriptor extends CallableDescriptorBase implements ProtoMember {
    public final TypeArgs source;
    public final TypeParameterList typeParameters;
    public final TypeReference returnType;
    public final VisibilityInfo visibility;
    public final Extensions extensions;
    public ProtoFunctionDescriptor(ScopeContext2 scopeContext, DeclarationOwner containingDeclaration, AnnotationSet annotations, TypeSubstitutionInfo substitution, ErrorHandler errorHandler, boolean primary, Identifier name, int exceptionType, boolean operator, boolean infix, boolean external, boolean tailrec, boolean suspend, TypeArgs source, TypeParameterList typeParameters, TypeReference returnType, VisibilityInfo visibility, Extensions extensioncls) {
        // The base receives AnnotationLike.DEFAULT rather than a caller-given value. Its boolean
        // arguments come in the order operator, infix, suspend, external, tailrec, which differs
        // from this constructor's own parameter order.
        super(scopeContext, containingDeclaration, annotations, substitution, errorHandler, primary, name, exceptionType, AnnotationLike.DEFAULT, operator, infix, suspend, external, tailrec);
        this.source = source;
        this.typeParameters = typeParameters;
        this.returnType = returnType;
        this.visibility = visibility;
        this.extensions = extensioncls;
    }

    @Override
    public final SourceData getSource() {
        return this.source;
    }

    @Override
    public final TypeReference getReturnType() {
        return this.returnType;
    }

    @Override
    public final CallableDescriptorBase newCopy(ScopeContext2 scopeContext, TypeSubstitutionInfo substitution, ErrorHandler errorHandler, DeclarationOwner containingDeclaration, int exceptionType, Identifier name) {
        ProtoFunctionDescriptor protoFunctionDescriptor = new ProtoFunctionDescriptor(scopeContext, containingDeclaration, this.getAnnotations(), substitution, errorHandler, this.isPrimary, name, exceptionType, this.isOperator, this.isInfix, this.isExternal(), this.isTailrec, this.isSuspend, this.source, this.typeParameters, this.returnType, this.visibility, this.extensions);
        return protoFunctionDescriptor;
    }

    @Override
    public final TypeParameterList getTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public final boolean isExternal() {
        // External status is read from the external flag bit in the source's flags, not from the
        // constructor argument, so newCopy passes along the same bit-derived value.
        return ReflectionLambda.EXTERNAL_FLAG.isSet(this.source.flags);
    }
    @Override
    public final Extensions getExtensions() {
        return extensions;
    }
}
