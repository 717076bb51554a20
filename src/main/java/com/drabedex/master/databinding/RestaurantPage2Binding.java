/*
 * Binds the restaurant_page_2 layout, a LinearLayout root with a button container and a
 * GridLayout. inflate creates the tree and passes the root to bind. bind resolves the two children
 * by id and returns a binding only when both exist; otherwise it throws NullPointerException with
 * the first missing resource name.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

import unnamed.StringDecoder;

public final class RestaurantPage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout found by the id buttonContainer. The layout must declare that id on a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * The GridLayout is from android.widget, not a support library. A layout that uses another
   * GridLayout class under grid_layout fails the implicit cast in bind.
   */
  @NonNull
  public final GridLayout gridLayout;

  private RestaurantPage2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull GridLayout gridLayout) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. Attaching happens only through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.restaurant_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantPage2Binding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      GridLayout gridLayout = rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after both lookups succeed. If the root is of
      // another type, a ClassCastException is thrown here instead of the missing-id message.
      return new RestaurantPage2Binding((LinearLayout) rootView, buttonContainer, gridLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
