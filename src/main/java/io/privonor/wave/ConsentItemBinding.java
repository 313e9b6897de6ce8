package io.privonor.wave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of ConsentItemBinding (layout item_partner_detail), written by hand in the form the code calls. */
public final class ConsentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collapseArrow;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final Switch partnerSwitch;

  @NonNull
  public final LinearLayout collapsibleContainer;

  @NonNull
  public final TextView consentBasedPurposesTitle;

  @NonNull
  public final TextView consentBasedPurposesDesc;

  @NonNull
  public final TextView consentSpecialPurposesTitle;

  @NonNull
  public final TextView consentSpecialPurposesDesc;

  @NonNull
  public final TextView consentFeaturesTitle;

  @NonNull
  public final TextView consentFeaturesDesc;

  @NonNull
  public final TextView consentSpecialFeaturesTitle;

  @NonNull
  public final TextView consentSpecialFeaturesDesc;

  @NonNull
  public final LinearLayout legitimateInterestContainer;

  @NonNull
  public final TextView consentLegitimateTitle;

  @NonNull
  public final TextView consentLegitimateDesc;

  @NonNull
  public final CheckBox consentLegitimateCheckbox;

  @NonNull
  public final TextView legitimateListTitle;

  @NonNull
  public final TextView legitimateListDesc;

  @NonNull
  public final TextView legitimateExplanationButton;

  @NonNull
  public final TextView dataCategoryTextButton;

  @NonNull
  public final TextView partnerPrivacyPolicyButton;

  private ConsentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView collapseArrow, @NonNull TextView partnerName, @NonNull Switch partnerSwitch, @NonNull LinearLayout collapsibleContainer, @NonNull TextView consentBasedPurposesTitle, @NonNull TextView consentBasedPurposesDesc, @NonNull TextView consentSpecialPurposesTitle, @NonNull TextView consentSpecialPurposesDesc, @NonNull TextView consentFeaturesTitle, @NonNull TextView consentFeaturesDesc, @NonNull TextView consentSpecialFeaturesTitle, @NonNull TextView consentSpecialFeaturesDesc, @NonNull LinearLayout legitimateInterestContainer, @NonNull TextView consentLegitimateTitle, @NonNull TextView consentLegitimateDesc, @NonNull CheckBox consentLegitimateCheckbox, @NonNull TextView legitimateListTitle, @NonNull TextView legitimateListDesc, @NonNull TextView legitimateExplanationButton, @NonNull TextView dataCategoryTextButton, @NonNull TextView partnerPrivacyPolicyButton) {
    this.rootView = rootView;
    this.collapseArrow = collapseArrow;
    this.partnerName = partnerName;
    this.partnerSwitch = partnerSwitch;
    this.collapsibleContainer = collapsibleContainer;
    this.consentBasedPurposesTitle = consentBasedPurposesTitle;
    this.consentBasedPurposesDesc = consentBasedPurposesDesc;
    this.consentSpecialPurposesTitle = consentSpecialPurposesTitle;
    this.consentSpecialPurposesDesc = consentSpecialPurposesDesc;
    this.consentFeaturesTitle = consentFeaturesTitle;
    this.consentFeaturesDesc = consentFeaturesDesc;
    this.consentSpecialFeaturesTitle = consentSpecialFeaturesTitle;
    this.consentSpecialFeaturesDesc = consentSpecialFeaturesDesc;
    this.legitimateInterestContainer = legitimateInterestContainer;
    this.consentLegitimateTitle = consentLegitimateTitle;
    this.consentLegitimateDesc = consentLegitimateDesc;
    this.consentLegitimateCheckbox = consentLegitimateCheckbox;
    this.legitimateListTitle = legitimateListTitle;
    this.legitimateListDesc = legitimateListDesc;
    this.legitimateExplanationButton = legitimateExplanationButton;
    this.dataCategoryTextButton = dataCategoryTextButton;
    this.partnerPrivacyPolicyButton = partnerPrivacyPolicyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_partner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandable_indicator;
      ImageView collapseArrow = ViewBindings.findChildViewById(rootView, id);
      if (collapseArrow == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView partnerName = ViewBindings.findChildViewById(rootView, id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.item_switch;
      Switch partnerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (partnerSwitch == null) {
        break missingId;
      }

      id = R.id.collapsible_container;
      LinearLayout collapsibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleContainer == null) {
        break missingId;
      }

      id = R.id.consent_based_purposes_title;
      TextView consentBasedPurposesTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentBasedPurposesTitle == null) {
        break missingId;
      }

      id = R.id.consent_based_purposes_desc;
      TextView consentBasedPurposesDesc = ViewBindings.findChildViewById(rootView, id);
      if (consentBasedPurposesDesc == null) {
        break missingId;
      }

      id = R.id.consent_special_purposes_title;
      TextView consentSpecialPurposesTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentSpecialPurposesTitle == null) {
        break missingId;
      }

      id = R.id.consent_special_purposes_desc;
      TextView consentSpecialPurposesDesc = ViewBindings.findChildViewById(rootView, id);
      if (consentSpecialPurposesDesc == null) {
        break missingId;
      }

      id = R.id.consent_features_title;
      TextView consentFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentFeaturesTitle == null) {
        break missingId;
      }

      id = R.id.consent_features_desc;
      TextView consentFeaturesDesc = ViewBindings.findChildViewById(rootView, id);
      if (consentFeaturesDesc == null) {
        break missingId;
      }

      id = R.id.consent_special_features_title;
      TextView consentSpecialFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentSpecialFeaturesTitle == null) {
        break missingId;
      }

      id = R.id.consent_special_features_desc;
      TextView consentSpecialFeaturesDesc = ViewBindings.findChildViewById(rootView, id);
      if (consentSpecialFeaturesDesc == null) {
        break missingId;
      }

      id = R.id.legitimate_interest_container;
      LinearLayout legitimateInterestContainer = ViewBindings.findChildViewById(rootView, id);
      if (legitimateInterestContainer == null) {
        break missingId;
      }

      id = R.id.consent_legitimate_title;
      TextView consentLegitimateTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentLegitimateTitle == null) {
        break missingId;
      }

      id = R.id.consent_legitimate_desc;
      TextView consentLegitimateDesc = ViewBindings.findChildViewById(rootView, id);
      if (consentLegitimateDesc == null) {
        break missingId;
      }

      id = R.id.legitimate_interest_switch;
      CheckBox consentLegitimateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentLegitimateCheckbox == null) {
        break missingId;
      }

      id = R.id.legitimate_interest_title;
      TextView legitimateListTitle = ViewBindings.findChildViewById(rootView, id);
      if (legitimateListTitle == null) {
        break missingId;
      }

      id = R.id.legitimate_list_desc;
      TextView legitimateListDesc = ViewBindings.findChildViewById(rootView, id);
      if (legitimateListDesc == null) {
        break missingId;
      }

      id = R.id.legitimate_explanation_button;
      TextView legitimateExplanationButton = ViewBindings.findChildViewById(rootView, id);
      if (legitimateExplanationButton == null) {
        break missingId;
      }

      id = R.id.data_category_text_button;
      TextView dataCategoryTextButton = ViewBindings.findChildViewById(rootView, id);
      if (dataCategoryTextButton == null) {
        break missingId;
      }

      id = R.id.partner_privacy_policy_button;
      TextView partnerPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (partnerPrivacyPolicyButton == null) {
        break missingId;
      }

      return new ConsentItemBinding((LinearLayout) rootView, collapseArrow, partnerName, partnerSwitch, collapsibleContainer, consentBasedPurposesTitle, consentBasedPurposesDesc, consentSpecialPurposesTitle, consentSpecialPurposesDesc, consentFeaturesTitle, consentFeaturesDesc, consentSpecialFeaturesTitle, consentSpecialFeaturesDesc, legitimateInterestContainer, consentLegitimateTitle, consentLegitimateDesc, consentLegitimateCheckbox, legitimateListTitle, legitimateListDesc, legitimateExplanationButton, dataCategoryTextButton, partnerPrivacyPolicyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
