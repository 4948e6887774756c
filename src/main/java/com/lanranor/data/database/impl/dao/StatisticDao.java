/*
 * Keeps pray and name counters in the statistic table through Room, and results are handed back
 * through a coroutine Continuation. Reads use a pooled RoomSQLiteQuery whose cursor is mapped into
 * a PrayStatisticDbModel and then closed and released. Writes use an insertion adapter and a
 * reusable delete statement built in the constructor, and they wrap their statements in explicit
 * transactions so a failed batch leaves the table unchanged. replaceAll runs the interface's
 * default logic with this DAO inside one Room transaction.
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

import com.lanranor.db.model.PrayStatisticDbModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.Callable;

public final class StatisticDao implements LogDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<PrayStatisticDbModel> insertionAdapter;
    private final SharedSQLiteStatement deleteAdapter;

    public StatisticDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<PrayStatisticDbModel>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a stored row that clashes on a primary or unique key
                // instead of failing; if no key clashes, each insert adds a row.
                return "INSERT OR REPLACE INTO `statistic` (`prayCount`,`nameCount`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PrayStatisticDbModel statistic) {
                // Both counts are bound as longs in the order of the column list, prayCount first
                // and then nameCount; neither column is ever bound as NULL.
                statement.bindLong(1, statistic.getPrayCount());
                statement.bindLong(2, statistic.getNameCount());
            }
        };
        deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM statistic";
            }
        };
    }

    @Override
    public Object replaceAll(final List<PrayStatisticDbModel> list, Continuation<? super Unit> continuation) {
        // Runs the interface's default replace logic inside a single transaction.
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionContinuation) {
                // The default logic receives this DAO, so whichever of its methods it calls share
                // the one transaction and commit or roll back together.
                return LogDao.DefaultImpls.replaceAll(StatisticDao.this, list, transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = StatisticDao.this.deleteAdapter.acquire();
                StatisticDao.this.database.beginTransaction();
                try {
                    // Deletes all rows; on failure setTransactionSuccessful is skipped and the
                    // rollback keeps the old rows.
                    _stmt.executeUpdateDelete();
                    StatisticDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StatisticDao.this.database.endTransaction();
                    StatisticDao.this.deleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getLatest(Continuation<? super PrayStatisticDbModel> continuation) {
        // No ORDER BY or LIMIT: the cursor may hold several rows, and the one read below is
        // whichever SQLite returns first.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM statistic", 0);
        return CoroutinesRoom.execute(database, false, new Callable<PrayStatisticDbModel>() {
            @Override
            public PrayStatisticDbModel call() {
                PrayStatisticDbModel _result = null;
                Cursor _cursor = DBUtil.query(StatisticDao.this.database, statement, false, null);
                try {
                    int _cursorIndexOfPrayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "prayCount");
                    int _cursorIndexOfNameCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCount");
                    // An empty table leaves the result null.
                    if (_cursor.moveToFirst()) {
                        int _tmpPrayCount = _cursor.getInt(_cursorIndexOfPrayCount);
                        int _tmpNameCount = _cursor.getInt(_cursorIndexOfNameCount);
                        _result = new PrayStatisticDbModel(_tmpPrayCount, _tmpNameCount);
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
    public Object insertAll(final List<PrayStatisticDbModel> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                StatisticDao.this.database.beginTransaction();
                try {
                    // Inserts each item in list order under one transaction, so a failure part way
                    // through rolls back the earlier rows too; an empty list changes nothing.
                    StatisticDao.this.insertionAdapter.insert(items);
                    StatisticDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StatisticDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveAll(List<? extends PrayStatisticDbModel> data, Continuation<? super Unit> continuation) {
        // Narrows the wildcard list and forwards it to insertAll, which performs the transactional
        // write.
        return insertAll((List<PrayStatisticDbModel>) data, continuation);
    }
}
