/*
 * Binds the fragment_banner layout, whose ConstraintLayout root holds an image view and two text
 * views. Both inflate overloads end in bind, which finds and null-checks these three views before
 * constructing, so every instance holds all three or bind throws.
 */
package com.jalvazo.foxcode_framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvazo.foxcode_framework.R;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInapp;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvVpn;

  private FragmentBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgInapp,
      @NonNull TextView tvInfo, @NonNull TextView tvVpn) {
    this.rootView = rootView;
    this.imgInapp = imgInapp;
    this.tvInfo = tvInfo;
    this.tvVpn = tvVpn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params, since attaching is left to addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order imgInapp, tvInfo, tvVpn, and the first null one decides which id
    // the exception names.
    missingId: {
      id = R.id.imgInapp;
      ImageView imgInapp = (ImageView) rootView.findViewById(id);
      if (imgInapp == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvVpn;
      TextView tvVpn = (TextView) rootView.findViewById(id);
      if (tvVpn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was given a ConstraintLayout.
      return new FragmentBannerBinding((ConstraintLayout) rootView, imgInapp, tvInfo, tvVpn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
