/*
 * Wraps the activity_subscription layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind. A caller
 * can also pass an existing tree straight to bind. bind finds eleven child views by id, checks
 * each for null, and only then calls the private constructor, so a returned object always holds
 * every view. The root must be a ScrollView, because bind casts it to that type and getRoot
 * returns it as one.
 */
package com.jalvazo.foxcode_framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvazo.foxcode_framework.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayoutPolicy;

  @NonNull
  public final LinearLayout llItemSubs;

  @NonNull
  public final RecyclerView rvProductItems;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvContinueDes;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTermOfUse;

  /**
   * Typed as plain View, so bind looks it up without a cast and any view class under this id
   * satisfies it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only path to an instance and every field is non-null once built.
   */
  private ActivitySubscriptionBinding(@NonNull ScrollView rootView, @NonNull Guideline guideline,
      @NonNull LinearLayout linearLayoutPolicy, @NonNull LinearLayout llItemSubs,
      @NonNull RecyclerView rvProductItems, @NonNull TabLayout tabLayout,
      @NonNull TextView tvContinue, @NonNull TextView tvContinueDes, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTermOfUse, @NonNull View view, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.linearLayoutPolicy = linearLayoutPolicy;
    this.llItemSubs = llItemSubs;
    this.rvProductItems = rvProductItems;
    this.tabLayout = tabLayout;
    this.tvContinue = tvContinue;
    this.tvContinueDes = tvContinueDes;
    this.tvPrivacy = tvPrivacy;
    this.tvTermOfUse = tvTermOfUse;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because it would then return the parent instead of the
    // inflated root, and bind needs the root. A non-null parent only lends layout params here.
    // Attaching is done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the constructor call with id still holding the failing id. For
    // example, if guideline and linearLayoutPolicy are found but llItemSubs is not, the message
    // names llItemSubs even when later views are also absent.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.linearLayoutPolicy;
      LinearLayout linearLayoutPolicy = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutPolicy == null) {
        break missingId;
      }

      id = R.id.llItemSubs;
      LinearLayout llItemSubs = (LinearLayout) rootView.findViewById(id);
      if (llItemSubs == null) {
        break missingId;
      }

      id = R.id.rvProductItems;
      RecyclerView rvProductItems = (RecyclerView) rootView.findViewById(id);
      if (rvProductItems == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = (TextView) rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvContinueDes;
      TextView tvContinueDes = (TextView) rootView.findViewById(id);
      if (tvContinueDes == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = (TextView) rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTermOfUse;
      TextView tvTermOfUse = (TextView) rootView.findViewById(id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a ScrollView.
      return new ActivitySubscriptionBinding((ScrollView) rootView, guideline, linearLayoutPolicy,
          llItemSubs, rvProductItems, tabLayout, tvContinue, tvContinueDes, tvPrivacy, tvTermOfUse,
          view, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
