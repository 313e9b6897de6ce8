package sg.bigo.ads.result;

import android.view.View;

import java.util.function.Supplier;

/** The ad's end page, made on demand. */
public final class EndpageResult {
    public final boolean enabled;
    public boolean shown;
    public int shownBy;
    private final Supplier<View> viewMaker;
    private View view;

    public EndpageResult(boolean enabled, Supplier<View> viewMaker) {
        this.enabled = enabled;
        this.viewMaker = viewMaker;
    }

    public boolean isReady() {
        return view != null;
    }

    public void markShown(int by) {
        shown = true;
        shownBy = by;
    }

    public View getView() {
        return view;
    }

    public void load() {
        if (view == null && viewMaker != null) {
            view = viewMaker.get();
        }
    }
}
