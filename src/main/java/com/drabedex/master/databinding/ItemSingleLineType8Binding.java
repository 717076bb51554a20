/*
 * Wraps the item_single_line_type8 layout, giving typed access to an image and three text views
 * under a FrameLayout root. inflate creates the views and passes the root to bind, which checks
 * the four children in a fixed order and builds the binding only when all of them exist. Otherwise
 * bind throws NullPointerException with the resource name of the first id that was not found.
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
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

import unnamed.StringDecoder;

public final class ItemSingleLineType8Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoDetails;

  @NonNull
  public final TextView tvTitle;

  private ItemSingleLineType8Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivShow,
      @NonNull TextView tvDesc, @NonNull TextView tvGoDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.tvDesc = tvDesc;
    this.tvGoDetails = tvGoDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleLineType8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleLineType8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. When attachToParent is true, the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_single_line_type8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleLineType8Binding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order iv_show, tv_desc, tv_go_details, tv_title, and only the first
      // missing one is reported.
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go_details;
      TextView tvGoDetails = rootView.findViewById(id);
      if (tvGoDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a FrameLayout
      // and is also missing a child therefore reports the missing id, not a ClassCastException.
      return new ItemSingleLineType8Binding((FrameLayout) rootView, ivShow, tvDesc, tvGoDetails,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the full resource name that getResourceName
    // gives for the id that failed.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
