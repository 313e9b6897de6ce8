/*
 * Binds an ad layout with a FrameLayout root to typed references for its sixteen children, among
 * them containers, images, a WebView, a progress bar, a countdown view, a video player and an
 * included info bar held as its own binding. inflate builds the layout from
 * ResourceIds.layout.activity_wave_ad_view and passes the result to bind. bind looks each child up
 * by id in a fixed order and either returns a binding with every reference set or throws
 * NullPointerException naming the first id it could not find.
 */
package io.privonor.wave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.vast.VastPlayer;
import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.CountDownView;

public final class WaveAdViewBinding implements ViewBinding {
  /**
   * The same object bind received, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Holds a binding built over the included view, not the view itself.
   */
  @NonNull
  public final InfoBarBinding bottomInfoBar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CountDownView countdownClose;

  @NonNull
  public final WebView installPrompt;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView skipVideo;

  @NonNull
  public final LinearLayout videoInstallButtonContainer;

  @NonNull
  public final ImageView videoInstallButtonIcon;

  @NonNull
  public final CardView videoInstallButtonIconContainer;

  @NonNull
  public final TextView videoInstallButtonText;

  @NonNull
  public final VastPlayer videoPlayer;

  private WaveAdViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView adImage, @NonNull LinearLayout bottomContainer,
      @NonNull InfoBarBinding bottomInfoBar, @NonNull ImageView close,
      @NonNull CountDownView countdownClose, @NonNull WebView installPrompt,
      @NonNull FrameLayout mainContainer, @NonNull ImageView mute, @NonNull ProgressBar progress,
      @NonNull ImageView skipVideo, @NonNull LinearLayout videoInstallButtonContainer,
      @NonNull ImageView videoInstallButtonIcon,
      @NonNull CardView videoInstallButtonIconContainer, @NonNull TextView videoInstallButtonText,
      @NonNull VastPlayer videoPlayer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adImage = adImage;
    this.bottomContainer = bottomContainer;
    this.bottomInfoBar = bottomInfoBar;
    this.close = close;
    this.countdownClose = countdownClose;
    this.installPrompt = installPrompt;
    this.mainContainer = mainContainer;
    this.mute = mute;
    this.progress = progress;
    this.skipVideo = skipVideo;
    this.videoInstallButtonContainer = videoInstallButtonContainer;
    this.videoInstallButtonIcon = videoInstallButtonIcon;
    this.videoInstallButtonIconContainer = videoInstallButtonIconContainer;
    this.videoInstallButtonText = videoInstallButtonText;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaveAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to generate the root's layout
    // parameters, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaveAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches; attaching happens below with addView,
    // so parent must be non-null whenever attachToParent is true, or parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.activity_wave_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the id checks afterwards, so a layout lacking a required view fails here even
    // after its root was added to parent.
    return bind(root);
  }

  @NonNull
  public static WaveAdViewBinding bind(@NonNull View rootView) {
    // on a missing view, leave the block with its id in `id`
    int id;
    // id is set before every lookup, so on a break it holds the first id not found and later
    // children are never searched.
    missingId: {
      id = ResourceIds.id.ad_container;
      // findChildViewById returns a generic type, so assigning it to FrameLayout inserts a cast: a
      // view with this id but of another class throws ClassCastException instead of breaking out.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The adImage field is read from the id named ad_image_holder.
      id = ResourceIds.id.ad_image_holder;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = ResourceIds.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.bottom_info_bar;
      // The included layout is fetched as a plain View and wrapped by InfoBarBinding.bind before
      // the lookups from close onward continue.
      View bottomInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoBar == null) {
        break missingId;
      }
      InfoBarBinding bindingBottomInfoBar = InfoBarBinding.bind(bottomInfoBar);

      id = ResourceIds.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.id.countdown_close;
      CountDownView countdownClose = ViewBindings.findChildViewById(rootView, id);
      if (countdownClose == null) {
        break missingId;
      }

      id = ResourceIds.id.install_prompt;
      WebView installPrompt = ViewBindings.findChildViewById(rootView, id);
      if (installPrompt == null) {
        break missingId;
      }

      id = ResourceIds.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.mute;
      ImageView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = ResourceIds.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.id.skip_video;
      ImageView skipVideo = ViewBindings.findChildViewById(rootView, id);
      if (skipVideo == null) {
        break missingId;
      }

      id = ResourceIds.id.video_install_button_container;
      LinearLayout videoInstallButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoInstallButtonContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.video_install_button_icon;
      ImageView videoInstallButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoInstallButtonIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.video_install_button_icon_container;
      CardView videoInstallButtonIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoInstallButtonIconContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.video_install_button_text;
      TextView videoInstallButtonText = ViewBindings.findChildViewById(rootView, id);
      if (videoInstallButtonText == null) {
        break missingId;
      }

      id = ResourceIds.id.video_player;
      VastPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found; the cast throws ClassCastException
      // unless the root view is a FrameLayout.
      return new WaveAdViewBinding((FrameLayout) rootView, adContainer, adImage, bottomContainer,
          bindingBottomInfoBar, close, countdownClose, installPrompt, mainContainer, mute, progress,
          skipVideo, videoInstallButtonContainer, videoInstallButtonIcon,
          videoInstallButtonIconContainer, videoInstallButtonText, videoPlayer);
    }
    // getResourceName turns the failing numeric id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
