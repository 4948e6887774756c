/*
 * Stores single-column name rows in the names table through Room, and each method delivers its
 * result through a coroutine Continuation. Reads take a pooled RoomSQLiteQuery, map each cursor
 * row to a NameDbModel, and release the cursor and query in a finally block. Writes share an
 * insertion adapter and a reusable delete statement created in the constructor. getAllCached
 * returns a random sample and getAll the full table, while replaceAll and saveAll go through the
 * other methods instead of issuing their own SQL.
 */
package com.lanranor.data.database.impl.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanranor.db.model.NameDbModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NameDao implements SlotDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<NameDbModel> insertionAdapter;
    private final SharedSQLiteStatement deleteAdapter;

    public NameDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<NameDbModel>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a clash with a stored row on a primary or unique key overwrite
                // that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `names` (`name`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NameDbModel name) {
                // Null names become SQL NULL, since bindString does not accept null.
                if (name.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name.getName());
                }
            }
        };
        deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row; there is no filter.
                return "DELETE FROM names";
            }
        };
    }

    @Override
    public Object replaceAll(final List<NameDbModel> list, Continuation<? super Unit> continuation) {
        // Runs the interface's default replace logic inside a single transaction.
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionContinuation) {
                // Hands this DAO to the interface's default logic so the methods it calls on it
                // run inside the transaction opened by withTransaction.
                return SlotDao.DefaultImpls.replaceAll(NameDao.this, list, transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<NameDbModel>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM names", 0);
        return CoroutinesRoom.execute(database, false, new Callable<List<NameDbModel>>() {
            @Override
            public List<NameDbModel> call() {
                // Runs on Room's query executor, not the caller's thread; the query object was
                // acquired and released around this call.
                Cursor _cursor = DBUtil.query(NameDao.this.database, statement, false, null);
                List<NameDbModel> _result;
                try {
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A NULL name column reads back as null.
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.add(new NameDbModel(_tmpName));
                    }
                } finally {
                    _cursor.close();
                    statement.release();
                }
                return _result;
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = NameDao.this.deleteAdapter.acquire();
                NameDao.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    NameDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NameDao.this.database.endTransaction();
                    NameDao.this.deleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllCached(Continuation<? super List<NameDbModel>> continuation) {
        // Returns at most 12 names in random order, a new sample on each call; with fewer than 12
        // rows all of them come back shuffled, and an empty table gives an empty list.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM names ORDER BY RANDOM() LIMIT 12", 0);
        return CoroutinesRoom.execute(database, false, new Callable<List<NameDbModel>>() {
            @Override
            public List<NameDbModel> call() {
                Cursor cursor = DBUtil.query(NameDao.this.database, statement, false, null);
                List<NameDbModel> result;
                try {
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String _tmpName = cursor.getString(_cursorIndexOfName);
                        result.add(new NameDbModel(_tmpName));
                    }
                } finally {
                    // Closing here frees the cursor even when the column lookup throws.
                    cursor.close();
                    statement.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<NameDbModel> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                NameDao.this.database.beginTransaction();
                try {
                    // Each item is bound and executed in turn; a failure skips
                    // setTransactionSuccessful, so endTransaction rolls back every name in the
                    // batch.
                    NameDao.this.insertionAdapter.insert(items);
                    NameDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NameDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveAll(List<? extends NameDbModel> data, Continuation<? super Unit> continuation) {
        // Forwards to insertAll after narrowing the wildcard type; the same list object is passed
        // through.
        return insertAll((List<NameDbModel>) data, continuation);
    }
}
