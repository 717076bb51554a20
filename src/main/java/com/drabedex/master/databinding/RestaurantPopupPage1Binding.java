/*
 * Binds restaurant_popup_page_1, whose NestedScrollView root holds a RecyclerView lv and a
 * TextView title, to typed fields. bind checks lv, then title, and throws a NullPointerException
 * naming the first missing id. page2Nest needs no lookup because it is the root itself.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

import unnamed.StringDecoder;

public final class RestaurantPopupPage1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final NestedScrollView page2Nest;

  @NonNull
  public final TextView title;

  private RestaurantPopupPage1Binding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView lv, @NonNull NestedScrollView page2Nest, @NonNull TextView title) {
    this.rootView = rootView;
    this.lv = lv;
    this.page2Nest = page2Nest;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantPopupPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantPopupPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent. Adding the view here, instead of through
    // inflate, keeps the returned root the layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.restaurant_popup_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantPopupPage1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      // The root is cast directly with no id check, so page2Nest and getRoot return the same
      // object. A root that is not a NestedScrollView fails with ClassCastException.
      NestedScrollView page2Nest = (NestedScrollView) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RestaurantPopupPage1Binding((NestedScrollView) rootView, lv, page2Nest, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
