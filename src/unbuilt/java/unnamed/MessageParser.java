/*
 * Adds two loaders, loadValue and loadConstant, each taking the same three inputs and returning an
 * Object.
 */
package unnamed;

public interface MessageParser extends MessageParserBase {
    Object loadValue(ResolvedItem codedInputStream, TypeArgs extensionRegistryLite, TypeWrapper logger);

    Object loadConstant(ResolvedItem codedInputStream, TypeArgs extensionRegistryLite, TypeWrapper logger);
}
