/*
 * Models the account menu answer as a chain of single-field wrappers, from the actions list down
 * to the active account header with the account name, email and channel handle. Each type is read
 * and written by the serializer object named in its annotation. Each type also has a secondary
 * constructor that takes a bit mask of the fields present plus the field values, which may be
 * null. That constructor passes its first value through required, along with the expected mask and
 * the serializer's descriptor, and hands the result to the primary constructor.
 */
package com.jalvedex.innertube.models.response

import com.jalvedex.innertube.models.Runs
import com.jalvedex.innertube.models.required
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.AccountMenuResponseSerializer

/** The answer of `/youtubei/v1/account/account_menu`: the signed-in account's name, email and handle. */
@Serializable(with = AccountMenuResponseSerializer::class)
data class AccountMenuResponse(@JvmField val actions: List<Action>) {
    /**
     * Bit 0 of seen stands for actions, the only element, so the expected mask is 1; a body that
     * has actions gives seen = 1.
     */
    constructor(seen: Int, actions: List<Action>?) : this(required(seen, 1, AccountMenuResponseSerializer.INSTANCE.descriptor, actions))

    @Serializable(with = AccountMenuActionSerializer::class)
    data class Action(@JvmField val openPopupAction: OpenPopupAction) {
        constructor(seen: Int, openPopupAction: OpenPopupAction?) : this(required(seen, 1, AccountMenuActionSerializer.INSTANCE.descriptor, openPopupAction))

        @Serializable(with = OpenPopupActionSerializer::class)
        data class OpenPopupAction(@JvmField val popup: Popup) {
            constructor(seen: Int, popup: Popup?) : this(required(seen, 1, OpenPopupActionSerializer.INSTANCE.descriptor, popup))

            @Serializable(with = PopupSerializer::class)
            data class Popup(@JvmField val multiPageMenuRenderer: MultiPageMenuRenderer) {
                constructor(seen: Int, multiPageMenuRenderer: MultiPageMenuRenderer?) :
                    this(required(seen, 1, PopupSerializer.INSTANCE.descriptor, multiPageMenuRenderer))

                @Serializable(with = MultiPageMenuRendererSerializer::class)
                data class MultiPageMenuRenderer(@JvmField val header: Header?) {
                    // header is nullable here, unlike the single fields of the wrappers around it,
                    // yet it still goes through required with mask 1.
                    constructor(seen: Int, header: Header?) : this(required(seen, 1, MultiPageMenuRendererSerializer.INSTANCE.descriptor, header))

                    @Serializable(with = MultiPageMenuHeaderSerializer::class)
                    data class Header(@JvmField val activeAccountHeaderRenderer: ActiveAccountHeaderRenderer) {
                        constructor(seen: Int, activeAccountHeaderRenderer: ActiveAccountHeaderRenderer?) :
                            this(required(seen, 1, MultiPageMenuHeaderSerializer.INSTANCE.descriptor, activeAccountHeaderRenderer))

                        @Serializable(with = ActiveAccountHeaderRendererSerializer::class)
                        data class ActiveAccountHeaderRenderer(
                            @JvmField val accountName: Runs,
                            @JvmField val email: Runs?,
                            @JvmField val channelHandle: Runs?,
                        ) {
                            // Three elements give the mask 0b111 = 7: accountName is bit 0, email
                            // bit 1 and channelHandle bit 2. A body with a name and handle but no
                            // email gives seen = 0b101 = 5, and email arrives as null. Only
                            // accountName passes through required.
                            constructor(seen: Int, accountName: Runs?, email: Runs?, channelHandle: Runs?) :
                                this(required(seen, 0b111, ActiveAccountHeaderRendererSerializer.INSTANCE.descriptor, accountName), email, channelHandle)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Lazy defers building the list serializer, and the cast of the action serializer
         * instance, until the value is first read.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { ListSerializer(AccountMenuActionSerializer.INSTANCE as KSerializer<Action>) })

        /**
         * The cast is unchecked, so the type of INSTANCE is not verified at runtime here.
         */
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<AccountMenuResponse> = AccountMenuResponseSerializer.INSTANCE as KSerializer<AccountMenuResponse>
    }
}
