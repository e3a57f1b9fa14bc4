/*
 * Property reference with two receivers whose getter is built once through CommonUtils.lazyValue
 * in LazyMode.PUBLICATION and then reused. invoke, accessor and getter all resolve lazyGetter. The
 * two constructors pass either a name and signature or a PropertyInfo to the superclass.
 */
package unnamed

import kotlin.jvm.internal.CallableReference

open class LazyPropertyReference : LazyValue3, TwoReceiverProperty {
    val lazyGetter: LazyValue2<PropertyGetter> = CommonUtils.lazyValue(LazyMode.PUBLICATION, PropertyInitializer(this, 0))

    init {
        // A second lazy value is created here but never kept.
        CommonUtils.lazyValue(LazyMode.PUBLICATION, PropertyInitializer(this, 1))
    }

    /**
     * Both receivers are passed unchanged to the getter's call.
     */
    override fun invoke(receiver: Any?, receiver2: Any?): Any? {
        return lazyGetter.value.call(receiver, receiver2)
    }

    override fun accessor(): PropertyAccessor = lazyGetter.value

    constructor(container: PropertyContainer, name: String, method: String) : super(
        container,
        name,
        method,
        null,
        CallableReference.NO_RECEIVER
    )

    constructor(
        container: PropertyContainer,
        function: PropertyInfo,
    ) : super(container, function)

    public override val getter: PropertyGetter get() = lazyGetter.value
}
