/*
 * Converts BigDecimal prices to and from text so Room can store them in a string column.
 */
package com.priralio.checklist.db.converter;

import androidx.room.TypeConverter;

import java.math.BigDecimal;

public class BigDecimalConverter {

    /**
     * 大数值转String
     * @param price
     * @return
     */
    @TypeConverter
    public String dToL(BigDecimal price) {
        // Rounds half-up to two decimals, so 3.456 becomes "3.46" and 2.5 becomes "2.50".
        return price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * String转大数值
     * @param price
     * @return
     */
    @TypeConverter
    public BigDecimal dToL(String price) {
        // The text is parsed as a double first, so "12.30" comes back as 12.3 with scale 1.
        return BigDecimal.valueOf(Double.valueOf(price));
    }
}
