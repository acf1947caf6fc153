/*
 * Holds typed references to the views of the item_server_detail layout: a LinearLayout root with a
 * flag card, flag and premium images, and IP, speed and uptime text views. The inflate overloads
 * inflate the layout and pass the root to bind, which resolves every child by ID once and fails on
 * the first one that is absent, so later code reads the views straight from the public fields.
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
 * The private constructor means bind is the only way to obtain an instance, and it passes only
 * views it has already checked for null.
 */
public final class ItemServerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView carViewFlag;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvUptime;

  private ItemServerDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView carViewFlag,
      @NonNull ImageView imgFlag, @NonNull ImageView imgPremium, @NonNull TextView tvIp,
      @NonNull TextView tvSpeed, @NonNull TextView tvUptime) {
    this.rootView = rootView;
    this.carViewFlag = carViewFlag;
    this.imgFlag = imgFlag;
    this.imgPremium = imgPremium;
    this.tvIp = tvIp;
    this.tvSpeed = tvSpeed;
    this.tvUptime = tvUptime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the item root itself, while the parent still
    // supplies layout params; addView does the attaching afterwards and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_server_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerDetailBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss: for example, if tvIp is absent, id
    // equals R.id.tvIp when the break fires, and tvSpeed and tvUptime are never looked up.
    missingId: {
      id = R.id.carViewFlag;
      CardView carViewFlag = rootView.findViewById(id);
      if (carViewFlag == null) {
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

      id = R.id.tvIp;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvUptime;
      TextView tvUptime = rootView.findViewById(id);
      if (tvUptime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemServerDetailBinding((LinearLayout) rootView, carViewFlag, imgFlag, imgPremium,
          tvIp, tvSpeed, tvUptime);
    }
    // The ID left in id is converted to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
