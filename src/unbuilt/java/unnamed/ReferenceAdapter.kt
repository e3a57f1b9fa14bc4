package unnamed

/**
 * Function reference; the constructor without a receiver leaves the reference unbound.
 */
public open class ReferenceAdapter : FunctionReferenceBase {
    /**
     * This passes NO_RECEIVER, so the reference stays unbound and the receiver comes with each
     * call.
     */
    public constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags)
    /**
     * Any receiver given here, null included, is bound to the reference.
     */
    public constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, receiver, owner, name, signature, flags)

}
