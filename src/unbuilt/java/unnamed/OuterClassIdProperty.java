/*
 * Singleton property reference named outerClassId: get casts its argument to n40 and returns its
 * e(), and the owner comes from qi3.a.b applied to n40.
 */
package unnamed;

public final class OuterClassIdProperty extends AbstractPropertyReference
{

    public static final OuterClassIdProperty INSTANCE = new OuterClassIdProperty();

    @Override
    public Object get(final Object classId)
    {
        return ((n40) classId).e();
    }

    @Override
    public String getName()
    {
        return "outerClassId";
    }

    @Override
    public DeclarationContainer getOwner()
    {
        return qi3.a.b(n40.class);
    }

    @Override
    public String getSignature()
    {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }
}
