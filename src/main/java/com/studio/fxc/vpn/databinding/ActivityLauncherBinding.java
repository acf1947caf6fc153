package com.studio.fxc.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.studio.fxc.vpn.R;

/**
 * The type Activity launcher binding.
 */
public final class ActivityLauncherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Img splash.
     */
    @NonNull
    public final ImageView imgSplash;

    private ActivityLauncherBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView imgSplash
    ) {
        this.rootView = rootView;
        this.imgSplash = imgSplash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate activity launcher binding.
     *
     * @param inflater the inflater
     * @return the activity launcher binding
     */
    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity launcher binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the activity launcher binding
     */
    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates with attach false so a non-null parent still supplies layout params. The add
        // happens below only on request, and then parent must not be null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity launcher binding.
     *
     * @param rootView the root view
     * @return the activity launcher binding
     */
    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // imgSplash is the only required view. id is set only on this failure path, so the
            // error below always names it.
            ImageView imgSplash = rootView.findViewById(R.id.imgSplash);
            if (imgSplash == null) {
                id = R.id.imgSplash;
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityLauncherBinding((ConstraintLayout) rootView, imgSplash);
        }
        // Turns the numeric id into its resource name so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
