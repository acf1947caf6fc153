package com.studio.fxc.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.studio.fxc.vpn.R;

/**
 * The type Activity server detail binding.
 */
public final class ActivityServerDetailBinding implements ViewBinding {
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
   * The Tv empty.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind() builds this, and only with all five child views found, tvEmpty included.
   */
  private ActivityServerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBanner, @NonNull Guideline guideline,
      @NonNull RecyclerView rvServers, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.guideline = guideline;
    this.rvServers = rvServers;
    this.swipeLayout = swipeLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity server detail binding.
   *
   * @param inflater the inflater
   * @return the activity server detail binding
   */
  @NonNull
  public static ActivityServerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity server detail binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @return the activity server detail binding
   */
  @NonNull
  public static ActivityServerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so a non-null parent supplies layout params. The view is added
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_server_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity server detail binding.
   *
   * @param rootView the root view
   * @return the activity server detail binding
   */
  @NonNull
  public static ActivityServerDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view. The order is
    // adsBanner, guideline, rvServers, swipeLayout, tvEmpty.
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

      // tvEmpty is required here as well. A layout without it fails in bind, not later when the
      // view is used.
      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityServerDetailBinding((ConstraintLayout) rootView, adsBanner, guideline,
          rvServers, swipeLayout, tvEmpty);
    }
    // Runs only on a miss and turns the first absent id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
