/*
 * Room migration that moves the database from schema version 1 to 2. It adds three columns to
 * Overtime, with defaults that fill the rows already there. It then rebuilds PlanBean and PlanType
 * by creating a new table, copying every row across with its id, dropping the old table and
 * renaming the new one. Each rebuild only works in this order: copy before drop, and rename after
 * drop.
 */
package com.priralio.checklist.db.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration_1_2 extends Migration {
    public Migration_1_2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        //新表功能是在老表功能的基础上，增加更多字段，原始文件只做复制，不动任何已有数据
        database.execSQL("ALTER TABLE Overtime ADD COLUMN type TEXT DEFAULT 'WORK' NOT NULL");
        database.execSQL("ALTER TABLE Overtime ADD COLUMN vacation TEXT DEFAULT ''");
        // SQLite only accepts a NOT NULL column added through ALTER TABLE if it has a non-null
        // default, which also becomes the value for existing rows.
        database.execSQL("ALTER TABLE Overtime ADD COLUMN hourMoney Integer DEFAULT 0 NOT NULL");

        database.execSQL("CREATE TABLE IF NOT EXISTS PlanBeanNew (`typeId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT, `remark` TEXT, `name` TEXT, `s1` TEXT, `s2` TEXT, `s3` TEXT, `i1` INTEGER NOT NULL, `i2` INTEGER NOT NULL, `i3` INTEGER NOT NULL, `UserId` TEXT, `CreateDT` TEXT,  `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL)");
        // Both sides list their columns by name, so the copy does not depend on the column order
        // in the new table.
        database.execSQL("INSERT INTO PlanBeanNew (typeId, id, time,remark,name,CreateDT,UserId,s1, s2, s3,i1, i2,i3, LastVersion, Version) SELECT typeId, id, time,remark,name,CreateDT,UserId,s1, s2, s3,i1, i2,i3, LastVersion, Version FROM PlanBean");
        // Dropped only after the copy, so the table's rows are already in PlanBeanNew.
        database.execSQL("DROP TABLE PlanBean");
        database.execSQL("ALTER TABLE PlanBeanNew RENAME TO PlanBean");

        database.execSQL("CREATE TABLE IF NOT EXISTS PlanTypeNew (`name` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bgColor` INTEGER NOT NULL, `color` INTEGER NOT NULL, `canDel` INTEGER NOT NULL, `remark` TEXT, `createTime` TEXT, `s1` TEXT, `s2` TEXT, `i1` INTEGER NOT NULL, `i2` INTEGER NOT NULL, `PlanType_ID` TEXT, `UserId` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL, `CreateDT` TEXT)");
        // The same copy-by-name step as for PlanBean, keeping each id so references to these ids
        // still resolve.
        database.execSQL("INSERT INTO PlanTypeNew (name, id, bgColor,color,canDel,remark, createTime, CreateDT,UserId,s1, s2,i1, i2, PlanType_ID, LastVersion, Version) SELECT name, id, bgColor,color,canDel,remark, createTime, CreateDT,UserId,s1, s2,i1, i2, PlanType_ID, LastVersion, Version FROM PlanType");
        database.execSQL("DROP TABLE PlanType");
        database.execSQL("ALTER TABLE PlanTypeNew RENAME TO PlanType");
    }
}
