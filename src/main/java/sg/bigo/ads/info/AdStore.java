package sg.bigo.ads.info;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;

import sg.bigo.ads.api.AdInstance;
import sg.bigo.ads.database.LocalDatabase;
import sg.bigo.ads.loader.LoadTask;
import sg.bigo.ads.model.AdResponse;

/** The cached ads (tb_addata): the latest one stored for a request's slot. */
final class AdStore {
    private Context context;

    void init(Context context) {
        this.context = context;
    }

    AdResponse findResponse(AdInstance ad) {
        if (context == null || !(ad instanceof LoadTask)) {
            return null;
        }
        Object slot = ((LoadTask) ad).getRequestParams().get("slot");
        SQLiteDatabase db = LocalDatabase.current();
        if (slot == null || db == null) {
            return null;
        }
        try (Cursor cursor = db.query("tb_addata", new String[]{"ad_data", "end_time"}, "slot = ?",
                new String[]{String.valueOf(slot)}, null, null, "mtime DESC", "1")) {
            if (cursor.moveToFirst()) {
                return new AdResponse(String.valueOf(slot), new JSONObject(cursor.getString(0)), cursor.getLong(1));
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
