package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;

/**
 * A view binding for the R.layout.view_item_main_publish layout file.
 */
public final class ViewItemMainPublishBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View btPublishDynamic;

  public final View btPublishResume;

  public final RelativeLayout llMainPublish;

  private ViewItemMainPublishBinding(RelativeLayout rootView, View btPublishDynamic,
      View btPublishResume, RelativeLayout llMainPublish) {
    this.rootView = rootView;
    this.btPublishDynamic = btPublishDynamic;
    this.btPublishResume = btPublishResume;
    this.llMainPublish = llMainPublish;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding for the specified LayoutInflater with {@code
   * attachToParent=false}.
   *
   * @param inflater The LayoutInflater to use to create the views.
   *
   * @return A newly created instance of this view binding.
   */
  @NonNull
  public static ViewItemMainPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding for the specified LayoutInflater, optionally
   * attaching the inflated view to the parent.
   *
   * @param inflater The non-null LayoutInflater to use.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated view should be added to {@code parent}.
   *
   * @return A newly created instance of this view binding.
   */
  @NonNull
  public static ViewItemMainPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the inflated root comes back. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.view_item_main_publish, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to a new instance of this binding.
   *
   * @param rootView The View to bind.
   *
   * @return A newly created instance of this view binding.
   */
  @NonNull
  public static ViewItemMainPublishBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this block leaves id naming the
    // first missing view, which the error below reports.
    missingId: {
      id = R.id.bt_publish_dynamic;
      // Both buttons are required. If either is absent, binding fails rather than yielding a null
      // field.
      View btPublishDynamic = ViewBindings.findChildViewById(rootView, id);
      if (btPublishDynamic == null) {
        break missingId;
      }

      id = R.id.bt_publish_resume;
      View btPublishResume = ViewBindings.findChildViewById(rootView, id);
      if (btPublishResume == null) {
        break missingId;
      }

      // llMainPublish is the root itself, so it and getRoot() are the same view.
      RelativeLayout llMainPublish = (RelativeLayout) rootView;

      return new ViewItemMainPublishBinding((RelativeLayout) rootView, btPublishDynamic,
          btPublishResume, llMainPublish);
    }
    // The message carries the full resource name in package:id/name form for the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
