/*
 * Holds typed references to the five child views of the fragment_next_type2 layout, whose root
 * must be a LinearLayout. inflate builds the view tree and passes it to bind. bind finds each
 * child by id and throws a NullPointerException naming the first one that is absent. Calling
 * inflate without a parent returns a detached tree.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

import unnamed.StringDecoder;

public final class FragmentNextType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button next;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final TextView tvTitle;

  private FragmentNextType2Binding(@NonNull LinearLayout rootView, @NonNull Button next,
      @NonNull ScrollView scroll, @NonNull TextView tvDesc, @NonNull ImageView tvImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.next = next;
    this.scroll = scroll;
    this.tvDesc = tvDesc;
    this.tvImg = tvImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the root is added to the parent afterwards.
    // This way bind receives the layout's own root rather than the parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_next_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextType2Binding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // A break out of this labelled block skips the return and reaches the throw below. At that
    // point id still holds the lookup that failed.
    missingId: {
      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_img;
      ImageView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root, so a root of any other type throws ClassCastException.
      return new FragmentNextType2Binding((LinearLayout) rootView, next, scroll, tvDesc, tvImg,
          tvTitle);
    }
    // getResourceName gives package:id/name, for example com.drabedex.master:id/tv_desc, and the
    // exception message ends with that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
