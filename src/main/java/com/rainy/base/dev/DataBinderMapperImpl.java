/*
 * Connects this module's three layouts to their binding classes for data binding. A layout
 * resource id is first turned into a local constant from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP,
 * and the root view's tag then picks the binding class to build. getLayoutId runs the opposite
 * way, from a tag string to a resource id, and convertBrIdToString turns a variable id into its
 * name. collectDependencies returns the mappers of thirteen other modules. Every table is filled
 * once in a static initializer and only read after that.
 */
package com.rainy.base.dev;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.dev.databinding.ActConfigDetailBindingImpl;
import com.rainy.base.dev.databinding.ActDevBindingImpl;
import com.rainy.base.dev.databinding.ActRemoveBgTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this module".
   */
  public static final int LAYOUT_ACTCONFIGDETAIL = 1;

  public static final int LAYOUT_ACTDEV = 2;

  public static final int LAYOUT_ACTREMOVEBGTEST = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_config_detail, LAYOUT_ACTCONFIGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_dev, LAYOUT_ACTDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_remove_bg_test, LAYOUT_ACTREMOVEBGTEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layout id, get yields 0, the if is skipped and the method returns null, which
    // leaves the layout to some other mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view tells which layout the view came from, so a view with no tag
      // cannot be checked and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTCONFIGDETAIL: {
          // Example: R.layout.act_dev maps to 2, and a root tagged "layout/act_dev_0" yields an
          // ActDevBindingImpl, while any other tag throws IllegalArgumentException with the tag it
          // received.
          if ("layout/act_config_detail_0".equals(tag)) {
            return new ActConfigDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_config_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDEV: {
          if ("layout/act_dev_0".equals(tag)) {
            return new ActDevBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_dev is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREMOVEBGTEST: {
          if ("layout/act_remove_bg_test_0".equals(tag)) {
            return new ActRemoveBgTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_remove_bg_test is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, since each matched case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding: a known layout whose first view has a tag still ends in null,
    // and one with no tag throws.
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
    // A null tag gives 0, the same as a tag that is not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 23 are not in the table, so the result is null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.garletro.api.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.rainy.base.DataBinderMapperImpl());
    result.add(new com.rainy.base.basic.DataBinderMapperImpl());
    result.add(new com.rainy.base.community.DataBinderMapperImpl());
    result.add(new com.rainy.base.cps.DataBinderMapperImpl());
    result.add(new com.rainy.http.plugin.DataBinderMapperImpl());
    result.add(new com.rainy.topon.china.DataBinderMapperImpl());
    result.add(new com.rainy.ui.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.ui.mvvm.DataBinderMapperImpl());
    result.add(new com.rainy.ui.view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids 0 to 23 to their names, with id 0 as "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adRyBanner");
      sKeys.put(2, "adRyNative");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "color");
      sKeys.put(5, "comment");
      sKeys.put(6, "descColor");
      sKeys.put(7, "detail");
      sKeys.put(8, "feedDto");
      sKeys.put(9, "goneImage");
      sKeys.put(10, "goneRight");
      sKeys.put(11, "icon");
      sKeys.put(12, "icon_next");
      sKeys.put(13, "imageUrl");
      sKeys.put(14, "info");
      sKeys.put(15, "isGone");
      sKeys.put(16, "isSelect");
      sKeys.put(17, "item");
      sKeys.put(18, "lineColor");
      sKeys.put(19, "res");
      sKeys.put(20, "title");
      sKeys.put(21, "titleColor");
      sKeys.put(22, "userVM");
      sKeys.put(23, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder, built from the same three tag strings.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/act_config_detail_0", R.layout.act_config_detail);
      sKeys.put("layout/act_dev_0", R.layout.act_dev);
      sKeys.put("layout/act_remove_bg_test_0", R.layout.act_remove_bg_test);
    }
  }
}
