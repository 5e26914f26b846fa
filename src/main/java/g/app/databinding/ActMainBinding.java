/*
 * Binds the act_main layout: an included publish layout, a TabContainerView and a ViewPager under
 * a RelativeLayout root. bind finds the include first and binds it through its own binding class.
 * It then finds the other two views and builds the object only when all three are present.
 * Otherwise it throws with the name of the first missing id.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import g.app.R;
import g.app.ui.views.TabContainerView;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding, not the raw included view, so its own fields reach the views inside.
   */
  @NonNull
  public final ViewItemMainPublishBinding include;

  @NonNull
  public final TabContainerView llTabContainer;

  /**
   * A support-library ViewPager, typed so pager methods are callable without a cast.
   */
  @NonNull
  public final ViewPager tabPager;

  private ActMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewItemMainPublishBinding include, @NonNull TabContainerView llTabContainer,
      @NonNull ViewPager tabPager) {
    this.rootView = rootView;
    this.include = include;
    this.llTabContainer = llTabContainer;
    this.tabPager = tabPager;
  }

@NonNull
@Override
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The layout root is returned, not the parent, because attaching is left to addView below.
  View root = inflater.inflate(R.layout.act_main, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActMainBinding bind(@NonNull View rootView) {
  // Leaves the block with id set to the first required view that is missing.
  int id;
  missingId: {
    id = R.id.include;
    View include;
    include = ViewBindings.findChildViewById(rootView, id);
    if (include == null) {
      break missingId;
    }
    // ViewItemMainPublishBinding.bind runs before ll_tab_container is checked, so a view missing
    // inside the include throws from there first.
    ViewItemMainPublishBinding binding_include = ViewItemMainPublishBinding.bind(include);

    id = R.id.ll_tab_container;
    TabContainerView llTabContainer = ViewBindings.findChildViewById(rootView, id);
    if (llTabContainer == null) {
      break missingId;
    }

    id = R.id.tab_pager;
    ViewPager tabPager = ViewBindings.findChildViewById(rootView, id);
    if (tabPager == null) {
      break missingId;
    }

    // Runs only after all three lookups succeed; a root of another class throws
    // ClassCastException.
    return new ActMainBinding((RelativeLayout) rootView, binding_include, llTabContainer, tabPager);
  }
  // Example: with tab_pager alone missing, the last break leaves id at R.id.tab_pager, and that
  // name goes into the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
