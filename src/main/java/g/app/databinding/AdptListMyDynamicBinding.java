/*
 * Exposes the root ConstraintLayout of the adpt_list_my_dynamic layout together with a
 * LinearLayout and seven TextViews as final fields. inflate creates the view tree and passes it to
 * bind. bind resolves each id in a fixed order and either returns a complete holder or throws
 * naming the first id not found. Because the fields are final and set only in the private
 * constructor, a holder always refers to the views of the tree it was bound to.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;

public final class AdptListMyDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLine;

  /**
   * Seven parameters share the TextView type, so the compiler cannot catch a swapped argument. The
   * order here and in the call from bind must stay aligned.
   */
  private AdptListMyDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTime, @NonNull TextView tvAddress, @NonNull TextView tvDetail,
      @NonNull TextView tvLine, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.tvAddress = tvAddress;
    this.tvDetail = tvDetail;
    this.tvLine = tvLine;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdptListMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is only safe with false, because attaching would call addView on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdptListMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent build the root's layout parameters.
    View root = inflater.inflate(R.layout.adpt_list_my_dynamic, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdptListMyDynamicBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      // Lookups go from ll_time to tv_top_line and stop at the first null. Only one missing id is
      // ever reported, even if several are absent.
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, R.id.ll_time);
      if (llTime == null) {
        id = R.id.ll_time;
        break missingId;
      }

      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }

      TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tv_detail);
      if (tvDetail == null) {
        id = R.id.tv_detail;
        break missingId;
      }

      TextView tvLine = ViewBindings.findChildViewById(rootView, R.id.tv_line);
      if (tvLine == null) {
        id = R.id.tv_line;
        break missingId;
      }

      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }

      // tv_time is looked up separately from ll_time, so both ids must exist in the layout for
      // bind to succeed.
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Last check; passing it means every field of the holder will be non-null.
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, R.id.tv_top_line);
      if (tvTopLine == null) {
        id = R.id.tv_top_line;
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout, so a layout whose
      // root is another type fails here with ClassCastException.
      return new AdptListMyDynamicBinding((ConstraintLayout) rootView, llTime, tvAddress, tvDetail,
          tvLine, tvStatus, tvTime, tvTitle, tvTopLine);
    }
    // The resolved name has the form package:id/entry, for example package:id/tv_status when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
