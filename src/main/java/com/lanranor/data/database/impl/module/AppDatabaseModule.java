package com.lanranor.data.database.impl.module;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanranor.data.database.impl.AppDatabase;

public final class AppDatabaseModule {

    private static final org.koin.core.module.Module module;

    /**
     * Builds the application's database.
     * @param context The context of the application.
     * @return The application's database
     * of type AppDatabase.
     */
    public static final AppDatabase provideDatabase(Context context) {
        // Each call builds a new database. Only the Single registration in DatabaseRegistrar keeps
        // the app down to one instance.
        return createDatabase(context);
    }

    public static final org.koin.core.module.Module getModule() {
        return module;
    }

    private static final AppDatabase openDatabase(Context context) {
        // The application context keeps the database from holding a shorter-lived context. The
        // file name is the class's simple name, "AppDatabase", so renaming the class opens a new,
        // empty file.
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, AppDatabase.class.getSimpleName());
        // Schema changes without a migration drop and recreate the tables
        builder.fallbackToDestructiveMigration();
        RoomDatabase database = builder.build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(\n  \u2026ration()\n        .build()");
        return (AppDatabase) database;
    }

    private static final AppDatabase createDatabase(Context context) {
        return openDatabase(context);
    }

    static {
        module = org.koin.dsl.ModuleKt.module(false, false, DatabaseRegistrar.instance);
    }
}
