package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding (the view-binding runtime, which no registry serves): what the
 * generated binding classes implement.
 */
public interface ViewBinding {
    View getRoot();
}
