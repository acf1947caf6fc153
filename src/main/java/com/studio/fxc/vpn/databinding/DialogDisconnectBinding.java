/*
 * Binds the dialog_disconnect layout to six typed view fields plus its root. inflate creates the
 * view tree, optionally adds it to a parent, and always hands the root to bind. bind resolves
 * btnNo, btnYes, guidelineCenter, imageIconConnect, tvTitleDialog and viewLine in that order,
 * recording each id before the lookup. The first missing view ends the search with an exception
 * naming its id; otherwise bind returns a binding whose fields are fixed for its lifetime.
 */
package com.studio.fxc.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.studio.fxc.vpn.R;

/**
 * The type Dialog disconnect binding.
 */
public final class DialogDisconnectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the root view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Btn no.
   */
  @NonNull
  public final TextView btnNo;

  /**
   * The Btn yes.
   */
  @NonNull
  public final TextView btnYes;

  /**
   * The Guideline center.
   */
  @NonNull
  public final Guideline guidelineCenter;

  /**
   * The Image icon connect.
   */
  @NonNull
  public final ImageView imageIconConnect;

  /**
   * The Tv title dialog.
   */
  @NonNull
  public final TextView tvTitleDialog;

  /**
   * The View line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance, and every field therefore holds a
   * non-null view found under its id.
   */
  private DialogDisconnectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull Guideline guidelineCenter,
      @NonNull ImageView imageIconConnect, @NonNull TextView tvTitleDialog, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.guidelineCenter = guidelineCenter;
    this.imageIconConnect = imageIconConnect;
    this.tvTitleDialog = tvTitleDialog;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate dialog disconnect binding.
   *
   * @param inflater the inflater
   * @return the dialog disconnect binding
   */
  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root, for
    // example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog disconnect binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @return the dialog disconnect binding
   */
  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, if given, only informs the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_disconnect, parent, false);
    // Attaching requires a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dialog disconnect binding.
   *
   * @param rootView the root view
   * @return the dialog disconnect binding
   */
  @NonNull
  public static DialogDisconnectBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still naming that view. For example, if
    // tvTitleDialog is absent, the first four lookups succeed, the break happens with id set to
    // R.id.tvTitleDialog, and viewLine is never searched.
    missingId: {
      id = R.id.btnNo;
      // The generic findViewById casts on assignment, so a non-TextView under this id throws
      // ClassCastException instead of the missing-view error.
      TextView btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = rootView.findViewById(id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.imageIconConnect;
      ImageView imageIconConnect = rootView.findViewById(id);
      if (imageIconConnect == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as a plain View, so any view with this id satisfies the lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all six lookups return views; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new DialogDisconnectBinding((ConstraintLayout) rootView, btnNo, btnYes,
          guidelineCenter, imageIconConnect, tvTitleDialog, viewLine);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
