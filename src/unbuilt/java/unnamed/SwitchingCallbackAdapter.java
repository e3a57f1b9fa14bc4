/*
 * Holds two objects and a kind, and serves as several unrelated callback types by casting first
 * and second to whatever each method needs. apply loads a batch of events from a SQLiteEventStore
 * across priorities and attaches their metadata. execute either deletes events or records
 * dropped-event counts. onComplete, getString, measure and createNewKiosk forward to static
 * helpers. Only execute and onComplete read kind, so objects of the wrong types surface as a
 * ClassCastException when the matching method runs.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.remote.core.operations.layout.managers.RowLayout;
import androidx.compose.remote.core.operations.layout.measure.ComponentMeasure;
import androidx.compose.remote.core.operations.layout.utils.StringValueSupplier;
import androidx.compose.ui.text.AnnotatedString;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;
import org.schabi.newpipe.extractor.kiosk.KioskList;
import org.schabi.newpipe.extractor.services.soundcloud.SoundcloudService;
import org.schabi.newpipe.extractor.services.soundcloud.linkHandler.SoundcloudChartsLinkHandlerFactory;

public final class SwitchingCallbackAdapter implements StringValueSupplier, ValueProvider2, KioskList.KioskExtractorFactory, TextRangeScopeMeasurePolicy, OnCompleteListener, Task2 {
    /**
     * Read only by execute (6 versus any other value) and onComplete (4 versus any other value).
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchingCallbackAdapter(Object obj, Object obj2, int switchingKind) {
        this.kind = switchingKind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public Object apply(Object input) {
        SQLiteEventStore eventStore = (SQLiteEventStore)this.first;
        EventContext eventContext = (EventContext)this.second;
        SQLiteDatabase database = (SQLiteDatabase)input;
        EventStoreConfig config = eventStore.config;
        // Events for the context's own priority come first, capped at loadBatchSize.
        ArrayList events = eventStore.loadEvents(database, eventContext, config.loadBatchSize);

        // fill the batch with events of the other priorities
        for (Priority priority : Priority.values()) {
            if (priority != eventContext.priority) {
                // Each other priority is asked only for what the batch still lacks, e.g. a batch
                // of 100 with 70 loaded asks for 30; once the batch is full the loop stops.
                int remaining = config.loadBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }

                // The extra query copies backend name and extras from the original context and
                // swaps only the priority.
                EventBuilder builder = EventContext.builder();
                builder.setBackendName(eventContext.backendName);
                if (priority == null) {
                    ThrowHelpers.throwNullPointer("Null priority");
                    return null;
                }

                builder.priority = priority;
                builder.extras = eventContext.extras;
                events.addAll(eventStore.loadEvents(database, builder.build(), remaining));
            }
        }

        HashMap metadataById = new HashMap();
        // Builds a clause such as "event_id IN (4,9)" from the record ids, with commas between ids
        // but not after the last; with no events it is "event_id IN ()".
        StringBuilder selection = new StringBuilder("event_id IN (");

        for (int i = 0; i < events.size(); ++i) {
            selection.append(((EventRecord)events.get(i)).id);
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }

        selection.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), (String[])null, (String)null, (String)null, (String)null);
        // The cursor is closed in finally even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Rows are grouped per event id, and each set is created on the first row seen for
                // that id.
                Set<EventMetadata> entries = (Set<EventMetadata>)metadataById.get(eventId);
                if (entries == null) {
                    entries = new HashSet<EventMetadata>();
                    metadataById.put(eventId, entries);
                }

                EventMetadata entry = new EventMetadata(cursor.getString(1), cursor.getString(2));
                entries.add(entry);
            }
        } finally {
            cursor.close();
        }

        // ListIterator.set replaces records in place, so batch order is kept and events without
        // metadata stay as loaded.
        ListIterator iterator = events.listIterator();

        while (iterator.hasNext()) {
            EventRecord record = (EventRecord)iterator.next();
            long eventId = record.id;
            if (metadataById.containsKey(eventId)) {
                EventBuilderImpl eventBuilder = record.event.toBuilder();

                for (EventMetadata entry : (Set<EventMetadata>)metadataById.get(eventId)) {
                    eventBuilder.addMetadata(entry.name, entry.value);
                }

                EventContext recordContext = record.context;
                EventSnapshot snapshot = eventBuilder.build();
                // The rebuilt record keeps the original id and context; only the event gains the
                // metadata.
                iterator.set(new EventRecord(eventId, recordContext, snapshot));
            }
        }

        return events;
    }

    @Override
    public KioskExtractor createNewKiosk(StreamingService service, String url, String id) {
        // Forwards both held objects plus the kiosk arguments to SoundcloudService.a.
        return SoundcloudService.a((SoundcloudService)this.first, (SoundcloudChartsLinkHandlerFactory)this.second, service, url, id);
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 6: {
                OwnerRef ownerRef = (OwnerRef)this.first;
                Iterable events = (Iterable)this.second;
                SQLiteEventStore eventStore = (SQLiteEventStore)ownerRef.eventStore;
                // An empty iterable issues no statement; otherwise a single DELETE removes all
                // listed ids.
                if (events.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in ".concat(SQLiteEventStore.toIdList(events));
                    eventStore.getDb().compileStatement(sql).execute();
                }

                return null;
            }
            default: {
                OwnerRef ownerRef = (OwnerRef)this.first;
                // One dropped-event record is written per log source, with its Integer count
                // widened to long and the INVALID_PAYLOD code.
                for (Map.Entry entry : (Set<Map.Entry>)((HashMap)this.second).entrySet()) {
                    SQLiteEventStore metricsStore = (SQLiteEventStore)ownerRef.metricsStore;
                    long count = ((Integer)entry.getValue()).intValue();
                    String logSource = (String)entry.getKey();
                    metricsStore.recordLogEventDropped(count, ErrorCode.INVALID_PAYLOD, logSource);
                }

                return null;
            }
        }
    }

    @Override
    public String getString() {
        return RowLayout.c((RowLayout)this.first, (ComponentMeasure)this.second);
    }

    @Override
    public TextRangeLayoutMeasureResult measure(final TextRangeLayoutMeasureScope scope) {
        return TextLinkScope.k((TextLinkScope)this.first, (AnnotatedString.Range)this.second, scope);
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 4:
                // Kind 4 passes the second object on as a Task; any other kind treats it as a
                // Transaction.
                TransactionRunner.c((TransactionRunner)this.first, (Task)this.second, task);
                return;
            default:
                TransactionRunner.a((TransactionRunner)this.first, (Transaction)this.second, task);
                return;
        }
    }

}
