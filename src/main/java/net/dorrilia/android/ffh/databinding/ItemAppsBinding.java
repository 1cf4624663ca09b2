// Data binding of layout/item_apps, written by hand as the binding compiler would generate it.
package net.dorrilia.android.ffh.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAppsBinding extends ViewDataBinding {
  protected ItemAppsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
