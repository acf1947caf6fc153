/*
 * Holds typed references to the views of the activity_main layout, so callers reach them without
 * their own lookups. inflate turns the layout into a view tree and passes its root to bind. bind
 * finds each of fourteen child views by id, in field order, and stops at the first missing one by
 * throwing an exception that names its id. When every view is found, bind wraps the root and the
 * views in a new binding whose final fields never change afterwards.
 */
package com.studio.fxc.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.studio.fxc.vpn.R;

/**
 * The type Activity main binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the same view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Ads banner.
   */
  @NonNull
  public final FrameLayout adsBanner;

  /**
   * The Car view flag.
   */
  @NonNull
  public final CardView carViewFlag;

  /**
   * The Guideline.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The Ic arrow.
   */
  @NonNull
  public final ImageView icArrow;

  /**
   * The Img flag.
   */
  @NonNull
  public final ImageView imgFlag;

  /**
   * The Img premium.
   */
  @NonNull
  public final ImageView imgPremium;

  /**
   * The Img vip.
   */
  @NonNull
  public final ImageView imgVip;

  /**
   * The Progress connect.
   */
  @NonNull
  public final ProgressBar progressConnect;

  /**
   * The Rl connect.
   */
  @NonNull
  public final RelativeLayout rlConnect;

  /**
   * The Rl fast server.
   */
  @NonNull
  public final ConstraintLayout rlFastServer;

  /**
   * The Rl toolbar.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The Tv connect.
   */
  @NonNull
  public final TextView tvConnect;

  /**
   * The Tv ip.
   */
  @NonNull
  public final TextView tvIp;

  /**
   * The Tv private.
   */
  @NonNull
  public final TextView tvPrivate;

  /**
   * Private, so bind is the only way to build an instance, and every field therefore comes from a
   * lookup that succeeded.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsBanner,
                              @NonNull CardView carViewFlag, @NonNull Guideline guideline, @NonNull ImageView icArrow,
                              @NonNull ImageView imgFlag, @NonNull ImageView imgPremium, @NonNull ImageView imgVip,
                              @NonNull ProgressBar progressConnect, @NonNull RelativeLayout rlConnect,
                              @NonNull ConstraintLayout rlFastServer, @NonNull RelativeLayout rlToolbar,
                              @NonNull TextView tvConnect, @NonNull TextView tvIp, @NonNull TextView tvPrivate) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.carViewFlag = carViewFlag;
    this.guideline = guideline;
    this.icArrow = icArrow;
    this.imgFlag = imgFlag;
    this.imgPremium = imgPremium;
    this.imgVip = imgVip;
    this.progressConnect = progressConnect;
    this.rlConnect = rlConnect;
    this.rlFastServer = rlFastServer;
    this.rlToolbar = rlToolbar;
    this.tvConnect = tvConnect;
    this.tvIp = tvIp;
    this.tvPrivate = tvPrivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity main binding.
   *
   * @param inflater the inflater
   * @return the activity main binding
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity main binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @return the activity main binding
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent is passed only so the root's layout params
    // can be built from it, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  /**
   * Bind activity main binding.
   *
   * @param rootView the root view
   * @return the activity main binding
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the resource id being looked up; it is set before each findViewById so that a break
    // always carries the id that failed.
    int id;
    // The labelled block serves as an early exit: any null lookup breaks to the error path below,
    // and only full success reaches the return inside. For example, if tvIp is absent, the first
    // twelve lookups succeed, id is R.id.tvIp at the break, and the exception names that id.
    missingId: {
      // findViewById searches the root and all its descendants. When several views are absent, the
      // order of these checks decides which id is reported.
      id = R.id.adsBanner;
      FrameLayout adsBanner = rootView.findViewById(id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.carViewFlag;
      // findViewById is generic, so its result is cast on assignment; a view of another type under
      // this id throws ClassCastException instead of being reported as missing.
      CardView carViewFlag = rootView.findViewById(id);
      if (carViewFlag == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icArrow;
      ImageView icArrow = rootView.findViewById(id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = rootView.findViewById(id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = rootView.findViewById(id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgVip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.progressConnect;
      ProgressBar progressConnect = rootView.findViewById(id);
      if (progressConnect == null) {
        break missingId;
      }

      id = R.id.rlConnect;
      RelativeLayout rlConnect = rootView.findViewById(id);
      if (rlConnect == null) {
        break missingId;
      }

      id = R.id.rlFastServer;
      ConstraintLayout rlFastServer = rootView.findViewById(id);
      if (rlFastServer == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvIp;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, adsBanner, carViewFlag, guideline,
          icArrow, imgFlag, imgPremium, imgVip, progressConnect, rlConnect, rlFastServer, rlToolbar,
          tvConnect, tvIp, tvPrivate);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException when the layout lacks a required view, not a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
