/*
 * Storage for impression and clicked events: its sets are sized by impressionMaxCount, and it
 * reloads rows with queryByNames over those two names, the flag true, limited to
 * impressionMaxCount instead of the query limit.
 */
package sg.bigo.ads.cache;

import androidx.annotation.NonNull;

import java.util.List;

import sg.bigo.ads.config.EventConfig;
import sg.bigo.ads.db.StatEventDao;
import sg.bigo.ads.model.StatEvent;

public final class ImpressionStorage extends BaseEventStorage {
    public ImpressionStorage(@NonNull EventConfig config) {
        super(config);
    }

    @Override // sg.bigo.ads.cache.BaseEventStorage
    protected final int getMaxCount() {
        return this.config.impressionMaxCount;
    }

    @Override // sg.bigo.ads.cache.BaseEventStorage
    protected final List<StatEvent> loadEvents() {
        return StatEventDao.queryByNames(this.config.impressionMaxCount, "impression", "clicked", true);
    }
}
