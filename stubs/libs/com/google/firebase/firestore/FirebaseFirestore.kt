/*
 * Replacement of Cloud Firestore (com.google.firebase:firebase-firestore is not served): the members
 * the app calls, working in memory. Documents are maps kept by path ("users/u1/playlists/p1"); a
 * collection lists the documents directly under it. set() replaces a document, or with
 * SetOptions.merge() adds to it; update() needs the document to exist; a batch applies its writes
 * together on commit(); FieldValue.serverTimestamp() is written as the current Timestamp. Every
 * call answers with a completed Task. One shared instance per process.
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp

class FirebaseFirestore private constructor() {
    internal val documents = sortedMapOf<String, Map<String, Any?>>()

    fun collection(path: String) = CollectionReference(this, path)

    fun batch() = WriteBatch(this)

    internal fun write(path: String, data: Map<String, Any?>, merge: Boolean) {
        // A server timestamp becomes the device's current time at the moment of writing, unlike
        // Firestore, where the server sets it.
        val values = data.mapValues { (_, v) -> if (v === FieldValue.SERVER_TIMESTAMP) Timestamp.now() else v }
        // Merge replaces whole top-level values here, where Firestore merges nested maps field by
        // field.
        documents[path] = if (merge) documents[path].orEmpty() + values else values
    }

    /**
     * Field names are taken literally here, whereas Firestore's update reads dots as paths into
     * nested maps.
     */
    internal fun update(path: String, data: Map<String, Any?>) {
        if (path !in documents) throw FirebaseFirestoreException("No document to update: $path")
        write(path, data, merge = true)
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class FirebaseFirestoreException(message: String) : Exception(message)

class CollectionReference internal constructor(private val store: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun document(id: String) = DocumentReference(store, "$path/$id")

    fun document() = document(java.util.UUID.randomUUID().toString().replace("-", "").take(20))

    fun add(data: Map<String, Any?>): Task<DocumentReference> = document().let { ref -> store.write(ref.path, data, false); Tasks.forResult(ref) }

    fun get(): Task<QuerySnapshot> {
        val prefix = "$path/"
        val docs = store.documents.keys.filter { it.startsWith(prefix) && '/' !in it.removePrefix(prefix) }
            .map { DocumentSnapshot(DocumentReference(store, it), store.documents[it]) }
        return Tasks.forResult(QuerySnapshot(docs))
    }
}

class DocumentReference internal constructor(private val store: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(name: String) = CollectionReference(store, "$path/$name")

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(this, store.documents[path]))

    fun set(data: Any): Task<Void> = set(data, SetOptions())

    fun set(data: Any, options: SetOptions): Task<Void> = done { store.write(path, asMap(data), options.merge) }

    fun update(data: Map<String, Any?>): Task<Void> = done { store.update(path, data) }

    fun update(field: String, value: Any?): Task<Void> = update(mapOf(field to value))

    fun delete(): Task<Void> = done { store.documents.remove(path) }

    private fun done(block: () -> Unit): Task<Void> = try {
        block(); Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

/**
 * Only maps are accepted here; Firestore's set also takes plain objects and stores their
 * properties.
 */
@Suppress("UNCHECKED_CAST")
private fun asMap(data: Any): Map<String, Any?> = data as? Map<String, Any?>
    ?: throw IllegalArgumentException("Only maps can be stored")

class DocumentSnapshot internal constructor(val reference: DocumentReference, val data: Map<String, Any?>?) {
    val id: String get() = reference.id

    fun exists(): Boolean = data != null

    fun get(field: String): Any? = data?.get(field)
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    val isEmpty: Boolean get() = documents.isEmpty()

    fun size(): Int = documents.size
}

class SetOptions internal constructor(internal val merge: Boolean = false) {
    companion object {
        @JvmStatic
        fun merge() = SetOptions(true)
    }
}

class FieldValue private constructor() {
    companion object {
        internal val SERVER_TIMESTAMP = FieldValue()

        @JvmStatic
        fun serverTimestamp(): FieldValue = SERVER_TIMESTAMP
    }
}

/** Writes applied together on commit(); a failing one leaves none applied. */
class WriteBatch internal constructor(private val store: FirebaseFirestore) {
    private val writes = mutableListOf<() -> Unit>()

    fun set(ref: DocumentReference, data: Any, options: SetOptions = SetOptions()) = apply { writes += { store.write(ref.path, asMap(data), options.merge) } }

    fun update(ref: DocumentReference, field: String, value: Any?) = apply { writes += { store.update(ref.path, mapOf(field to value)) } }

    fun delete(ref: DocumentReference) = apply { writes += { store.documents.remove(ref.path) } }

    fun commit(): Task<Void> {
        val before = HashMap(store.documents)
        return try {
            writes.forEach { it() }
            Tasks.forResult(null)
        } catch (e: Exception) {
            store.documents.clear(); store.documents.putAll(before)
            Tasks.forException(e)
        }
    }
}
