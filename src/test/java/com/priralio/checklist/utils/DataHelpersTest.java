/*
 * Checks DateUtils parsing, formatting, week names and day differences, the daily saying pool, and
 * the Room type converters. setUp and tearDown switch the default time zone to a fixed one and
 * restore it afterwards, because several expected strings depend on the local offset. Unparseable
 * or empty input is checked to give a fallback value instead of an exception.
 */
package com.priralio.checklist.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.priralio.checklist.db.converter.BigDecimalConverter;
import com.priralio.checklist.db.converter.DateConverter;
import com.priralio.checklist.db.converter.ListItemBeanConverter;
import com.priralio.checklist.db.converter.TaskListBeanConverter;
import com.priralio.checklist.db.original.ListItemBean;
import com.priralio.checklist.db.original.TaskListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/** DateUtils, the daily saying and the Room converters. */
@RunWith(RobolectricTestRunner.class)
public class DataHelpersTest {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * Holds the default zone from before the test, so tearDown can restore it for other tests.
     */
    private TimeZone zone;

    @Before
    public void setUp() {
        // A zone without summer time, so that day lengths are fixed.
        zone = TimeZone.getDefault();
        // Asia/Shanghai is UTC+8; the GMT conversion test below expects that offset.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void datesFormatAndParseBothWays() throws Exception {
        // The same instant is parsed, formatted with FORMAT_TYPE_1, and read back as millis; all
        // three must agree.
        Date date = DateUtils.stringToDate("2024-01-07 08:30:05", DateUtils.FORMAT_TYPE_9);
        assertEquals("2024年01月07日 08:30:05", DateUtils.l2s(date.getTime(), DateUtils.FORMAT_TYPE_1));
        assertEquals(date.getTime(), DateUtils.getLongDate("2024-01-07 08:30:05", DateUtils.FORMAT_TYPE_9).longValue());

        // Millis become a day, long dated text is cut to its day, anything else is kept.
        assertEquals("2024-01-07", DateUtils.getDate(String.valueOf(date.getTime())));
        assertEquals("2024-01-07", DateUtils.getDate("2024-01-07 08:30:05"));
        // Text with no date in it comes back unchanged.
        assertEquals("周一", DateUtils.getDate("周一"));

        // What doesn't parse: now, 0 or "" rather than a crash.
        long now = System.currentTimeMillis();
        // Unparseable text yields the current time, allowing 5 s of slack.
        assertTrue(Math.abs(DateUtils.stringToDate("不是日期", DateUtils.FORMAT_TYPE_9).getTime() - now) < 5000);
        assertEquals(0L, DateUtils.getLongDate("20240107", DateUtils.FORMAT_yyyyMMdd).longValue());
        assertEquals(0L, DateUtils.stringToLong2("", DateUtils.FORMAT_TYPE_9));
        assertEquals("", DateUtils.dateToString(null, DateUtils.FORMAT_TYPE_9));

        // Minutes of the day: hours times 60 plus minutes.
        assertEquals(510, DateUtils.hmToLong("08:30"));
        // "08:30" gives 8 × 60 + 30 = 510; "0830" has no colon and gives 0.
        assertEquals(0, DateUtils.hmToLong("0830"));
    }

    @Test
    public void weekNamesRunFromSundayToSaturday() {
        // Index 0 is Sunday, matching the start date below.
        String[] names = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar sunday = Calendar.getInstance();
        // 7 January 2024 is a Sunday. Starting at noon and adding whole days never crosses a date
        // edge, since the zone has no summer time.
        sunday.set(2024, Calendar.JANUARY, 7, 12, 0, 0);
        for (int i = 0; i < 7; i++) {
            assertEquals(names[i], DateUtils.weekStr(sunday.getTimeInMillis() + i * DAY));
        }
    }

    @Test
    public void differencesCountWholeDays() {
        // 31 days of January plus 29 of February in leap year 2024 gives 60.
        assertEquals(60, DateUtils.differentDaysByMillisecond("2024-01-01", "2024-03-01", DateUtils.FORMAT_TYPE_DATE));
        // Two and a half days count as 2, and swapping the order gives -2, so the fraction is
        // dropped and the sign follows the order.
        assertEquals(2, DateUtils.differentDaysByMillisecond("2024-01-01 00:00", "2024-01-03 12:00", DateUtils.FORMAT_TYPE_8));
        assertEquals(-2, DateUtils.differentDaysByMillisecond("2024-01-03 12:00", "2024-01-01 00:00", DateUtils.FORMAT_TYPE_8));

        long start = 1_700_000_000_000L;
        // 1.9 days gives 1 in either order, so getDistanceTime returns whole days without a sign;
        // one millisecond short of a day gives 0.
        assertEquals(1, DateUtils.getDistanceTime(start, start + DAY * 19 / 10));
        assertEquals(1, DateUtils.getDistanceTime(start + DAY * 19 / 10, start));
        assertEquals(0, DateUtils.getDistanceTime(start, start + DAY - 1));
    }

    @Test
    public void gmtTextConvertsToLocalTime() {
        // 08:30 GMT plus eight hours is 16:30 local; text that is not a date comes back unchanged.
        assertEquals("2024-01-07 16:30",
                DateUtils.GTMDateToString("Sun Jan 07 08:30:00 GMT 2024", DateUtils.FORMAT_TYPE_8));
        assertEquals("昨天", DateUtils.GTMDateToString("昨天", DateUtils.FORMAT_TYPE_8));
    }

    @Test
    public void dailySayingComesFromAllTwentyOne() {
        // 3000 draws are expected to reach every saying; fewer or more than 21 distinct ones
        // fails.
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 3000; i++) {
            seen.add(DataUtills.getFamousRemark());
        }
        assertEquals(21, seen.size());
    }

    @Test
    public void convertersStoreAndRestoreValues() {
        // Status 1 is what ChecklistScreens.item stores for an unchecked item.
        ListItemBean item = new ListItemBean();
        item.setName("买牛奶");
        item.setStatus(1);
        TaskListBean task = new TaskListBean();
        task.setName("周末");
        task.setCreatTime(1_700_000_000_000L);
        task.setList(new ArrayList<>(List.of(item)));

        TaskListBeanConverter tasks = new TaskListBeanConverter();
        // A round trip through objectToString and stringToObject must also restore the nested item
        // list.
        TaskListBean back = tasks.stringToObject(tasks.objectToString(List.of(task))).get(0);
        assertEquals("周末", back.getName());
        assertEquals(1_700_000_000_000L, back.getCreatTime());
        assertEquals("买牛奶", back.getList().get(0).getName());

        ListItemBeanConverter items = new ListItemBeanConverter();
        ListItemBean itemBack = items.stringToObject(items.objectToString(List.of(item))).get(0);
        assertEquals("买牛奶", itemBack.getName());
        assertEquals(1, itemBack.getStatus());
        // An empty list becomes "[]", and null becomes the text "null", which reads back as null.
        assertEquals("[]", items.objectToString(Collections.emptyList()));
        assertEquals("null", items.objectToString(null));
        assertNull(items.stringToObject("null"));

        DateConverter dates = new DateConverter();
        assertEquals(new Date(1_700_000_000_000L), dates.lToD(dates.dToL(new Date(1_700_000_000_000L))));

        BigDecimalConverter money = new BigDecimalConverter();
        // 3.145 is stored as "3.15", rounding half up to two places. "12.30" reads back as 12.3
        // with scale 1, since BigDecimal.equals compares scale too.
        assertEquals("3.15", money.dToL(new BigDecimal("3.145")));
        assertEquals(new BigDecimal("12.3"), money.dToL("12.30"));
    }
}
