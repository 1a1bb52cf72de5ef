/*
 * Converts Date to and from its epoch-millisecond Long so Room can keep dates in an integer
 * column.
 */
package com.priralio.checklist.db.converter;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    /**
     * date转long
     * @param date
     * @return
     */
    @TypeConverter
    public Long dToL(Date date){
        return date.getTime();
    }

    /**
     * long转date
     * @param time
     * @return
     */
    @TypeConverter
    public Date lToD(Long time){
        return new Date(time);
    }
}
