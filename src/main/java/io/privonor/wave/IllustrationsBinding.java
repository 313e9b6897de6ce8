package io.privonor.wave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of IllustrationsBinding (layout dialog_tcf_learn_more), written by hand in the form the code calls. */
public final class IllustrationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView illustrationText;

  private IllustrationsBinding(@NonNull LinearLayout rootView, @NonNull TextView illustrationText) {
    this.rootView = rootView;
    this.illustrationText = illustrationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IllustrationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IllustrationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tcf_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IllustrationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.consent_illustrations;
      TextView illustrationText = ViewBindings.findChildViewById(rootView, id);
      if (illustrationText == null) {
        break missingId;
      }

      return new IllustrationsBinding((LinearLayout) rootView, illustrationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
