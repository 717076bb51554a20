/*
 * Binds restaurant_popup_page_2_item, a CardView root with a card, a ConstraintLayout, an image
 * and two texts, to typed fields. inflate creates the tree and bind resolves the five children in
 * order: card, cons, imageView2, textView1, textView2. bind stops at the first absent child and
 * throws a NullPointerException that names it.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

import unnamed.StringDecoder;

public final class RestaurantPopupPage2ItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private RestaurantPopupPage2ItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ConstraintLayout cons, @NonNull ImageView imageView2, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.card = card;
    this.cons = cons;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantPopupPage2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantPopupPage2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it produce layout params while the returned view
    // stays the card root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.restaurant_popup_page_2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantPopupPage2ItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cons;
      ConstraintLayout cons = rootView.findViewById(id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new RestaurantPopupPage2ItemBinding((CardView) rootView, card, cons, imageView2,
          textView1, textView2);
    }
    // This line is reached only through a break. getResourceName turns the failing id into its
    // full resource name, which ends the exception message. For example, a layout lacking
    // textView1 after the first three lookups succeed reports textView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
