/*
 * Holds typed references to the views of the item_server layout: a LinearLayout root with a flag
 * card, flag image, arrow image and country text. Both inflate overloads inflate the layout and
 * pass the root to bind, which looks up each child by ID once, so callers then use the public
 * fields instead of repeated findViewById calls.
 */
package com.studio.fxc.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.studio.fxc.vpn.R;

/**
 * Instances come only from bind, because the constructor is private; each view field is assigned
 * once there and is non-null after a successful bind.
 */
public final class ItemServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView carViewFlag;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView tvCountry;

  private ItemServerBinding(@NonNull LinearLayout rootView, @NonNull CardView carViewFlag,
      @NonNull ImageView imgArrow, @NonNull ImageView imgFlag, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.carViewFlag = carViewFlag;
    this.imgArrow = imgArrow;
    this.imgFlag = imgFlag;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while
    // the parent is still used to build layout params; attaching is done by addView instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this block to the throw below with id still naming that
    // view; reaching the return means all four views were found.
    missingId: {
      id = R.id.carViewFlag;
      CardView carViewFlag = rootView.findViewById(id);
      if (carViewFlag == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = rootView.findViewById(id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemServerBinding((LinearLayout) rootView, carViewFlag, imgArrow, imgFlag,
          tvCountry);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
