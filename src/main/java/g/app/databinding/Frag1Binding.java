/*
 * Wraps an inflated frag_1 view tree. inflate produces the tree and passes its root to bind. bind
 * resolves a _1HeaderFilterView, a LinearLayout, a LoadMoreListViewContainer and a
 * MyPTRRefreshLayout by id and holds them in final fields under a RelativeLayout root.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;
import g.app.ui._1._1HeaderFilterView;
import g.app.util.LoadMoreListViewContainer;
import g.support.list.MyPTRRefreshLayout;

public final class Frag1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final _1HeaderFilterView filterFloat;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LoadMoreListViewContainer loadMoreContainer;

  @NonNull
  public final MyPTRRefreshLayout ptrRefresh;

  private Frag1Binding(@NonNull RelativeLayout rootView, @NonNull _1HeaderFilterView filterFloat,
      @NonNull LinearLayout llTop, @NonNull LoadMoreListViewContainer loadMoreContainer,
      @NonNull MyPTRRefreshLayout ptrRefresh) {
    this.rootView = rootView;
    this.filterFloat = filterFloat;
    this.llTop = llTop;
    this.loadMoreContainer = loadMoreContainer;
    this.ptrRefresh = ptrRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Frag1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Frag1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies LayoutParams. The addView that
    // follows attaches the view and requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Frag1Binding bind(@NonNull View rootView) {
    // Tracks the id of the child being looked up so a missing one can be reported
    int id;
    // Each failed lookup breaks out with id set to the view just tried. If only ptr_refresh is
    // absent, the first three lookups succeed and id ends at R.id.ptr_refresh.
    missingId: {
      id = R.id.filter_float;
      _1HeaderFilterView filterFloat = ViewBindings.findChildViewById(rootView, id);
      if (filterFloat == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.load_more_container;
      LoadMoreListViewContainer loadMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreContainer == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      MyPTRRefreshLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      // The root view itself is not looked up but cast. It must be a RelativeLayout, or a
      // ClassCastException is thrown even though every child was found.
      return new Frag1Binding((RelativeLayout) rootView, filterFloat, llTop, loadMoreContainer,
          ptrRefresh);
    }
    // Only the first absent view is named, and getResourceName gives its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
