/*
 * Gives typed access to the views of the randomvideocall_calling layout. The two inflate methods
 * create the tree and delegate to bind. bind resolves the required children in a fixed order and
 * returns the binding only if every one is present. The first absent id ends the search with an
 * exception naming that resource. The root view must be a ScrollView.
 */
package dorriria.randomvideocall.chatmeet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;

import dorriria.google.android.ads.nativetemplates.TemplateView;
import dorriria.randomvideocall.chatmeet.R;

/**
 * Holds the same ad containers as the main screen's binding but only one button, so code written
 * against button2 or button3 does not compile against this class.
 */
public final class RandomvideocallCallingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout admobbannerad;

  @NonNull
  public final LinearLayout bannerad;

  @NonNull
  public final Button button1;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final Banner startAppBanner;

  @NonNull
  public final Mrec startAppMrec;

  /**
   * Only bind calls this, after confirming every view exists, so each public field is non-null.
   */
  private RandomvideocallCallingBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout admobbannerad, @NonNull LinearLayout bannerad, @NonNull Button button1,
      @NonNull TemplateView myTemplate, @NonNull FrameLayout nativeAdLayout,
      @NonNull Banner startAppBanner, @NonNull Mrec startAppMrec) {
    this.rootView = rootView;
    this.admobbannerad = admobbannerad;
    this.bannerad = bannerad;
    this.button1 = button1;
    this.myTemplate = myTemplate;
    this.nativeAdLayout = nativeAdLayout;
    this.startAppBanner = startAppBanner;
    this.startAppMrec = startAppMrec;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomvideocallCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomvideocallCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.randomvideocall_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomvideocallCallingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id set to the missing view's id; for example, when
    // native_ad_layout is absent, the four earlier lookups have succeeded and the message names
    // native_ad_layout.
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

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // The resource my_template is exposed as the camelCase field myTemplate.
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.startAppBanner;
      Banner startAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner == null) {
        break missingId;
      }

      id = R.id.startAppMrec;
      Mrec startAppMrec = ViewBindings.findChildViewById(rootView, id);
      if (startAppMrec == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a ScrollView; any other root type throws
      // ClassCastException here.
      return new RandomvideocallCallingBinding((ScrollView) rootView, admobbannerad, bannerad,
          button1, myTemplate, nativeAdLayout, startAppBanner, startAppMrec);
    }
    // Turns the numeric id into its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
