package sg.bigo.ads.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The SDK's database: cached ads (tb_addata) and stats events waiting to be sent (tb_stat_event). */
public final class LocalDatabase {
    private static final String NAME = "bigo_ads.db";
    private static SQLiteDatabase database;

    private LocalDatabase() {
    }

    public interface OpenCallback {
        void onOpened();

        void onError(String message);
    }

    public static synchronized void open(Context context, OpenCallback callback) {
        try {
            get(context);
            if (callback != null) {
                callback.onOpened();
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(String.valueOf(e));
            }
        }
    }

    /** The open database, opened on first use. */
    public static synchronized SQLiteDatabase get(Context context) {
        String path = context.getApplicationContext().getDatabasePath(NAME).getPath();
        if (database == null || !database.isOpen() || !path.equals(database.getPath())) {
            database = new SQLiteOpenHelper(context.getApplicationContext(), NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE tb_addata (id INTEGER PRIMARY KEY AUTOINCREMENT, slot TEXT, log_id INTEGER,"
                            + " start_time INTEGER, end_time INTEGER, ad_data TEXT, mtime INTEGER)");
                    db.execSQL("CREATE TABLE tb_stat_event (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                            + " content TEXT, time INTEGER)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        }
        return database;
    }

    /** The database once opened, else null. */
    public static synchronized SQLiteDatabase current() {
        return database;
    }

    public static synchronized long insert(String table, ContentValues values) {
        return database == null ? -1 : database.insert(table, null, values);
    }

    public static synchronized int delete(String table, String where, String[] args) {
        return database == null ? 0 : database.delete(table, where, args);
    }
}
