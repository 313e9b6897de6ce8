package io.privonor.wave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the privonor_bottom_sheet layout: the fullscreen ad's sheet with its info bar, its
 * close button and the buttons to the privacy settings and the licenses.
 */
public final class PrivonorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAbout;

  @NonNull
  public final ImageView closeSheet;

  @NonNull
  public final InfoBarBinding infoBar;

  @NonNull
  public final Button systemInfoButton;

  private PrivonorBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAbout,
      @NonNull ImageView closeSheet, @NonNull InfoBarBinding infoBar,
      @NonNull Button systemInfoButton) {
    this.rootView = rootView;
    this.buttonAbout = buttonAbout;
    this.closeSheet = closeSheet;
    this.infoBar = infoBar;
    this.systemInfoButton = systemInfoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivonorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivonorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.privonor_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivonorBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.button_about;
      Button buttonAbout = ViewBindings.findChildViewById(rootView, id);
      if (buttonAbout == null) {
        break missingId;
      }

      id = ResourceIds.id.close_sheet;
      ImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = ResourceIds.id.info_container;
      View infoBar = ViewBindings.findChildViewById(rootView, id);
      if (infoBar == null) {
        break missingId;
      }
      InfoBarBinding bindingInfoBar = InfoBarBinding.bind(infoBar);

      id = ResourceIds.id.button_system_info;
      Button systemInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (systemInfoButton == null) {
        break missingId;
      }

      return new PrivonorBottomSheetBinding((LinearLayout) rootView, buttonAbout, closeSheet,
          bindingInfoBar, systemInfoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
