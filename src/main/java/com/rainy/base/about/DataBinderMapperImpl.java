/*
 * Does the same layout-to-binding mapping for a package with three layouts. getDataBinder
 * translates the layout id to a local number from 1 to 3, requires the view's tag to be the
 * matching "layout/<name>_0" string, and builds that binding. getLayoutId maps tags back to layout
 * ids, convertBrIdToString names 24 binding variables, and collectDependencies lists 18 other
 * mappers, com.rainy.base.DataBinderMapperImpl among them.
 */
package com.rainy.base.about;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.about.databinding.ActPrivacyListBindingImpl;
import com.rainy.base.about.databinding.ActThirdPartyInfoBindingImpl;
import com.rainy.base.about.databinding.FgAboutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 so the lookup's miss value of 0 cannot collide with a real layout.
   */
  public static final int LAYOUT_ACTPRIVACYLIST = 1;

  public static final int LAYOUT_ACTTHIRDPARTYINFO = 2;

  public static final int LAYOUT_FGABOUT = 3;

  /**
   * Capacity 3 matches the three R.layout ids registered below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_privacy_list, LAYOUT_ACTPRIVACYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_third_party_info, LAYOUT_ACTTHIRDPARTYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_about, LAYOUT_FGABOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table reads as 0 and falls through to the null return without touching the
    // view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fg_about maps to 3. A root tagged "layout/fg_about_0" gets
      // FgAboutBindingImpl, and a root with any other non-null tag throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTPRIVACYLIST: {
          if("layout/act_privacy_list_0".equals(tag)) {
            return new ActPrivacyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_privacy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTHIRDPARTYINFO: {
          if("layout/act_third_party_info_0".equals(tag)) {
            return new ActThirdPartyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_third_party_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FGABOUT: {
          if("layout/fg_about_0".equals(tag)) {
            return new FgAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_about is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout belongs to some other mapper.
    return null;
  }

  /**
   * Never builds a binding. After the empty-array guard and the first view's tag check, every path
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Returns 0 for a null tag or a tag that is not one of the three keys; otherwise it returns the
   * layout id registered with that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds exactly the tags the switch in getDataBinder accepts, so the two lookups must change
     * together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/act_privacy_list_0", R.layout.act_privacy_list);
      sKeys.put("layout/act_third_party_info_0", R.layout.act_third_party_info);
      sKeys.put("layout/fg_about_0", R.layout.fg_about);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id without an entry, that is, any id outside 0 to 23.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Same scheme as the com.rainy.base table but with 24 sorted names, so the same number can
     * name a different variable in each: 3 is "clickHandler" here and "color" there.
     */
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

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eighteen mappers, matching the list's initial capacity, returned in the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.garletro.api.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.rainy.base.DataBinderMapperImpl());
    result.add(new com.rainy.base.basic.DataBinderMapperImpl());
    result.add(new com.rainy.base.community.DataBinderMapperImpl());
    result.add(new com.rainy.base.complaint.DataBinderMapperImpl());
    result.add(new com.rainy.base.cps.DataBinderMapperImpl());
    result.add(new com.rainy.base.dev.DataBinderMapperImpl());
    result.add(new com.rainy.http.plugin.DataBinderMapperImpl());
    result.add(new com.rainy.login.DataBinderMapperImpl());
    result.add(new com.rainy.qq.DataBinderMapperImpl());
    result.add(new com.rainy.topon.china.DataBinderMapperImpl());
    result.add(new com.rainy.ui.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.ui.mvvm.DataBinderMapperImpl());
    result.add(new com.rainy.ui.view.DataBinderMapperImpl());
    result.add(new com.rainy.wechat_login.DataBinderMapperImpl());
    return result;
  }
}
