/*
 * Binds the popup_layout tree, which has a LinearLayout root holding a close button and an
 * IntervalNumberPicker. inflate creates the views and passes the root to bind. bind finds both
 * children by id and returns a binding only when both are present; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;
import com.drabedex.master.ui.IntervalNumberPicker;

import unnamed.StringDecoder;

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClosePopup;

  /**
   * Its type is the app's IntervalNumberPicker. The view inflated for this id must be of that
   * class, or the implicit cast from findViewById's result throws ClassCastException.
   */
  @NonNull
  public final IntervalNumberPicker numberPicker;

  private PopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnClosePopup,
      @NonNull IntervalNumberPicker numberPicker) {
    this.rootView = rootView;
    this.btnClosePopup = btnClosePopup;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // after inflation.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // btnClosePopup is checked before numberPicker, so if both are missing, only btnClosePopup
      // is named.
      id = R.id.btnClosePopup;
      Button btnClosePopup = rootView.findViewById(id);
      if (btnClosePopup == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      IntervalNumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      // The LinearLayout cast is done last, so a missing child is reported before a wrong root
      // type would be.
      return new PopupLayoutBinding((LinearLayout) rootView, btnClosePopup, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
