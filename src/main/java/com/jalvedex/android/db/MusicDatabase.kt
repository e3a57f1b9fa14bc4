package com.jalvedex.android.db

import androidx.room.migration.Migration
import com.jalvedex.android.db.entities.LocalProfileEntity
import java.util.concurrent.Executors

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

    /**
     * The query and transaction blocks run one after another, in the order they were given (a
     * playlist inserted by one runs before the songs a later transaction adds to it), on a thread of
     * their own: Room's executors stay free for the DAO calls the blocks make.
     */
    private val writes = Executors.newSingleThreadExecutor { Thread(it, "MusicDatabase").apply { isDaemon = true } }

    /** Runs block after the blocks given before it. */
    fun query(block: MusicDatabase.() -> Unit) = writes.execute { block(this) }

    /** Runs block in one transaction after the blocks given before it. */
    fun transaction(block: MusicDatabase.() -> Unit) = writes.execute { delegate.runInTransaction { block(this) } }

    suspend fun getLocalProfile(id: String): LocalProfileEntity? = profileDao.getProfile(id)

    suspend fun saveLocalProfile(profile: LocalProfileEntity) = profileDao.upsert(profile)

    fun close() = delegate.close()
}
