/*
 * Room's DBUtil.query, which R8 merged into AppUtilsKt (the rating and status queries of
 * app/library/db call it there): runs the query with no cancellation signal, its cursor not copied.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.reader2

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query

fun queryCursor(database: RoomDatabase, query: RoomSQLiteQuery): Cursor = query(database, query, false, null)
