/*
 * Binds the restaurant_page_1 layout, a ScrollView root holding twenty image views with ids image1
 * to image20. inflate builds the tree and hands the root to bind. bind looks up every image by id
 * and creates the binding only if all twenty exist; otherwise it throws NullPointerException
 * naming the first missing id. All fields are final and non-null once construction succeeds.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

import unnamed.StringDecoder;

public final class RestaurantPage1Binding implements ViewBinding {
  /**
   * This is the ScrollView root, so it holds the only scrolling container. All twenty images sit
   * somewhere inside its single child tree.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The image fields are declared in string order of their names, so image10 to image19 come
   * before image2, and image20 sits between image2 and image3.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final ImageView image13;

  @NonNull
  public final ImageView image14;

  @NonNull
  public final ImageView image15;

  @NonNull
  public final ImageView image16;

  @NonNull
  public final ImageView image17;

  @NonNull
  public final ImageView image18;

  @NonNull
  public final ImageView image19;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image20;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView image9;

  /**
   * Parameters follow the same string order as the fields: image1, image10 to image19, image2,
   * image20, then image3 to image9. Every parameter is an ImageView, so swapping two arguments
   * compiles but silently puts the wrong view into a field. Any new image must be inserted at the
   * matching position in the parameters, the assignments and the call in bind.
   */
  private RestaurantPage1Binding(@NonNull ScrollView rootView, @NonNull ImageView image1,
      @NonNull ImageView image10, @NonNull ImageView image11, @NonNull ImageView image12,
      @NonNull ImageView image13, @NonNull ImageView image14, @NonNull ImageView image15,
      @NonNull ImageView image16, @NonNull ImageView image17, @NonNull ImageView image18,
      @NonNull ImageView image19, @NonNull ImageView image2, @NonNull ImageView image20,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull ImageView image7, @NonNull ImageView image8,
      @NonNull ImageView image9) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image10 = image10;
    this.image11 = image11;
    this.image12 = image12;
    this.image13 = image13;
    this.image14 = image14;
    this.image15 = image15;
    this.image16 = image16;
    this.image17 = image17;
    this.image18 = image18;
    this.image19 = image19;
    // image2 is assigned after image19 because of the string ordering. Position here does not
    // match the number in the name.
    this.image2 = image2;
    this.image20 = image20;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.restaurant_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantPage1Binding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups also run in string order. If image19 and image2 are both missing, image19 is
      // reported, because it is checked first.
      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image10;
      ImageView image10 = rootView.findViewById(id);
      if (image10 == null) {
        break missingId;
      }

      id = R.id.image11;
      ImageView image11 = rootView.findViewById(id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.image12;
      ImageView image12 = rootView.findViewById(id);
      if (image12 == null) {
        break missingId;
      }

      id = R.id.image13;
      ImageView image13 = rootView.findViewById(id);
      if (image13 == null) {
        break missingId;
      }

      id = R.id.image14;
      ImageView image14 = rootView.findViewById(id);
      if (image14 == null) {
        break missingId;
      }

      id = R.id.image15;
      ImageView image15 = rootView.findViewById(id);
      if (image15 == null) {
        break missingId;
      }

      id = R.id.image16;
      ImageView image16 = rootView.findViewById(id);
      if (image16 == null) {
        break missingId;
      }

      id = R.id.image17;
      ImageView image17 = rootView.findViewById(id);
      if (image17 == null) {
        break missingId;
      }

      id = R.id.image18;
      ImageView image18 = rootView.findViewById(id);
      if (image18 == null) {
        break missingId;
      }

      id = R.id.image19;
      ImageView image19 = rootView.findViewById(id);
      if (image19 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      // image20 is checked between image2 and image3, so a missing image20 is reported before a
      // missing image3 through image9.
      id = R.id.image20;
      ImageView image20 = rootView.findViewById(id);
      if (image20 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = rootView.findViewById(id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = rootView.findViewById(id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.image8;
      ImageView image8 = rootView.findViewById(id);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.image9;
      ImageView image9 = rootView.findViewById(id);
      if (image9 == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's string order. The ScrollView cast runs only
      // after all twenty lookups succeed, so missing children are reported before a wrong root
      // type.
      return new RestaurantPage1Binding((ScrollView) rootView, image1, image10, image11, image12,
          image13, image14, image15, image16, image17, image18, image19, image2, image20, image3,
          image4, image5, image6, image7, image8, image9);
    }
    // getResourceName turns the failing int id back into its full resource name, such as the one
    // for image7, so the error names a view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
