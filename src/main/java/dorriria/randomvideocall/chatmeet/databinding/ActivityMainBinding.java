/*
 * Maps the views of the activity_main layout to typed fields, so activity code reaches them
 * without its own lookups. inflate builds the view tree and passes its root to bind. bind looks up
 * each required child by id in a fixed order, stops at the first one not found and throws an
 * exception naming it. Otherwise it returns a binding whose root is the layout's ScrollView. The
 * object holds only these view references, set once.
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
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * same view objects for its whole life.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout admobbannerad;

  @NonNull
  public final LinearLayout bannerad;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final Banner startAppBanner;

  @NonNull
  public final Mrec startAppMrec;

  /**
   * Private, so bind is the only way to create a binding, and it passes only non-null views.
   */
  private ActivityMainBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout admobbannerad, @NonNull LinearLayout bannerad, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull TemplateView myTemplate,
      @NonNull FrameLayout nativeAdLayout, @NonNull Banner startAppBanner,
      @NonNull Mrec startAppMrec) {
    this.rootView = rootView;
    this.admobbannerad = admobbannerad;
    this.bannerad = bannerad;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; the caller attaches it, for
    // example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are computed for it; attaching happens
    // on the next line, and passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break leaves the block with id holding the id that just failed, skipping the return and
    // reaching the throw; for example, a missing button2 reports R.id.button2 even though
    // admobbannerad, bannerad and button1 were found.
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

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // The layout id my_template becomes the camelCase field myTemplate.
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

      // The layout's root must be a ScrollView, or this cast throws ClassCastException.
      return new ActivityMainBinding((ScrollView) rootView, admobbannerad, bannerad, button1,
          button2, button3, myTemplate, nativeAdLayout, startAppBanner, startAppMrec);
    }
    // getResourceName gives the full resource name, package, type and entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
