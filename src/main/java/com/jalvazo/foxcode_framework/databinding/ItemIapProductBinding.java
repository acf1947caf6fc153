/*
 * Binds the item_iap_product layout. Its ConstraintLayout root contains a nested ConstraintLayout,
 * two RelativeLayouts, two LinearLayouts, an ImageView and five TextViews. Both inflate overloads
 * end in bind, which looks up those eleven views by id in a fixed order and stops at the first
 * null one. If none is null, bind builds the object through the private constructor, so every
 * field of an instance is non-null. The root itself is not looked up: it is the view passed to
 * bind, cast to ConstraintLayout.
 */
package com.jalvazo.foxcode_framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvazo.foxcode_framework.R;

public final class ItemIapProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from the root; the two share a type, but bind finds this
   * one by its own id.
   */
  @NonNull
  public final ConstraintLayout cslProductContent;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout llFreeTrial;

  @NonNull
  public final LinearLayout llProductDesc;

  /**
   * Its type is RelativeLayout despite the ll prefix, so code using it as a LinearLayout will not
   * compile.
   */
  @NonNull
  public final RelativeLayout llProductInfo;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvFreeTrialTitle;

  @NonNull
  public final TextView tvProductDes;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Private: instances come only from bind, after every lookup has passed its null check.
   */
  private ItemIapProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslProductContent, @NonNull ImageView ivBadge,
      @NonNull LinearLayout llFreeTrial, @NonNull LinearLayout llProductDesc,
      @NonNull RelativeLayout llProductInfo, @NonNull RelativeLayout rlProduct,
      @NonNull TextView tvFreeTrial, @NonNull TextView tvFreeTrialTitle,
      @NonNull TextView tvProductDes, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.cslProductContent = cslProductContent;
    this.ivBadge = ivBadge;
    this.llFreeTrial = llFreeTrial;
    this.llProductDesc = llProductDesc;
    this.llProductInfo = llProductInfo;
    this.rlProduct = rlProduct;
    this.tvFreeTrial = tvFreeTrial;
    this.tvFreeTrialTitle = tvFreeTrialTitle;
    this.tvProductDes = tvProductDes;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIapProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIapProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps the returned view as the inflated
    // root, which bind requires. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_iap_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIapProductBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cslProductContent;
      // A view of the wrong type under this or any later id raises ClassCastException at the cast
      // instead of reaching the null check.
      ConstraintLayout cslProductContent = (ConstraintLayout) rootView.findViewById(id);
      if (cslProductContent == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = (ImageView) rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.llFreeTrial;
      LinearLayout llFreeTrial = (LinearLayout) rootView.findViewById(id);
      if (llFreeTrial == null) {
        break missingId;
      }

      id = R.id.llProductDesc;
      LinearLayout llProductDesc = (LinearLayout) rootView.findViewById(id);
      if (llProductDesc == null) {
        break missingId;
      }

      id = R.id.llProductInfo;
      RelativeLayout llProductInfo = (RelativeLayout) rootView.findViewById(id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.rlProduct;
      RelativeLayout rlProduct = (RelativeLayout) rootView.findViewById(id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.tvFreeTrial;
      TextView tvFreeTrial = (TextView) rootView.findViewById(id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvFreeTrialTitle;
      TextView tvFreeTrialTitle = (TextView) rootView.findViewById(id);
      if (tvFreeTrialTitle == null) {
        break missingId;
      }

      id = R.id.tvProductDes;
      TextView tvProductDes = (TextView) rootView.findViewById(id);
      if (tvProductDes == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = (TextView) rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // Reached only after all eleven null checks pass.
      return new ItemIapProductBinding((ConstraintLayout) rootView, cslProductContent, ivBadge,
          llFreeTrial, llProductDesc, llProductInfo, rlProduct, tvFreeTrial, tvFreeTrialTitle,
          tvProductDes, tvProductName, tvProductPrice);
    }
    // Only the first missing view in lookup order is reported. With both ivBadge and
    // tvProductPrice missing, the block breaks at ivBadge and tvProductPrice is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
