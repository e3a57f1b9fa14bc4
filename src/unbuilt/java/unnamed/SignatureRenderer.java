/*
 * Renders functions and properties as one-line signature strings using the shared SIGNATURE_STYLE
 * TypeRenderer. appendReceiver adds the receiver prefix for both.
 */
package unnamed;

import java.util.List;

public abstract class SignatureRenderer {
    public static final TypeRenderer renderer = TypeRenderer.SIGNATURE_STYLE;

    public static void appendReceiver(ElementOwner callable, StringBuilder sb) {
        DescriptorKind extensionReceiver = ReceiverLookup.findExtensionReceiver(callable);
        DescriptorKind dispatchReceiver = callable.getDispatchReceiver();
        if (extensionReceiver != null) {
            sb.append(renderer.renderType(extensionReceiver.getType()));
            sb.append(".");
        }
        // When both receivers are present, the dispatch part is parenthesised, so types rendered
        // as A and B give "A.(B.)". With only one receiver, for example B, the prefix is just
        // "B.".
        boolean z = extensionReceiver != null && dispatchReceiver != null;
        if (z) {
            sb.append("(");
        }
        if (dispatchReceiver != null) {
            sb.append(renderer.renderType(dispatchReceiver.getType()));
            sb.append(".");
        }
        if (z) {
            sb.append(")");
        }
    }

    public static String renderFunction(CallableFunction function) {
        StringBuilder sb = new StringBuilder();
        sb.append("fun ");
        // Take a function x with no receivers, parameters rendered as p and q, and return type R.
        // The result is "fun x(p, q): R".
        appendReceiver(function, sb);
        SimpleName name = ((DeclarationBase) function).getName();
        sb.append(renderer.renderName(name, true));
        List valueParameters = function.getValueParameters();
        CollectionUtils.joinTo(valueParameters, sb, ", ", "(", ")", ParameterTransforms.RENDER_PARAMETER, 48);
        sb.append(": ");
        TypeWrapper returnType = function.getReturnType();
        sb.append(renderer.renderType(returnType));
        return sb.toString();
    }

    public static String renderProperty(PropertyElement property) {
        StringBuilder sb = new StringBuilder();
        // A mutable property x of type T with extension receiver A becomes "var A.x: T".
        sb.append(property.isVar() ? "var " : "val ");
        appendReceiver(property, sb);
        SimpleName name = property.getName();
        sb.append(renderer.renderName(name, true));
        sb.append(": ");
        TypeWrapper type = property.getType();
        sb.append(renderer.renderType(type));
        return sb.toString();
    }
}
