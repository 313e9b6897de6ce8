package sg.bigo.ads.model;

import java.util.Objects;

/** A stats event: its name and its JSON content; id is its row once stored. */
public final class StatEvent {
    public long id = -1;
    public final String name;
    public final String content;

    public StatEvent(String name, String content) {
        this.name = name;
        this.content = content;
    }

    /** Stored events are the same event when their rows are; others only when they are one object. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof StatEvent && id >= 0 && ((StatEvent) other).id == id;
    }

    @Override
    public int hashCode() {
        // Not by id: an event enters the caches before its row id is set.
        return Objects.hash(name, content);
    }
}
