/*
 * Value object pairing a non-null messaging event payload with product data. Priority is always
 * Priority.DEFAULT and toString always reports code as null, so equals, hashCode and toString vary
 * only with payload and productData.
 */
package unnamed;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

public final class EventRecord2 {
    public final Object payload;
    public final ProductData productData;

    public EventRecord2(MessagingClientEventExtension messagingClientEventExtension, ProductData productData) {
        if (messagingClientEventExtension != null) {
            this.payload = messagingClientEventExtension;
            this.productData = productData;
            return;
        }
        // A null payload is rejected through DispatchAdapter.throwNullPointer; the following throw
        // null raises NullPointerException regardless, so construction never completes with a null
        // payload.
        DispatchAdapter.throwNullPointer("Null payload");
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof EventRecord2) {
            EventRecord2 eventRecord = (EventRecord2) other;
            if (this.payload.equals(eventRecord.payload)) {
                Priority priority = Priority.DEFAULT;
                if (priority.equals(priority) && this.productData.equals(eventRecord.productData)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 1000003 multiply-and-xor chain over payload, priority and productData, the same
        // fields equals compares.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ Priority.DEFAULT.hashCode()) * 1000003;
        return this.productData.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + Priority.DEFAULT + ", productData=" + this.productData + "}";
    }
}
