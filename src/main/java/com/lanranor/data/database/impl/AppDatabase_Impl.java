/*
 * Gives the abstract database a concrete Room implementation built around an open helper. Its
 * delegate creates, drops, opens, migrates and validates three tables: chapel, names and
 * statistic. An invalidation tracker watches the same three tables. Callbacks in mCallbacks are
 * forwarded on create, open and destructive migration, and onOpen must run before the tracker can
 * report changes because it stores the database and initialises the tracker. The three DAO
 * accessors build their objects lazily, once per database instance, and clearAllTables empties
 * every table in one transaction.
 */
package com.lanranor.data.database.impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanranor.data.database.impl.dao.ChapelDao;
import com.lanranor.data.database.impl.dao.ItemDao;
import com.lanranor.data.database.impl.dao.LogDao;
import com.lanranor.data.database.impl.dao.NameDao;
import com.lanranor.data.database.impl.dao.SlotDao;
import com.lanranor.data.database.impl.dao.StatisticDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final
class AppDatabase_Impl
extends AppDatabase {
    /**
     * Each DAO field is volatile so that the unlocked null check in its accessor sees a fully
     * built object that was published under the lock.
     */
    private volatile ItemDao chapelDao;
    private volatile SlotDao nameDao;
    private volatile LogDao prayStatisticDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTables = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // These table names must match the CREATE TABLE statements below, otherwise observers of
        // an unlisted table would not be notified of its changes.
        return new InvalidationTracker(this, shadowTables, viewTables, "chapel", "names", "statistic");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version Room compares with the stored one when it
        // decides whether to open, migrate, or drop and recreate.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1){
            
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run against a file that already holds the tables without
                // failing.
                db.execSQL("CREATE TABLE IF NOT EXISTS `chapel` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `names` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `statistic` (`prayCount` INTEGER NOT NULL, `nameCount` INTEGER NOT NULL, PRIMARY KEY(`prayCount`))");
                // The master table stores the identity hash that Room reads back on later opens.
                // The literal inserted below must equal the first hash passed to RoomOpenHelper,
                // or the open is treated as a schema mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c78dc8816bf3fe053180e928430c11dc')");
            }

            // Used on destructive migration: removes the three tables, then notifies each
            // registered callback.
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `chapel`");
                db.execSQL("DROP TABLE IF EXISTS `names`");
                db.execSQL("DROP TABLE IF EXISTS `statistic`");
                // mCallbacks may be null when no callbacks were registered, so each forwarding
                // loop is guarded.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            // Forwards table creation to each registered callback through its onCreate method.
            protected void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker initialised before the
                // callbacks run, so a callback that queries through this database already has a
                // connection and change tracking.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Sync triggers for full-text tables are removed before any migration steps run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares each table found in the database with its expected layout.
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                RoomOpenHelper.ValidationResult result;
                HashMap<String, TableInfo.Column> chapelColumns = new HashMap<String, TableInfo.Column>(3);
                // The fourth argument is the column's position in the primary key: 1 for id and 0
                // for the other columns. The true argument marks NOT NULL, matching the CREATE
                // TABLE statement.
                chapelColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                chapelColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                chapelColumns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> chapelForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> chapelIndices = new HashSet<TableInfo.Index>(0);
                TableInfo chapelExpected = new TableInfo("chapel", chapelColumns, chapelForeignKeys, chapelIndices);
                TableInfo chapelFound = TableInfo.read(db, "chapel");
                // Validation stops at the first mismatch, so a database in which both chapel and
                // names are wrong reports only chapel.
                if (!chapelExpected.equals(chapelFound)) {
                    result = new RoomOpenHelper.ValidationResult(false, "chapel(com.lanranor.data.database.model.ChapelDbModel).\n Expected:\n" + chapelExpected + "\n Found:\n" + chapelFound);
                    return result;
                }
                HashMap<String, TableInfo.Column> namesColumns = new HashMap<String, TableInfo.Column>(1);
                namesColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> namesForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> namesIndices = new HashSet<TableInfo.Index>(0);
                TableInfo namesExpected = new TableInfo("names", namesColumns, namesForeignKeys, namesIndices);
                TableInfo namesFound = TableInfo.read(db, "names");
                if (!namesExpected.equals(namesFound)) {
                    result = new RoomOpenHelper.ValidationResult(false, "names(com.lanranor.data.database.model.NameDbModel).\n Expected:\n" + namesExpected + "\n Found:\n" + namesFound);
                    return result;
                }
                HashMap<String, TableInfo.Column> statisticColumns = new HashMap<String, TableInfo.Column>(2);
                // prayCount is the primary key, so two statistic rows with the same prayCount
                // cannot coexist.
                statisticColumns.put("prayCount", new TableInfo.Column("prayCount", "INTEGER", true, 1, null, 1));
                statisticColumns.put("nameCount", new TableInfo.Column("nameCount", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> statisticForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> statisticIndices = new HashSet<TableInfo.Index>(0);
                TableInfo statisticExpected = new TableInfo("statistic", statisticColumns, statisticForeignKeys, statisticIndices);
                TableInfo statisticFound = TableInfo.read(db, "statistic");
                if (!statisticExpected.equals(statisticFound)) {
                    result = new RoomOpenHelper.ValidationResult(false, "statistic(com.lanranor.data.database.model.PrayStatisticDbModel).\n Expected:\n" + statisticExpected + "\n Found:\n" + statisticFound);
                    return result;
                }
                // Reached only when all three tables match their expected layouts.
                result = new RoomOpenHelper.ValidationResult(true, null);
                return result;
            }

        }, "c78dc8816bf3fe053180e928430c11dc", "ddaf56f1fd355a20307fec55af3c2f17");
        // The Room-level helper becomes the callback of a plain SQLite helper, which the
        // configured factory creates under the configured database name.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration helperConfiguration = builder.build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public void clearAllTables() {
        // Deleting rows is blocking I/O, so calls from the main thread are rejected.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three DELETEs share one transaction, so either every table is emptied or, on
            // failure, none are.
            super.beginTransaction();
            db.execSQL("DELETE FROM `chapel`");
            db.execSQL("DELETE FROM `names`");
            db.execSQL("DELETE FROM `statistic`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction, checkpointing and vacuuming sit in finally, so they run even
            // when a DELETE throws.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log back into the main file. The cursor is
            // closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so this step is skipped when an outer
            // transaction is still open, for example when clearAllTables is called inside another
            // transaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ItemDao chapelDao() {
        // Fast path without locking once the DAO already exists.
        if (this.chapelDao != null) {
            return this.chapelDao;
        }
        synchronized (this) {
            // Checked again under the lock, because another thread may have created the DAO
            // between the first check and acquiring the lock.
            if (this.chapelDao == null) {
                // Guarded this way, only one ChapelDao is built per database instance.
                this.chapelDao = new ChapelDao(this);
            }
            return this.chapelDao;
        }
    }

    @Override
    public SlotDao nameDao() {
        if (this.nameDao != null) {
            return this.nameDao;
        }
        synchronized (this) {
            if (this.nameDao == null) {
                // Same double-checked creation as chapelDao, yielding a single NameDao.
                this.nameDao = new NameDao(this);
            }
            return this.nameDao;
        }
    }

    @Override
    public LogDao prayStatisticDao() {
        if (this.prayStatisticDao != null) {
            return this.prayStatisticDao;
        }
        synchronized (this) {
            if (this.prayStatisticDao == null) {
                // Same pattern again, yielding a single StatisticDao.
                this.prayStatisticDao = new StatisticDao(this);
            }
            return this.prayStatisticDao;
        }
    }

}
