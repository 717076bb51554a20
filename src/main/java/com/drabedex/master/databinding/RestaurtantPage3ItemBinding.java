/*
 * Binds restaurtant_page_3_item, a FrameLayout root holding a CardView, an ImageView and the
 * TextView tab3_title, to typed fields. inflate builds the tree and hands it to bind. bind
 * resolves card, imageView and tab3_title in that order and throws a NullPointerException naming
 * the first id not found.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

import unnamed.StringDecoder;

public final class RestaurtantPage3ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tab3Title;

  private RestaurtantPage3ItemBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull ImageView imageView, @NonNull TextView tab3Title) {
    this.rootView = rootView;
    this.card = card;
    this.imageView = imageView;
    this.tab3Title = tab3Title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurtantPage3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurtantPage3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the FrameLayout, not the parent, as the view bound below. A null
    // parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.restaurtant_page_3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurtantPage3ItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tab3_title;
      TextView tab3Title = rootView.findViewById(id);
      if (tab3Title == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException. All fields refer to
      // views in this one inflated tree.
      return new RestaurtantPage3ItemBinding((FrameLayout) rootView, card, imageView, tab3Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
