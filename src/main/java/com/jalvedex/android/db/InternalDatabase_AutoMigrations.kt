/*
 * Supplies one Migration subclass per schema step from 2 to 29. The constructor fixes each
 * subclass to its version pair, and all of them share UnknownAutoMigration's migrate. Room walks
 * the chain upward from the on-disk version, so the first step it runs throws and no later step
 * executes.
 */
package com.jalvedex.android.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * The automatic migrations that InternalDatabase_Impl.createAutoMigrations lists (schema versions 2 to 29).
 * Their generated steps are not in the tree, so an older on-disk database is refused with this error instead of
 * being opened half-migrated; a new database (created at version 29) never runs them.
 */
abstract class UnknownAutoMigration(from: Int, to: Int) : Migration(from, to) {
    /**
     * startVersion and endVersion come from the Migration constructor, so the 5-to-6 step reports
     * "automatic migration 5 to 6 is not in this build"; the connection is never used, so no
     * statement runs before the throw.
     */
    override fun migrate(connection: SQLiteConnection): Unit =
        throw IllegalStateException("automatic migration $startVersion to $endVersion is not in this build")
}

/**
 * A database stored at version 2 starts here; one at version 27 goes straight to the 27-to-28
 * step, the first whose startVersion matches.
 */
class InternalDatabase_AutoMigration_2_3_Impl : UnknownAutoMigration(2, 3)
class InternalDatabase_AutoMigration_3_4_Impl : UnknownAutoMigration(3, 4)
class InternalDatabase_AutoMigration_4_5_Impl : UnknownAutoMigration(4, 5)
class InternalDatabase_AutoMigration_5_6_Impl : UnknownAutoMigration(5, 6)
class InternalDatabase_AutoMigration_6_7_Impl : UnknownAutoMigration(6, 7)
class InternalDatabase_AutoMigration_7_8_Impl : UnknownAutoMigration(7, 8)
class InternalDatabase_AutoMigration_8_9_Impl : UnknownAutoMigration(8, 9)
class InternalDatabase_AutoMigration_9_10_Impl : UnknownAutoMigration(9, 10)
class InternalDatabase_AutoMigration_10_11_Impl : UnknownAutoMigration(10, 11)
class InternalDatabase_AutoMigration_11_12_Impl : UnknownAutoMigration(11, 12)
class InternalDatabase_AutoMigration_12_13_Impl : UnknownAutoMigration(12, 13)
class InternalDatabase_AutoMigration_13_14_Impl : UnknownAutoMigration(13, 14)
class InternalDatabase_AutoMigration_14_15_Impl : UnknownAutoMigration(14, 15)
class InternalDatabase_AutoMigration_15_16_Impl : UnknownAutoMigration(15, 16)
class InternalDatabase_AutoMigration_16_17_Impl : UnknownAutoMigration(16, 17)
class InternalDatabase_AutoMigration_17_18_Impl : UnknownAutoMigration(17, 18)
class InternalDatabase_AutoMigration_18_19_Impl : UnknownAutoMigration(18, 19)
class InternalDatabase_AutoMigration_19_20_Impl : UnknownAutoMigration(19, 20)
class InternalDatabase_AutoMigration_20_21_Impl : UnknownAutoMigration(20, 21)
class InternalDatabase_AutoMigration_21_22_Impl : UnknownAutoMigration(21, 22)
class InternalDatabase_AutoMigration_22_23_Impl : UnknownAutoMigration(22, 23)
class InternalDatabase_AutoMigration_23_24_Impl : UnknownAutoMigration(23, 24)
class InternalDatabase_AutoMigration_24_25_Impl : UnknownAutoMigration(24, 25)
class InternalDatabase_AutoMigration_25_26_Impl : UnknownAutoMigration(25, 26)
class InternalDatabase_AutoMigration_26_27_Impl : UnknownAutoMigration(26, 27)
class InternalDatabase_AutoMigration_27_28_Impl : UnknownAutoMigration(27, 28)
/**
 * The last step ends at 29, the version InternalDatabase declares; a higher declared version would
 * need a step whose startVersion is 29.
 */
class InternalDatabase_AutoMigration_28_29_Impl : UnknownAutoMigration(28, 29)
