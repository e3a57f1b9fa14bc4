/*
 * Wraps InternalDatabase so callers deal with one object. DatabaseDao members go to the DAO
 * fetched at construction, profile reads and writes go through profileDao, and query and
 * transaction push work onto Room's executors. Both runners return immediately, and block runs
 * later on another thread.
 */
package com.jalvedex.android.db

import androidx.room.migration.Migration
import com.jalvedex.android.db.entities.LocalProfileEntity

/**
 * Migrations added to the builder for "song.db" before build (AppModule.provideDatabase). Versions 2 to 29
 * are the generated automatic migrations (InternalDatabase_Impl.createAutoMigrations); no hand-written
 * step is known, so the list is empty.
 */
@JvmField
val MIGRATIONS: Array<Migration> = arrayOf()

/**
 * The app's database: the library DAO's members through delegation, the other DAOs through [delegate],
 * and [query]/[transaction] to run a block off the caller's thread.
 */
class MusicDatabase(
    @JvmField val delegate: InternalDatabase,
) : DatabaseDao by delegate.getDao() {
    val dao: DatabaseDao get() = delegate.getDao()

    val profileDao: LocalProfileDao get() = delegate.getLocalProfileDao()

    /** Runs block on Room's query executor. */
    fun query(block: MusicDatabase.() -> Unit) = with(delegate) {
        // Inside with(delegate), this is the InternalDatabase, so the label makes the wrapper
        // block's receiver; an exception in block surfaces on the executor thread, not to the
        // caller.
        queryExecutor.execute { block(this@MusicDatabase) }
    }

    /** Runs block in one transaction on Room's transaction executor. */
    fun transaction(block: MusicDatabase.() -> Unit) = with(delegate) {
        // runInTransaction commits block's writes together and rolls all of them back if block
        // throws.
        transactionExecutor.execute { runInTransaction { block(this@MusicDatabase) } }
    }

    suspend fun getLocalProfile(id: String): LocalProfileEntity? = profileDao.getProfile(id)

    suspend fun saveLocalProfile(profile: LocalProfileEntity) = profileDao.upsert(profile)

    fun close() = delegate.close()
}
