// View binding of layout/other_application, written by hand as the binding compiler would generate it.
package net.dorrilia.android.ffh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.dorrilia.android.ffh.R;

/**
 * Binds the LinearLayout root of other_application with its required RecyclerView and toolbar.
 */
public final class OtherApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcOthers;

  @NonNull
  public final Toolbar toolbar;

  private OtherApplicationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcOthers,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rcOthers = rcOthers;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and not attached, so the root takes no layout params from a
    // container.
    return bind(inflater.inflate(R.layout.other_application, null, false));
  }

  @NonNull
  public static OtherApplicationBinding bind(@NonNull View rootView) {
    // id follows each lookup so the message after the block names the view that was missing.
    int id;
    // rc_others is looked up before toolbar; if it is missing, the toolbar is never searched and
    // the exception names rc_others.
    missingId: {
      id = R.id.rc_others;
      RecyclerView rcOthers = ViewBindings.findChildViewById(rootView, id);
      if (rcOthers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with both children found; the root must be a LinearLayout or the cast throws.
      return new OtherApplicationBinding((LinearLayout) rootView, rcOthers, toolbar);
    }
    // Reached only by break, when a required view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
