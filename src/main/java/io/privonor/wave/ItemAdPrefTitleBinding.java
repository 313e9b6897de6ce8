/*
 * Binds a LinearLayout root containing one title TextView; bind finds it by id and, if it is
 * absent, throws NullPointerException carrying the id's resource name.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAdPrefTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private ItemAdPrefTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdPrefTitleBinding bind(@NonNull View rootView) {
    // on a missing view, leave the block with its id in `id`
    int id;
    missingId: {
      id = ResourceIds.id.ad_pref_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is not looked up by id; casting it throws ClassCastException unless it is
      // a LinearLayout.
      return new ItemAdPrefTitleBinding((LinearLayout) rootView, title);
    }
    // Reached only when the title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
