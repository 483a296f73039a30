/*
 * Binds the views of the randomvideocall_video layout, including a camera preview, a video player,
 * call-control buttons and ad containers, to typed fields. inflate creates the view tree and hands
 * its root to bind. bind checks nine required children in a fixed order and stops at the first
 * missing one. It throws an exception naming that view, otherwise it builds the binding. Unlike
 * the other two bindings, its root is a RelativeLayout.
 */
package dorriria.randomvideocall.chatmeet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camerakit.CameraKitView;
import com.startapp.sdk.ads.banner.Banner;

import dorriria.randomvideocall.chatmeet.R;

/**
 * The root type is RelativeLayout, so getRoot returns that type rather than a ScrollView.
 */
public final class RandomvideocallVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout admobbannerad;

  @NonNull
  public final LinearLayout bannerad;

  @NonNull
  public final AppCompatButton btncut;

  @NonNull
  public final CameraKitView camera;

  @NonNull
  public final AppCompatButton flashOffButton;

  @NonNull
  public final AppCompatButton mic;

  @NonNull
  public final AppCompatButton reportBlock;

  @NonNull
  public final Banner startAppBanner;

  @NonNull
  public final VideoView videoView;

  /**
   * Reachable only from bind, which has already confirmed that all nine child views exist.
   */
  private RandomvideocallVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout admobbannerad, @NonNull LinearLayout bannerad,
      @NonNull AppCompatButton btncut, @NonNull CameraKitView camera,
      @NonNull AppCompatButton flashOffButton, @NonNull AppCompatButton mic,
      @NonNull AppCompatButton reportBlock, @NonNull Banner startAppBanner,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.admobbannerad = admobbannerad;
    this.bannerad = bannerad;
    this.btncut = btncut;
    this.camera = camera;
    this.flashOffButton = flashOffButton;
    this.mic = mic;
    this.reportBlock = reportBlock;
    this.startAppBanner = startAppBanner;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomvideocallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate; the root must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomvideocallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of by the inflater; the parent serves here only for
    // layout params, and attaching with a null parent would fail.
    View root = inflater.inflate(R.layout.randomvideocall_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomvideocallVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // id is set before each lookup, so a break carries the failing id to the throw; for example,
    // if mic is absent, btncut, camera and flashOffButton were found and the message names mic.
    missingId: {
      id = R.id.admobbannerad;
      RelativeLayout admobbannerad = ViewBindings.findChildViewById(rootView, id);
      if (admobbannerad == null) {
        break missingId;
      }

      id = R.id.bannerad;
      LinearLayout bannerad = ViewBindings.findChildViewById(rootView, id);
      if (bannerad == null) {
        break missingId;
      }

      id = R.id.btncut;
      AppCompatButton btncut = ViewBindings.findChildViewById(rootView, id);
      if (btncut == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraKitView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.flashOffButton;
      AppCompatButton flashOffButton = ViewBindings.findChildViewById(rootView, id);
      if (flashOffButton == null) {
        break missingId;
      }

      id = R.id.mic;
      AppCompatButton mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      // The resource ids report_block and video_view become the camelCase fields reportBlock and
      // videoView.
      id = R.id.report_block;
      AppCompatButton reportBlock = ViewBindings.findChildViewById(rootView, id);
      if (reportBlock == null) {
        break missingId;
      }

      id = R.id.startAppBanner;
      Banner startAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; binding a differently typed root throws
      // ClassCastException at this cast.
      return new RandomvideocallVideoBinding((RelativeLayout) rootView, admobbannerad, bannerad,
          btncut, camera, flashOffButton, mic, reportBlock, startAppBanner, videoView);
    }
    // getResourceName expands the id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
