/*
 * Describes a callable by arity, optional receiver, owner class, name and signature, and stores a
 * top-level marker in the lowest bit of the flags argument. Equality and hashing cover all seven
 * stored values, so two instances built from the same arguments compare equal. getOwner and
 * toString delegate to ReflectionAccess.factory.
 */
package unnamed

import java.io.Serializable
import kotlin.jvm.internal.CallableReference

open class ReflectedCallable(
    override val arity: Int,
    protected val receiver: Any?,
    private val owner: Class<*>?,
    private val name: String,
    private val signature: String,
    flags: Int
) : FunctionWithArity, Serializable {

    /**
     * Bit 0 marks a top-level owner; for example, flags 5 gives isTopLevel true and stored flags
     * 2.
     */
    private val isTopLevel: Boolean = (flags and 1) == 1

    // The lowest bit of the given flags is not kept.
    private val flags: Int = flags shr 1

    /**
     * Describes a constructor: arity 0, the no-receiver marker, the name "<init>" and no flags.
     */
    constructor(cls: Class<*>?, signature: String) : this(0, CallableReference.NO_RECEIVER, cls, "<init>", signature, 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ReflectedCallable) return false
        return (this.isTopLevel == other.isTopLevel) && (this.arity == other.arity) && (this.flags == other.flags) && (this.receiver == other.receiver) && (this.owner == other.owner) && (this.name == other.name) && (this.signature == other.signature)
    }

    override fun hashCode(): Int {
        var result = if (null == this.receiver) 0 else this.receiver.hashCode()
        result = (result * 31) + if (null == this.owner) 0 else this.owner.hashCode()
        result = (result * 31) + this.name.hashCode()
        result = (result * 31) + this.signature.hashCode()
        // 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false.
        val temp = (result * 31) + if (isTopLevel) 1231 else 1237
        return (((temp * 31) + this.arity) * 31) + this.flags
    }

    fun getOwner(): DeclarationContainer? {
        val ownerClass = this.owner

        // A null owner yields null; top-level owners resolve to a package container, and all
        // others to a class container.
        return if (null == ownerClass) {
            null
        } else if (isTopLevel) {
            ReflectionAccess.factory.getOrCreateKotlinPackage(ownerClass, "")
        } else {
            ReflectionAccess.factory.getOrCreateKotlinClass(ownerClass)
        }
    }

    override fun toString(): String {
        return ReflectionAccess.factory.renderLambdaToString(this)
    }
}
