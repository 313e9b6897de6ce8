package io.privonor.wave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of ItemAdPartnerEnableAllBinding (layout item_ad_partner_enable_all), written by hand in the form the code calls. */
public final class ItemAdPartnerEnableAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView switchTitle;

  @NonNull
  public final Switch enableAllSwitch;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView partnerHeaderText;

  private ItemAdPartnerEnableAllBinding(@NonNull LinearLayout rootView, @NonNull TextView switchTitle, @NonNull Switch enableAllSwitch, @NonNull TextView description, @NonNull TextView partnerHeaderText) {
    this.rootView = rootView;
    this.switchTitle = switchTitle;
    this.enableAllSwitch = enableAllSwitch;
    this.description = description;
    this.partnerHeaderText = partnerHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdPartnerEnableAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdPartnerEnableAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_partner_enable_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdPartnerEnableAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_title;
      TextView switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      id = R.id.item_switch;
      Switch enableAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableAllSwitch == null) {
        break missingId;
      }

      id = R.id.detail_desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iab_tcf_partner_header;
      TextView partnerHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (partnerHeaderText == null) {
        break missingId;
      }

      return new ItemAdPartnerEnableAllBinding((LinearLayout) rootView, switchTitle, enableAllSwitch, description, partnerHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
