package io.privonor.wave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The views of the privonor_bottom_info_bar layout: the SDK's logo and its info button. */
public final class InfoBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView logo;

  private InfoBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView info,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.info = info;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.privonor_bottom_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBarBinding bind(@NonNull View rootView) {
    int id = ResourceIds.id.info;
    ImageView info = ViewBindings.findChildViewById(rootView, id);
    if (info != null) {
      id = ResourceIds.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo != null) {
        return new InfoBarBinding((LinearLayout) rootView, info, logo);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
