/*
 * Implements the profile DAO with Room's statement API. bindAll writes an entity into numbered
 * parameters, read turns the first result row back into an entity, and byId, observeProfile,
 * upsert and add wrap these in Room's suspending or Flow helpers. The column order in bindAll must
 * match both the INSERT column list and the UPDATE SET list, because both adapters reuse it.
 */
package com.jalvedex.android.db

import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.jalvedex.android.db.entities.LocalProfileEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/** Room-style implementation of [LocalProfileDao] over `local_profile` (columns as InternalDatabase_Impl creates them). */
public class LocalProfileDao_Impl(
    private val __db: RoomDatabase,
) : LocalProfileDao {
    /**
     * Positions 1 to 10 follow the column order of both statements; shifting an index would store
     * fields in the wrong columns without any error.
     */
    private fun bindAll(statement: SQLiteStatement, entity: LocalProfileEntity) {
        statement.bindText(1, entity.id)
        // bindText returns Unit, which is non-null, so the elvis branch runs only when the field
        // itself is null and binds NULL instead.
        entity.username?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
        entity.fullName?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
        entity.avatarUrl?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
        entity.bio?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
        statement.bindLong(6, entity.followersCount)
        statement.bindLong(7, entity.followingCount)
        statement.bindLong(8, entity.lastUpdated)
        entity.lastSeen?.let { statement.bindLong(9, it) } ?: statement.bindNull(9)
        // isPremium is stored as 1 or 0, and read maps any nonzero value back to true.
        statement.bindLong(10, if (entity.isPremium) 1 else 0)
    }

    /**
     * Room's upsert adapter runs the INSERT first and, when it hits a unique-key conflict, runs
     * the UPDATE instead.
     */
    private val __upsertAdapter = EntityUpsertAdapter<LocalProfileEntity>(
        object : EntityInsertAdapter<LocalProfileEntity>() {
            override fun createQuery(): String =
                "INSERT INTO `local_profile` (`id`,`username`,`fullName`,`avatarUrl`,`bio`,`followersCount`,`followingCount`,`lastUpdated`,`lastSeen`,`isPremium`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: LocalProfileEntity) = bindAll(statement, entity)
        },
        object : EntityDeleteOrUpdateAdapter<LocalProfileEntity>() {
            override fun createQuery(): String =
                "UPDATE `local_profile` SET `id` = ?,`username` = ?,`fullName` = ?,`avatarUrl` = ?,`bio` = ?,`followersCount` = ?,`followingCount` = ?,`lastUpdated` = ?,`lastSeen` = ?,`isPremium` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: LocalProfileEntity) {
                bindAll(statement, entity)
                // Parameter 11 fills WHERE `id` = ?; SET writes the same id, so the row keeps its
                // key.
                statement.bindText(11, entity.id)
            }
        },
    )

    private fun read(statement: SQLiteStatement): LocalProfileEntity? {
        // Steps once, so only the first row is read, and a query with no rows returns null.
        if (!statement.step()) return null
        // c looks up each column's index by name on every call and throws if the result lacks that
        // column, so a renamed column fails loudly instead of reading the wrong data.
        val c = { name: String -> getColumnIndexOrThrow(statement, name) }
        return LocalProfileEntity(
            id = statement.getText(c("id")),
            username = if (statement.isNull(c("username"))) null else statement.getText(c("username")),
            fullName = if (statement.isNull(c("fullName"))) null else statement.getText(c("fullName")),
            avatarUrl = if (statement.isNull(c("avatarUrl"))) null else statement.getText(c("avatarUrl")),
            bio = if (statement.isNull(c("bio"))) null else statement.getText(c("bio")),
            followersCount = statement.getLong(c("followersCount")),
            followingCount = statement.getLong(c("followingCount")),
            lastUpdated = statement.getLong(c("lastUpdated")),
            lastSeen = if (statement.isNull(c("lastSeen"))) null else statement.getLong(c("lastSeen")),
            isPremium = statement.getLong(c("isPremium")).toInt() != 0,
        )
    }

    /**
     * Runs read-only and outside a transaction; use closes the prepared statement even if read
     * throws.
     */
    private suspend fun byId(id: String): LocalProfileEntity? = performSuspending(__db, true, false) { connection ->
        connection.prepare("SELECT * FROM local_profile WHERE id = ?").use { it.bindText(1, id); read(it) }
    }

    override suspend fun getProfile(id: String): LocalProfileEntity? = byId(id)

    override suspend fun fetch(id: String): LocalProfileEntity? = byId(id)

    /**
     * createFlow reruns the query whenever local_profile is written through Room, including by
     * upsert and add here, and emits null while no row has the id.
     */
    override fun observeProfile(id: String): Flow<LocalProfileEntity?> =
        createFlow(__db, false, arrayOf("local_profile")) { connection ->
            connection.prepare("SELECT * FROM local_profile WHERE id = ?").use { it.bindText(1, id); read(it) }
        }

    /**
     * Runs as a write inside a transaction, so the insert attempt and any fallback update happen
     * together.
     */
    override suspend fun upsert(profile: LocalProfileEntity): Unit = performSuspending(__db, false, true) { connection ->
        __upsertAdapter.upsert(connection, profile)
    }

    /**
     * Column names cannot be bound as SQL parameters, so column is spliced into the text; it only
     * ever receives the two fixed names below. Example: delta -2 on a followersCount of 10 leaves
     * 8, and an id with no row updates nothing and raises no error.
     */
    private suspend fun add(column: String, id: String, delta: Int): Unit = performSuspending(__db, false, true) { connection ->
        connection.prepare("UPDATE local_profile SET $column = $column + ? WHERE id = ?").use {
            it.bindLong(1, delta.toLong())
            it.bindText(2, id)
            // The step() result is ignored; an UPDATE yields no rows, so it returns false either
            // way.
            it.step()
        }
    }

    override suspend fun updateFollowersCount(id: String, delta: Int) = add("followersCount", id, delta)

    override suspend fun updateFollowingCount(id: String, delta: Int) = add("followingCount", id, delta)

    public companion object {
        // Empty because every column here is text or a number, so no type converter is needed.
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
