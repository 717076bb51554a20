/*
 * Binds the restaurant_pop_up_page2 layout, a ScrollView root containing a card, a detail image, a
 * detail text and a title, to typed public fields. The inflate overloads create the tree and pass
 * it to bind. bind resolves the four children in a fixed order and throws a NullPointerException
 * on the first one absent.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

import unnamed.StringDecoder;

public final class RestaurantPopUpPage2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView title;

  private RestaurantPopUpPage2Binding(@NonNull ScrollView rootView, @NonNull CardView card,
      @NonNull ImageView detailImage, @NonNull TextView detailText, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.detailImage = detailImage;
    this.detailText = detailText;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantPopUpPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantPopUpPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the ScrollView as the view handed to bind, while parent
    // still provides layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.restaurant_pop_up_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantPopUpPage2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so on a break the variable holds exactly the id that
    // failed. For example, if card and detailImage are found but detailText is not, the exception
    // message ends with detailText's resource name.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.detailImage;
      ImageView detailImage = rootView.findViewById(id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type raises
      // ClassCastException here.
      return new RestaurantPopUpPage2Binding((ScrollView) rootView, card, detailImage, detailText,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
