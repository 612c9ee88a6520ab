/*
 * Maps this package's data-binding layouts to their binding classes. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 12. The view's tag is
 * then checked against the expected "layout/<name>_0" string, and only on a match is the
 * corresponding BindingImpl built over the view. getLayoutId runs the reverse path from tag to
 * resource id, convertBrIdToString turns numeric binding-variable ids into names, and
 * collectDependencies lists other mappers whose layouts this one does not cover.
 */
package com.rainy.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 so that 0 can stand for a layout this mapper does not own.
   */
  public static final int LAYOUT_ACT_UNINSTALL = 1;

  public static final int LAYOUT_ACT_VPN = 2;

  public static final int LAYOUT_DIALOGCOMMONBOTTOM = 3;

  public static final int LAYOUT_DIALOGFEEDTYPE = 4;

  public static final int LAYOUT_DIALOGLOADING = 5;

  public static final int LAYOUT_DIALOGPRIVACY = 6;

  public static final int LAYOUT_DIALOGPRIVACYKLY = 7;

  public static final int LAYOUT_DIALOGQUESTIONNAIRE = 8;

  public static final int LAYOUT_FGFEED = 9;

  public static final int LAYOUT_ITEMADRYBANNER = 10;

  public static final int LAYOUT_ITEMADRYNATIVE = 11;

  public static final int LAYOUT_ITEMFEEDTYPE = 12;

  /**
   * Translates R.layout ids into the local numbers above. Its initial capacity of 12 matches the
   * twelve entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_uninstall, LAYOUT_ACT_UNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vpn, LAYOUT_ACT_VPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_bottom, LAYOUT_DIALOGCOMMONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feed_type, LAYOUT_DIALOGFEEDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_kly, LAYOUT_DIALOGPRIVACYKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_questionnaire, LAYOUT_DIALOGQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_feed, LAYOUT_FGFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_ry_banner, LAYOUT_ITEMADRYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_ry_native, LAYOUT_ITEMADRYNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_type, LAYOUT_ITEMFEEDTYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout not in the table skips
    // straight to the null return without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout handled here must carry a tag on its root view, so a missing tag is thrown as an
      // error rather than treated as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. Example: R.layout.act_vpn maps to 2, so a root tagged
      // "layout/act_vpn_0" yields ActVpnBindingImpl. Any other tag, such as "layout/act_vpn_1",
      // throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACT_UNINSTALL: {
          if("layout/act_uninstall_0".equals(tag)) {
            return new com.rainy.base.databinding.ActUninstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_uninstall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACT_VPN: {
          if("layout/act_vpn_0".equals(tag)) {
            return new com.rainy.base.databinding.ActVpnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vpn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONBOTTOM: {
          if("layout/dialog_common_bottom_0".equals(tag)) {
            return new com.rainy.base.databinding.DialogCommonBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDTYPE: {
          if("layout/dialog_feed_type_0".equals(tag)) {
            return new com.rainy.base.databinding.DialogFeedTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feed_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new com.rainy.base.databinding.DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if("layout/dialog_privacy_0".equals(tag)) {
            return new com.rainy.base.databinding.DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYKLY: {
          if("layout/dialog_privacy_kly_0".equals(tag)) {
            return new com.rainy.base.databinding.DialogPrivacyKlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_kly is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTIONNAIRE: {
          if("layout/dialog_questionnaire_0".equals(tag)) {
            return new com.rainy.base.databinding.DialogQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_FGFEED: {
          if("layout/fg_feed_0".equals(tag)) {
            return new com.rainy.base.databinding.FgFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADRYBANNER: {
          if("layout/item_ad_ry_banner_0".equals(tag)) {
            return new com.rainy.base.databinding.ItemAdRyBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_ry_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADRYNATIVE: {
          if("layout/item_ad_ry_native_0".equals(tag)) {
            return new com.rainy.base.databinding.ItemAdRyNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_ry_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDTYPE: {
          if("layout/item_feed_type_0".equals(tag)) {
            return new com.rainy.base.databinding.ItemFeedTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside the table; null tells the caller this mapper has no binding
    // for them.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup. For layouts in the
   * table it only checks that the first view has a tag and builds nothing, so every path ends in
   * null.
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
   * Reverse of the tag check: a root tag such as "layout/fg_feed_0" maps back to R.layout.fg_feed.
   * A null tag or an unknown one gives 0.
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
     * Keys are the same twelve tag strings the switch in getDataBinder accepts, so the two tables
     * must be changed together when a layout is added or removed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/act_uninstall_0", R.layout.act_uninstall);
      sKeys.put("layout/act_vpn_0", R.layout.act_vpn);
      sKeys.put("layout/dialog_common_bottom_0", R.layout.dialog_common_bottom);
      sKeys.put("layout/dialog_feed_type_0", R.layout.dialog_feed_type);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_privacy_kly_0", R.layout.dialog_privacy_kly);
      sKeys.put("layout/dialog_questionnaire_0", R.layout.dialog_questionnaire);
      sKeys.put("layout/fg_feed_0", R.layout.fg_feed);
      sKeys.put("layout/item_ad_ry_banner_0", R.layout.item_ad_ry_banner);
      sKeys.put("layout/item_ad_ry_native_0", R.layout.item_ad_ry_native);
      sKeys.put("layout/item_feed_type_0", R.layout.item_feed_type);
    }
  }

  /**
   * SparseArray.get returns null when localId has no entry, so any id outside 0 to 19 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Ids run from 0 to 19 with the names in sorted order and "_all" first. The capacity of 20
     * matches the number of entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adRyBanner");
      sKeys.put(2, "adRyNative");
      sKeys.put(3, "color");
      sKeys.put(4, "descColor");
      sKeys.put(5, "detail");
      sKeys.put(6, "feedDto");
      sKeys.put(7, "goneImage");
      sKeys.put(8, "goneRight");
      sKeys.put(9, "icon");
      sKeys.put(10, "icon_next");
      sKeys.put(11, "info");
      sKeys.put(12, "isGone");
      sKeys.put(13, "isSelect");
      sKeys.put(14, "lineColor");
      sKeys.put(15, "res");
      sKeys.put(16, "title");
      sKeys.put(17, "titleColor");
      sKeys.put(18, "userVM");
      sKeys.put(19, "viewModel");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Nine mappers, matching the list's initial capacity, returned in the order they are added
    // here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.rainy.base.basic.DataBinderMapperImpl());
    result.add(new com.rainy.http.plugin.DataBinderMapperImpl());
    result.add(new com.rainy.topon.china.DataBinderMapperImpl());
    result.add(new com.rainy.ui.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.ui.mvvm.DataBinderMapperImpl());
    result.add(new com.rainy.ui.view.DataBinderMapperImpl());
    return result;
  }
}
