/*
 * Differs from BaseEventStorage only in loading rows through queryByNames with the impression and
 * clicked names, the flag false, and the shared query limit.
 */
package sg.bigo.ads.cache;

import androidx.annotation.NonNull;

import java.util.List;

import sg.bigo.ads.config.EventConfig;
import sg.bigo.ads.db.StatEventDao;
import sg.bigo.ads.model.StatEvent;

public final class GeneralEventStorage extends BaseEventStorage {
    public GeneralEventStorage(@NonNull EventConfig config) {
        super(config);
    }

    @Override // sg.bigo.ads.cache.BaseEventStorage
    protected final List<StatEvent> loadEvents() {
        return StatEventDao.queryByNames(config.getQueryLimit(), "impression", "clicked", false);
    }
}
