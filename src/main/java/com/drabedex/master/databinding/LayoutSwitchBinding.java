/*
 * Adds the layout_switch views directly into a caller-supplied parent and binds the SwitchMaterial
 * found there. Because the parent becomes the binding root, getRoot returns the caller's own
 * ViewGroup, not a newly created view.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.drabedex.master.R;

import unnamed.StringDecoder;

public final class LayoutSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchMaterial switchView;

  private LayoutSwitchBinding(@NonNull View rootView, @NonNull SwitchMaterial switchView) {
    this.rootView = rootView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating into the parent needs a real container, so a null parent throws here before
    // inflation is tried.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // The two-argument inflate attaches the inflated views to the parent, so the switch is then
    // searched for under the parent itself.
    inflater.inflate(R.layout.layout_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSwitchBinding bind(@NonNull View rootView) {
    // Looks up the child view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.switch_view;
      SwitchMaterial switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new LayoutSwitchBinding(rootView, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
