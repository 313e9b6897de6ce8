package io.privonor.wave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of AdPreferencesDialogBinding (layout dialog_advertising_preferences), written by hand in the form the code calls. */
public final class AdPreferencesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar adPrefProgress;

  @NonNull
  public final RecyclerView adPrefList;

  @NonNull
  public final Button acceptAllButton;

  @NonNull
  public final Space acceptanceButtonsSpace;

  @NonNull
  public final Button confirmChoices;

  @NonNull
  public final Button withdrawConsent;

  private AdPreferencesDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar adPrefProgress, @NonNull RecyclerView adPrefList, @NonNull Button acceptAllButton, @NonNull Space acceptanceButtonsSpace, @NonNull Button confirmChoices, @NonNull Button withdrawConsent) {
    this.rootView = rootView;
    this.adPrefProgress = adPrefProgress;
    this.adPrefList = adPrefList;
    this.acceptAllButton = acceptAllButton;
    this.acceptanceButtonsSpace = acceptanceButtonsSpace;
    this.confirmChoices = confirmChoices;
    this.withdrawConsent = withdrawConsent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_advertising_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPreferencesDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adPref_progress;
      ProgressBar adPrefProgress = ViewBindings.findChildViewById(rootView, id);
      if (adPrefProgress == null) {
        break missingId;
      }

      id = R.id.ad_pref_list;
      RecyclerView adPrefList = ViewBindings.findChildViewById(rootView, id);
      if (adPrefList == null) {
        break missingId;
      }

      id = R.id.accept_all_button;
      Button acceptAllButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptAllButton == null) {
        break missingId;
      }

      id = R.id.acceptance_buttons_space;
      Space acceptanceButtonsSpace = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceButtonsSpace == null) {
        break missingId;
      }

      id = R.id.confirm_choices;
      Button confirmChoices = ViewBindings.findChildViewById(rootView, id);
      if (confirmChoices == null) {
        break missingId;
      }

      id = R.id.withdraw_consent;
      Button withdrawConsent = ViewBindings.findChildViewById(rootView, id);
      if (withdrawConsent == null) {
        break missingId;
      }

      return new AdPreferencesDialogBinding((LinearLayout) rootView, adPrefProgress, adPrefList, acceptAllButton, acceptanceButtonsSpace, confirmChoices, withdrawConsent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
