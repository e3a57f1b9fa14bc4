/*
 * Single-argument function built on ReferenceAdapter. The superclass supplies a receiver, which
 * each branch casts to the type it needs, and kind chooses among ten branches. Most branches are
 * one-line lookups or tests on the receiver. Kind 2 takes a copy of a ResourceCache's entries
 * under its lock. For each entry it collects the names whose indices appear in the argument set,
 * then broadcasts them to that entry's invalidation service. Kind 3 maps a numeric field value to
 * its string form and builds an error message when none exists.
 */
package unnamed;

import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationService;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class DispatchLambda5 extends ReferenceAdapter implements Function1 {
    public final int kind;

    /**
     * The first six arguments go to ReferenceAdapter unchanged; the last one is the branch
     * selector.
     */
    public DispatchLambda5(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                String alias = (String) p1;
                // A null alias throws NullPointerException here, before fetch is reached.
                alias.getClass();
                return ((SharedConstantsBase) this.receiver).fetch(alias);
            case 1:
                return (DecimalFraction) ((RequiredMapWrapper) this.receiver).requireValue(p1);
            case 2: {
                Set tableIds = (Set) p1;
                tableIds.getClass();
                ResourceCache cache = (ResourceCache) this.receiver;
                ReentrantLock reentrantLock = cache.lock;
                // The lock is held only while the entries are copied into a list. The loop below
                // then iterates that copy, so broadcasts run without the lock and later changes to
                // the cache do not affect this pass.
                reentrantLock.lock();
                Iterable entryList;
                try {
                    entryList = CollectionUtils.toList((Iterable) cache.entries.values());
                } finally {
                    reentrantLock.unlock();
                }
                for (ResourceEntry entry : (Iterable<ResourceEntry>) entryList) {
                    entry.getClass();
                    int[] states = entry.indices;
                    int length = states.length;
                    // Stays empty for an entry with no indices, or for a single index that is not
                    // in tableIds.
                    Object collection = EmptyCollections.EMPTY;
                    if (length != 0) {
                        if (length != 1) {
                            // indices[i] pairs with names[i] by position. For example, indices {3,
                            // 5} with tableIds {5} adds only names[1].
                            MutableSetBuilder builder = new MutableSetBuilder();
                            int i = 0;
                            for (int state : states) {
                                int i2 = i + 1;
                                if (tableIds.contains(state)) {
                                    builder.add(entry.names[i]);
                                }
                                i = i2;
                            }
                            collection = FloatMathHelper.toImmutable(builder);
                        } else if (tableIds.contains(states[0])) {
                            collection = entry.values;
                        }
                    }
                    // Entries with nothing matched send no broadcast.
                    if (!((Collection) collection).isEmpty()) {
                        ObserverHandle handle = entry.result;
                        handle.getClass();
                        collection.getClass();
                        FlowCollector2 client = (FlowCollector2) handle.extra;
                        // A closed client is skipped, and the loop moves on to the next entry.
                        if (client.closed.get()) {
                            continue;
                        }
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            IMultiInstanceInvalidationService service = client.service;
                            // Without a bound service nothing is sent for this entry.
                            if (service != null) {
                                // The matched names are sent as a String array, together with the
                                // client's observerId.
                                service.broadcastInvalidation(client.observerId, (String[]) ((Collection) collection).toArray(new String[0]));
                            }
                        } catch (RemoteException e) {
                        }
                    }
                }
                return UnitValue.UNIT;
            }
            case 3:
                FieldInfo fieldInfo = (FieldInfo) this.receiver;
                NumericFieldDescriptor numericFieldDescriptor = fieldInfo.descriptor;
                // The field value is turned into a number by the descriptor's owner and then
                // shifted down by the descriptor's index. For example, value 7 with index 5 looks
                // up element 2 of values.
                int javaClass = ((Number) numericFieldDescriptor.owner.toNumber(p1)).intValue();
                String a = (String) CollectionUtils.elementAt(javaClass - numericFieldDescriptor.index, fieldInfo.values);
                // If the lookup yields null, a message is returned instead: "The value N of <name>
                // does not have a corresponding string representation".
                return a == null ? StringBuilderKt.appendTwoStrings(HashMixer.beginMessage(javaClass, "The value ", " of "), numericFieldDescriptor.name, " does not have a corresponding string representation") : a;
            case 4:
                // Reads the delegate map directly, whereas kinds 1 and 8 go through requireValue.
                return ((RequiredMapWrapper) this.receiver).delegate.get(p1);
            case 5:
                return Boolean.valueOf(((ObjectPredicate) this.receiver).test(p1));
            case 6:
                ((ReceiverHolder) this.receiver).getClass();
                return Boolean.TRUE;
            case 7:
                throw null;
            case 8:
                // Kind 8 and every kind not listed above behave the same way: a requireValue
                // lookup whose result is cast to Integer.
                return (Integer) ((RequiredMapWrapper) this.receiver).requireValue(p1);
            default:
                return (Integer) ((RequiredMapWrapper) this.receiver).requireValue(p1);
        }
    }
}
