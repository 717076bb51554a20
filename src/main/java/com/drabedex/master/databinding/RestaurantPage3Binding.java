/*
 * Binds the restaurant_page_3 layout, whose NestedScrollView root holds a RecyclerView, to typed
 * fields. Either inflate method builds the view tree and hands it to bind. bind looks up the
 * required child by id and fails fast with a NullPointerException naming the id it cannot find.
 * The root is returned by getRoot and is also exposed as page3Nest.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

import unnamed.StringDecoder;

public final class RestaurantPage3Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final NestedScrollView page3Nest;

  private RestaurantPage3Binding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView listItem, @NonNull NestedScrollView page3Nest) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.page3Nest = page3Nest;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while the returned view
    // stays the layout's own root. Attaching separately means bind never receives the parent
    // instead. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.restaurant_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantPage3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      NestedScrollView page3Nest = (NestedScrollView) rootView;

      return new RestaurantPage3Binding((NestedScrollView) rootView, listItem, page3Nest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
