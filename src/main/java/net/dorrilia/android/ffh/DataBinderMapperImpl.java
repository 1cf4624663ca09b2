/*
 * Maps layout resource ids and view tags to the binding classes for the two item layouts.
 * getDataBinder turns a resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the view's tag before building the binding. getLayoutId goes the other way, from tag
 * string to resource id. collectDependencies supplies one more mapper.
 */
package net.dorrilia.android.ffh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dorrilia.android.ffh.databinding.ItemAppsBindingImpl;
import net.dorrilia.android.ffh.databinding.ItemPracticeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMAPPS = 1;

  private static final int LAYOUT_ITEMPRACTICE = 2;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not listed here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dorrilia.android.ffh.R.layout.item_apps, LAYOUT_ITEMAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dorrilia.android.ffh.R.layout.item_practice, LAYOUT_ITEMPRACTICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout not in the lookup falls through to null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMAPPS: {
          // The tag must match exactly: an item_apps view tagged "layout/item_apps_0" gets
          // ItemAppsBindingImpl, and any other tag throws.
          if ("layout/item_apps_0".equals(tag)) {
            return new ItemAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRACTICE: {
          if ("layout/item_practice_0".equals(tag)) {
            return new ItemPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_practice is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a listed layout this overload only checks that the first view has a tag, and it still
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not in the map yields 0; "layout/item_practice_0" yields R.layout.item_practice.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder's static block runs on first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_apps_0", net.dorrilia.android.ffh.R.layout.item_apps);
      sKeys.put("layout/item_practice_0", net.dorrilia.android.ffh.R.layout.item_practice);
    }
  }
}
