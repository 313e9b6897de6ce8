package sg.bigo.ads.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import sg.bigo.ads.database.LocalDatabase;
import sg.bigo.ads.model.StatEvent;

/** The stats events kept in tb_stat_event until they are sent. Before the database opens, nothing is kept. */
public final class StatEventDao {
    private StatEventDao() {
    }

    public static long insert(StatEvent event) {
        ContentValues values = new ContentValues();
        values.put("name", event.name);
        values.put("content", event.content);
        values.put("time", System.currentTimeMillis());
        return LocalDatabase.insert("tb_stat_event", values);
    }

    public static void deleteBefore(long time) {
        LocalDatabase.delete("tb_stat_event", "time < ?", new String[]{String.valueOf(time)});
    }

    public static void deleteByIds(List<String> ids) {
        for (String id : ids) {
            LocalDatabase.delete("tb_stat_event", "id = ?", new String[]{id});
        }
    }

    public static List<StatEvent> queryEvents(int limit) {
        return query(null, null, limit);
    }

    /** The events named first or second (named), or the others (not named). */
    public static List<StatEvent> queryByNames(int limit, String first, String second, boolean named) {
        return query(named ? "name IN (?, ?)" : "name NOT IN (?, ?)", new String[]{first, second}, limit);
    }

    private static List<StatEvent> query(String where, String[] args, int limit) {
        List<StatEvent> events = new ArrayList<>();
        SQLiteDatabase db = LocalDatabase.current();
        if (db == null) {
            return events;
        }
        try (Cursor cursor = db.query("tb_stat_event", new String[]{"id", "name", "content"}, where, args, null, null,
                "id", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                StatEvent event = new StatEvent(cursor.getString(1), cursor.getString(2));
                event.id = cursor.getLong(0);
                events.add(event);
            }
        }
        return events;
    }
}
