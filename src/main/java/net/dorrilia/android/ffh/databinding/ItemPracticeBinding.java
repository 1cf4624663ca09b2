// Data binding of layout/item_practice, written by hand as the binding compiler would generate it.
package net.dorrilia.android.ffh.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPracticeBinding extends ViewDataBinding {
  protected ItemPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
