/*
 * Gives typed access to the four child views of the activity_server layout. inflate builds the
 * layout and passes its root to bind. bind looks up adsBanner, guideline, rvServers and
 * swipeLayout by id in that order and throws on the first absent one, naming its id. Only when all
 * four are found does bind return a binding that holds them with the root.
 */
package com.studio.fxc.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.studio.fxc.vpn.R;

/**
 * The type Activity server binding.
 */
public final class ActivityServerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Ads banner.
   */
  @NonNull
  public final FrameLayout adsBanner;

  /**
   * The Guideline.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The Rv servers.
   */
  @NonNull
  public final RecyclerView rvServers;

  /**
   * The Swipe layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Reachable only from bind, so no binding exists with an unfound view.
   */
  private ActivityServerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsBanner,
      @NonNull Guideline guideline, @NonNull RecyclerView rvServers,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.guideline = guideline;
    this.rvServers = rvServers;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity server binding.
   *
   * @param inflater the inflater
   * @return the activity server binding
   */
  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity server binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @return the activity server binding
   */
  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout params; attaching, if
    // asked, is done by addView below.
    View root = inflater.inflate(R.layout.activity_server, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity server binding.
   *
   * @param rootView the root view
   * @return the activity server binding
   */
  @NonNull
  public static ActivityServerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rvServers is missing, adsBanner and guideline are found, id equals
    // R.id.rvServers at the break, the message names it, and swipeLayout is never looked up.
    missingId: {
      id = R.id.adsBanner;
      FrameLayout adsBanner = rootView.findViewById(id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rvServers;
      RecyclerView rvServers = rootView.findViewById(id);
      if (rvServers == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ActivityServerBinding((ConstraintLayout) rootView, adsBanner, guideline, rvServers,
          swipeLayout);
    }
    // Converts the failing numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
