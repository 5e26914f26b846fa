/*
 * Wraps an inflated frag_0 view tree. inflate builds the tree and hands its root to bind. bind
 * finds five named descendants: a TextView, a _0HeaderFilterView, a LinearLayout, a
 * LoadMoreListViewContainer and a MyPTRRefreshLayout. It keeps them in final fields under a
 * RelativeLayout root. Nothing is stored beyond these view references.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;
import g.app.ui._0._0HeaderFilterView;
import g.app.util.LoadMoreListViewContainer;
import g.support.list.MyPTRRefreshLayout;

public final class Frag0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btPublishDynamic;

  @NonNull
  public final _0HeaderFilterView filterFloat;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LoadMoreListViewContainer loadMoreContainer;

  @NonNull
  public final MyPTRRefreshLayout ptrRefresh;

  private Frag0Binding(@NonNull RelativeLayout rootView, @NonNull TextView btPublishDynamic,
      @NonNull _0HeaderFilterView filterFloat, @NonNull LinearLayout llTop,
      @NonNull LoadMoreListViewContainer loadMoreContainer,
      @NonNull MyPTRRefreshLayout ptrRefresh) {
    this.rootView = rootView;
    this.btPublishDynamic = btPublishDynamic;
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
  public static Frag0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Frag0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams because attachToRoot is false. Attachment is the
    // separate addView step, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.frag_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Frag0Binding bind(@NonNull View rootView) {
    // Tracks the id of the child being looked up so a missing one can be reported
    int id;
    // The five lookups run in field order, so a layout missing several of these views reports only
    // the earliest. For example, with bt_publish_dynamic and filter_float present but ll_top
    // absent, id is left at R.id.ll_top and load_more_container and ptr_refresh are never
    // searched.
    missingId: {
      id = R.id.bt_publish_dynamic;
      TextView btPublishDynamic = ViewBindings.findChildViewById(rootView, id);
      if (btPublishDynamic == null) {
        break missingId;
      }

      id = R.id.filter_float;
      _0HeaderFilterView filterFloat = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all five views exist. The cast throws ClassCastException if frag_0's
      // root is not a RelativeLayout.
      return new Frag0Binding((RelativeLayout) rootView, btPublishDynamic, filterFloat, llTop,
          loadMoreContainer, ptrRefresh);
    }
    // getResourceName maps the stored numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
