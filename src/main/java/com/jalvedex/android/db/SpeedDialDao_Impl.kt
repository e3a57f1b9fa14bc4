/*
 * Reads and writes speed-dial rows through Room's connection API. getAll and isPinned return flows
 * that re-run their query whenever the speed_dial_item table changes, while insert and deleteById
 * run as suspending writes. The insert adapter binds an entity's fields to the eight placeholders
 * in column order, and getAll maps each row back by column name, so both must agree with
 * SpeedDialItem's columns.
 */
package com.jalvedex.android.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.jalvedex.android.db.entities.SpeedDialItem
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/** Room-style implementation of [SpeedDialDao] over `speed_dial_item`. */
public class SpeedDialDao_Impl(
    private val __db: RoomDatabase,
) : SpeedDialDao {
    /**
     * Because of OR REPLACE, inserting an item whose id is already stored replaces the whole row,
     * createDate included, instead of failing on the primary key.
     */
    private val __insertAdapter = object : EntityInsertAdapter<SpeedDialItem>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `speed_dial_item` (`id`,`secondaryId`,`title`,`subtitle`,`thumbnailUrl`,`type`,`explicit`,`createDate`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SpeedDialItem) {
            statement.bindText(1, entity.id)
            // A nullable column binds NULL when its field is null; the indexes are 1-based and
            // follow the column list of the query above.
            entity.secondaryId?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
            statement.bindText(3, entity.title)
            entity.subtitle?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
            entity.thumbnailUrl?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
            statement.bindText(6, entity.type)
            // SQLite has no boolean type, so explicit is stored as 1 or 0, and getAll reads any
            // non-zero value back as true.
            statement.bindLong(7, if (entity.explicit) 1 else 0)
            statement.bindLong(8, entity.createDate)
        }
    }

    /**
     * Rows come oldest first by createDate, and because the flow watches speed_dial_item, any
     * write to that table emits the full list again.
     */
    override fun getAll(): Flow<List<SpeedDialItem>> =
        createFlow(__db, false, arrayOf("speed_dial_item")) { connection ->
            connection.prepare("SELECT * FROM speed_dial_item ORDER BY createDate ASC").use { st ->
                val c = { name: String -> getColumnIndexOrThrow(st, name) }
                buildList {
                    while (st.step()) {
                        add(SpeedDialItem(
                            id = st.getText(c("id")),
                            secondaryId = if (st.isNull(c("secondaryId"))) null else st.getText(c("secondaryId")),
                            title = st.getText(c("title")),
                            subtitle = if (st.isNull(c("subtitle"))) null else st.getText(c("subtitle")),
                            thumbnailUrl = if (st.isNull(c("thumbnailUrl"))) null else st.getText(c("thumbnailUrl")),
                            type = st.getText(c("type")),
                            explicit = st.getLong(c("explicit")).toInt() != 0,
                            createDate = st.getLong(c("createDate")),
                        ))
                    }
                }
            }
        }

    override fun isPinned(id: String): Flow<Boolean> =
        createFlow(__db, false, arrayOf("speed_dial_item")) { connection ->
            connection.prepare("SELECT EXISTS(SELECT * FROM speed_dial_item WHERE id = ?)").use {
                it.bindText(1, id)
                // EXISTS yields exactly one row holding 1 or 0, so one step reads the answer; a
                // step that finds no row also counts as not pinned.
                it.step() && it.getLong(0).toInt() != 0
            }
        }

    /**
     * The write runs as a non-read-only operation inside a transaction, through the adapter's
     * INSERT OR REPLACE.
     */
    override suspend fun insert(item: SpeedDialItem): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapter.insert(connection, item)
    }

    override suspend fun deleteById(id: String): Unit = performSuspending(__db, false, true) { connection ->
        connection.prepare("DELETE FROM speed_dial_item WHERE id = ?").use {
            it.bindText(1, id)
            // One step executes the DELETE; an id that is not stored changes nothing and raises no
            // error.
            it.step()
        }
    }

    public companion object {
        /**
         * No type converters are needed, since every column is bound as text or an integer.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
