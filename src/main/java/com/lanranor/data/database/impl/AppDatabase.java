/*
 * Declares an abstract Room database that exposes three data-access objects; AppDatabase_Impl
 * supplies the concrete instances.
 */
package com.lanranor.data.database.impl;

import androidx.room.RoomDatabase;

import com.lanranor.data.database.impl.dao.ItemDao;
import com.lanranor.data.database.impl.dao.LogDao;
import com.lanranor.data.database.impl.dao.SlotDao;

public abstract
class AppDatabase
extends RoomDatabase {
    public abstract ItemDao chapelDao();

    public abstract SlotDao nameDao();

    public abstract LogDao prayStatisticDao();
}
