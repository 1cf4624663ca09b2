// View binding of layout/fragment_home, written by hand as the binding compiler would generate it.
package net.dorrilia.android.ffh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import net.dorrilia.android.ffh.R;

/**
 * Binds the ScrollView root of fragment_home with two buttons, a StyledPlayerView and two
 * TextViews, all required.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnViewMore;

  @NonNull
  public final Button btnViewPractice;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView textviewDesc;

  @NonNull
  public final TextView textviewHeader;

  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull Button btnViewMore,
      @NonNull Button btnViewPractice, @NonNull StyledPlayerView playerView,
      @NonNull TextView textviewDesc, @NonNull TextView textviewHeader) {
    this.rootView = rootView;
    this.btnViewMore = btnViewMore;
    this.btnViewPractice = btnViewPractice;
    this.playerView = playerView;
    this.textviewDesc = textviewDesc;
    this.textviewHeader = textviewHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout params; attaching
    // is done by addView, which throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so when a lookup fails and break leaves the
    // labelled block, the message names exactly that view.
    int id;
    // Lookups run in field order and stop at the first miss: if both buttons are found but
    // player_view is not, id is R.id.player_view at the break and the two text views are never
    // searched.
    missingId: {
      id = R.id.btn_view_more;
      Button btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.btn_view_practice;
      Button btnViewPractice = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPractice == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.textview_desc;
      TextView textviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textviewDesc == null) {
        break missingId;
      }

      id = R.id.textview_header;
      TextView textviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeader == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast requires the root to be a
      // ScrollView.
      return new FragmentHomeBinding((ScrollView) rootView, btnViewMore, btnViewPractice,
          playerView, textviewDesc, textviewHeader);
    }
    // Reached only through a break, so id is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
