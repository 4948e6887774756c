/*
 * Reads and writes rows of the chapel table (id, name, image) through Room, and every public
 * method hands its result back through a coroutine Continuation instead of returning it directly.
 * Each read builds a RoomSQLiteQuery and binds its arguments. It then passes a Callable to
 * CoroutinesRoom.execute, which maps the cursor into ChapelDbModel objects and releases the cursor
 * and query when done. Writes use two objects made once in the constructor and shared by all
 * calls: an insertion adapter for upserts and a reusable delete statement. replaceAll and saveAll
 * issue no SQL of their own and go through the other methods.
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

import com.lanranor.db.model.ChapelDbModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChapelDao implements ItemDao {
    private final RoomDatabase database;
    /**
     * Built once per DAO and reused by every insertAll call; each execution binds one
     * ChapelDbModel into the upsert below.
     */
    private final EntityInsertionAdapter<ChapelDbModel> insertionAdapter;
    /**
     * Holds the compiled DELETE so repeated deleteAll calls can reuse it; each acquire must be
     * paired with a release or the statement cannot be handed out again.
     */
    private final SharedSQLiteStatement deleteAdapter;

    public ChapelDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<ChapelDbModel>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a primary or unique key is deleted and
                // the new row written, so inserting the same id twice leaves only the second
                // version instead of failing the batch.
                return "INSERT OR REPLACE INTO `chapel` (`id`,`name`,`image`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChapelDbModel chapel) {
                // Placeholders are 1-based and follow the column list of the query above: 1 is id,
                // 2 is name, 3 is image.
                statement.bindLong(1, chapel.getId());
                // A null name or image is stored as SQL NULL; bindString does not accept null,
                // hence the explicit branch for each nullable column.
                if (chapel.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, chapel.getName());
                }
                if (chapel.getImage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, chapel.getImage());
                }
            }
        };
        deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it empties the whole table.
                return "DELETE FROM chapel";
            }
        };
    }

    @Override
    public Object getAll(Continuation<? super List<ChapelDbModel>> continuation) {
        // Zero is the number of placeholders; the query object comes from Room's shared pool and
        // must be released, which the finally block inside the Callable does.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM chapel", 0);
        // false means the read is not wrapped in a transaction; the Callable runs off the caller's
        // thread and its return value resumes the continuation.
        return CoroutinesRoom.execute(database, false, new Callable<List<ChapelDbModel>>() {
            @Override
            public List<ChapelDbModel> call() {
                Cursor _cursor = DBUtil.query(ChapelDao.this.database, statement, false, null);
                List<ChapelDbModel> _result;
                try {
                    // Column positions are looked up once by name before the loop; a missing
                    // column throws IllegalArgumentException instead of reading the wrong field.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    // getCount sizes the list up front; an empty table yields an empty list, never
                    // null.
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        // getString returns null for a NULL column, so name and image may be null
                        // in the resulting model.
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        _result.add(new ChapelDbModel(_tmpId, _tmpName, _tmpImage));
                    }
                } finally {
                    // Runs even when column lookup or mapping throws, so the cursor is closed and
                    // the pooled query returned in every case.
                    _cursor.close();
                    statement.release();
                }
                return _result;
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // true routes the delete to Room's transaction executor; the explicit begin and end below
        // still wrap the statement itself.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction starts so the release in the finally block
                // always has a statement to hand back.
                SupportSQLiteStatement _stmt = ChapelDao.this.deleteAdapter.acquire();
                ChapelDao.this.database.beginTransaction();
                try {
                    // The count of deleted rows is discarded; an already empty table is not an
                    // error.
                    _stmt.executeUpdateDelete();
                    // Marks the transaction for commit; if executeUpdateDelete throws, this is
                    // skipped and endTransaction rolls the delete back.
                    ChapelDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ChapelDao.this.database.endTransaction();
                    // Released after the transaction ends so the shared statement is free for the
                    // next deleteAll.
                    ChapelDao.this.deleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object findByName(String name, Continuation<? super List<ChapelDbModel>> continuation) {
        // The argument is wrapped in % on both sides, so "ab" matches "Cabin" and "lab"; SQLite
        // LIKE ignores ASCII case by default, and any % or _ inside name also act as wildcards.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM chapel WHERE name LIKE '%' || ? || '%'", 1);
        // A null name binds NULL, and NULL concatenated with '%' stays NULL, so LIKE matches
        // nothing and the list comes back empty.
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        return CoroutinesRoom.execute(database, false, new Callable<List<ChapelDbModel>>() {
            @Override
            public List<ChapelDbModel> call() {
                Cursor _cursor = DBUtil.query(ChapelDao.this.database, statement, false, null);
                List<ChapelDbModel> _result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        _result.add(new ChapelDbModel(_tmpId, _tmpName, _tmpImage));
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
    public Object getById(long id, Continuation<? super ChapelDbModel> continuation) {
        // Binding happens here on the calling thread; the query itself runs later inside the
        // Callable.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM chapel WHERE id=?", 1);
        statement.bindLong(1, id);
        return CoroutinesRoom.execute(database, false, new Callable<ChapelDbModel>() {
            @Override
            public ChapelDbModel call() {
                // Stays null when no row has this id.
                ChapelDbModel _result = null;
                Cursor _cursor = DBUtil.query(ChapelDao.this.database, statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    // Only the first row is mapped; any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        _result = new ChapelDbModel(_tmpId, _tmpName, _tmpImage);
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
    public Object getLatest(Continuation<? super ChapelDbModel> continuation) {
        // ORDER BY RANDOM() LIMIT 1 picks one row at random on each call, so repeated calls may
        // return different chapels; an empty table gives null.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM chapel ORDER BY RANDOM() LIMIT 1 ", 0);
        return CoroutinesRoom.execute(database, false, new Callable<ChapelDbModel>() {
            @Override
            public ChapelDbModel call() {
                ChapelDbModel _result = null;
                Cursor _cursor = DBUtil.query(ChapelDao.this.database, statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    if (_cursor.moveToFirst()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        _result = new ChapelDbModel(_tmpId, _tmpName, _tmpImage);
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
    public Object replaceAll(final List<ChapelDbModel> list, Continuation<? super Unit> continuation) {
        // Runs the interface's default replace logic inside a single transaction.
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionContinuation) {
                // Passes this DAO to the default logic, so any of this DAO's methods it calls run
                // inside the transaction opened by withTransaction and commit or roll back
                // together.
                return ItemDao.DefaultImpls.replaceAll(ChapelDao.this, list, transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<ChapelDbModel> items, Continuation<? super Unit> continuation) {
        // true sends the batch to Room's transaction executor; the explicit transaction below is
        // what makes the batch all-or-nothing.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ChapelDao.this.database.beginTransaction();
                try {
                    // Binds and executes the upsert once per item; if one item fails,
                    // setTransactionSuccessful is skipped and the whole batch rolls back. An empty
                    // list commits with no rows changed.
                    ChapelDao.this.insertionAdapter.insert(items);
                    ChapelDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ChapelDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveAll(List<? extends ChapelDbModel> data, Continuation<? super Unit> continuation) {
        // Narrows the wildcard list to the concrete type insertAll takes and forwards it; the cast
        // passes the same list object through without copying it.
        return insertAll((List<ChapelDbModel>) data, continuation);
    }
}
