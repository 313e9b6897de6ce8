/*
 * Delivers a successful load for one request id. The pending request is taken out of the table.
 * Each returned slot becomes an AdResult built with the request's parameters and the shared
 * request info, and cacheable slots are also written to the tb_addata table. The listener then
 * gets all results in slot order. The queue is processed afterwards even when the id was no longer
 * pending.
 */
package sg.bigo.ads.info;

import android.content.ContentValues;

import org.json.JSONObject;

import sg.bigo.ads.api.AdInstance;
import sg.bigo.ads.api.core.AdCoreHelper;
import sg.bigo.ads.api.core.AdResult;
import sg.bigo.ads.api.core.AdSlot;
import sg.bigo.ads.common.utils.ArrayUtils;
import sg.bigo.ads.common.utils.DebugUtils;
import sg.bigo.ads.database.LocalDatabase;
import sg.bigo.ads.loader.LoadTask;

final class AdManager$3 implements Runnable {
    final AdManager manager;
    final int requestId;
    final AdInstance ad;

    final AdSlot[] slots;
    AdManager$3(AdManager manager, int requestId, AdSlot[] slotArray, AdInstance adInstance) {
        this.manager = manager;
        this.requestId = requestId;
        slots = slotArray;
        ad = adInstance;
    }

    @Override
    public final void run() {
        AdManager.PendingRequest request = manager.pending.get(requestId);
        // An id that is not in the pending table delivers nothing.
        if (request != null) {
            manager.pending.remove(requestId);
            // With an empty slot array, the request is removed but its listener is never called.
            if (!ArrayUtils.isEmpty(slots)) {
                AdResult[] results = new AdResult[slots.length];
                for (int index = 0; index < slots.length; ++index) {
                    AdSlot slot = slots[index];
                    AdResult.Builder builder = new AdResult.Builder(slot, ((LoadTask) request.request).getRequestParams(),
                            ad, manager.context, manager.getSessionInfo());
                    builder.requestInfo = manager.requestInfo;
                    AdResult result = builder.build();
                    results[index] = result;
                    if (AdCoreHelper.isCacheable(slot.getAdType())) {
                        DebugUtils.checkThread();
                        ContentValues values = new ContentValues();
                        values.put("slot", slot.getSlotId());
                        values.put("log_id", Long.valueOf(slot.getLogId()));
                        // One timestamp is used for start_time, mtime and the expiry base, so the
                        // three values agree.
                        long addTime = System.currentTimeMillis();
                        values.put("start_time", Long.valueOf(addTime));
                        // Expiry is the cache lifetime, in milliseconds, after insertion. For
                        // example, 3600 cache seconds inserted at 1,000,000 ms gives 1,000,000 +
                        // 3,600,000 = 4,600,000. The 1000L factor keeps the product in long
                        // arithmetic. Rows past this time are deleted when the database is opened.
                        values.put("end_time", Long.valueOf(((slot.getCacheSeconds() * 1000L) + addTime)));
                        JSONObject object = slot.toJson();
                        // A slot that yields no JSON is stored with an empty ad_data string.
                        values.put("ad_data", object == null ? "" : object.toString());
                        values.put("mtime", Long.valueOf(addTime));
                        LocalDatabase.insert("tb_addata", values);
                    }
                }
                request.listener.onAdLoaded(requestId, ad, results);
            }
        }
        manager.processQueue();
    }
}
