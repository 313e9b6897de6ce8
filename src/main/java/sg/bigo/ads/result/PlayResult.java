package sg.bigo.ads.result;

import android.view.View;

import java.util.function.Supplier;

/** The view that plays after the ad (a companion), made on demand, shown at most once. */
public final class PlayResult {
    public final boolean enabled;
    public boolean shown;
    public int shownBy;
    public final Holder holder;

    public PlayResult(boolean enabled, Supplier<View> viewMaker) {
        this.enabled = enabled;
        this.holder = new Holder(viewMaker);
    }

    public boolean isReady() {
        return holder.view != null;
    }

    public void markShown(int by) {
        shown = true;
        shownBy = by;
    }

    public static final class Holder {
        public View view;
        private final Supplier<View> viewMaker;

        Holder(Supplier<View> viewMaker) {
            this.viewMaker = viewMaker;
        }

        public void load() {
            if (view == null && viewMaker != null) {
                view = viewMaker.get();
            }
        }
    }
}
