/*
 * Binds a LinearLayout root holding an expand indicator image, a SwitchCompat, a title, a
 * privacy-policy TextView and a nested LinearLayout. bind looks up the five children by id in
 * declaration order and builds the binding only if all exist; the first absent one ends the search
 * with a NullPointerException naming its resource.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAdditionalVendorPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandIndicator;

  @NonNull
  public final SwitchCompat itemSwitch;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView partnerPrivacyPolicyButton;

  @NonNull
  public final LinearLayout toggleContainer;

  private ItemAdditionalVendorPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandIndicator, @NonNull SwitchCompat itemSwitch,
      @NonNull TextView itemTitle, @NonNull TextView partnerPrivacyPolicyButton,
      @NonNull LinearLayout toggleContainer) {
    this.rootView = rootView;
    this.expandIndicator = expandIndicator;
    this.itemSwitch = itemSwitch;
    this.itemTitle = itemTitle;
    this.partnerPrivacyPolicyButton = partnerPrivacyPolicyButton;
    this.toggleContainer = toggleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalVendorPartnerBinding bind(@NonNull View rootView) {
    // on a missing view, leave the block with its id in `id`
    int id;
    // Each lookup stores its id in id first, so a break leaves the failing id there and later ids
    // are never looked up.
    missingId: {
      // The id name differs from the field name: expandIndicator is filled from
      // expandable_indicator.
      id = ResourceIds.id.expandable_indicator;
      ImageView expandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandIndicator == null) {
        break missingId;
      }

      id = ResourceIds.id.item_switch;
      SwitchCompat itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = ResourceIds.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.partner_privacy_policy_button;
      TextView partnerPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (partnerPrivacyPolicyButton == null) {
        break missingId;
      }

      id = ResourceIds.id.toggle_container;
      LinearLayout toggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new ItemAdditionalVendorPartnerBinding((LinearLayout) rootView, expandIndicator,
          itemSwitch, itemTitle, partnerPrivacyPolicyButton, toggleContainer);
    }
    // getResourceName converts the numeric id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
