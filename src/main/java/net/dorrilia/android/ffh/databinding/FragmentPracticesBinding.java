// View binding of layout/fragment_practices, written by hand as the binding compiler would generate it.
package net.dorrilia.android.ffh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import net.dorrilia.android.ffh.R;

/**
 * Binds the LinearLayout root of fragment_practices with the other-apps button, a
 * StyledPlayerView, the practices RecyclerView and the disclaimer TextView, all required.
 */
public final class FragmentPracticesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOtherApps;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RecyclerView rcPractices;

  @NonNull
  public final TextView tvDisclaimerContent;

  private FragmentPracticesBinding(@NonNull LinearLayout rootView, @NonNull Button btnOtherApps,
      @NonNull StyledPlayerView playerView, @NonNull RecyclerView rcPractices,
      @NonNull TextView tvDisclaimerContent) {
    this.rootView = rootView;
    this.btnOtherApps = btnOtherApps;
    this.playerView = playerView;
    this.rcPractices = rcPractices;
    this.tvDisclaimerContent = tvDisclaimerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself only when asked; parent must then be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_practices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the message after the labelled block names the view that
    // broke out of it.
    int id;
    // The four lookups run in order btn_other_apps, player_view, rc_practices,
    // tv_disclaimer_content; for example, a layout lacking rc_practices reports that id and
    // tv_disclaimer_content is not checked.
    missingId: {
      id = R.id.btn_other_apps;
      Button btnOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherApps == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rc_practices;
      RecyclerView rcPractices = ViewBindings.findChildViewById(rootView, id);
      if (rcPractices == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer_content;
      TextView tvDisclaimerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerContent == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentPracticesBinding((LinearLayout) rootView, btnOtherApps, playerView,
          rcPractices, tvDisclaimerContent);
    }
    // Only reachable by break, so the id reported is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
