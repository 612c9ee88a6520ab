/*
 * Turns the five account-module layouts into their binding classes and holds the name tables that
 * data binding needs for this module. getDataBinder maps a layout resource id to a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the view's tag to equal the matching
 * "layout/<name>_0" string before it builds that layout's binding implementation. getLayoutId goes
 * the other way, from tag string back to resource id, and convertBrIdToString maps variable ids to
 * names. collectDependencies lists eighteen other mappers that this one depends on.
 */
package com.rainy.base.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.account.databinding.DialogDeviceAccountBindingImpl;
import com.rainy.base.account.databinding.FgAccountBindingImpl;
import com.rainy.base.account.databinding.FgPointFlowBindingImpl;
import com.rainy.base.account.databinding.ItemDeviceAccountBindingImpl;
import com.rainy.base.account.databinding.ItemPointFlowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * "not a layout of this module". Adding a layout needs the next free number here, a put in the
   * static block below and a case in the switch.
   */
  public static final int LAYOUT_DIALOGDEVICEACCOUNT = 1;

  public static final int LAYOUT_FGACCOUNT = 2;

  public static final int LAYOUT_FGPOINTFLOW = 3;

  public static final int LAYOUT_ITEMDEVICEACCOUNT = 4;

  public static final int LAYOUT_ITEMPOINTFLOW = 5;

  /**
   * The capacity of 5 matches the five puts that follow; each key is an R.layout id and each value
   * is one of the local ids above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.account.R.layout.dialog_device_account, LAYOUT_DIALOGDEVICEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.account.R.layout.fg_account, LAYOUT_FGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.account.R.layout.fg_point_flow, LAYOUT_FGPOINTFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.account.R.layout.item_device_account, LAYOUT_ITEMDEVICEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.account.R.layout.item_point_flow, LAYOUT_ITEMPOINTFLOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module looks up as 0, skips the whole block and ends in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to belong here; a missing tag is a
      // RuntimeException rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGDEVICEACCOUNT: {
          // Example: layoutId R.layout.dialog_device_account gives local id 1, and tag
          // "layout/dialog_device_account_0" builds DialogDeviceAccountBindingImpl. Any other tag,
          // even one naming another layout in this module, throws IllegalArgumentException.
          if ("layout/dialog_device_account_0".equals(tag)) {
            return new DialogDeviceAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FGACCOUNT: {
          if ("layout/fg_account_0".equals(tag)) {
            return new FgAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FGPOINTFLOW: {
          if ("layout/fg_point_flow_0".equals(tag)) {
            return new FgPointFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_point_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEACCOUNT: {
          if ("layout/item_device_account_0".equals(tag)) {
            return new ItemDeviceAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTFLOW: {
          if ("layout/item_point_flow_0".equals(tag)) {
            return new ItemPointFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_flow is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only views[0] is checked for
    // a tag, and every path through this overload ends in null.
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
    // Null and unknown tags both give 0, the value that also means "no layout". Example:
    // "layout/fg_account_0" returns R.layout.fg_account.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 25, so an unknown id yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 18 equals the number of mappers added below.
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

  /**
   * Id 0 is "_all". Ids 1 to 25 follow the names in alphabetical order with no gaps, so adding a
   * name here shifts the ids of every name after it.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adRyBanner");
      sKeys.put(2, "adRyNative");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "color");
      sKeys.put(5, "comment");
      sKeys.put(6, "descColor");
      sKeys.put(7, "detail");
      sKeys.put(8, "device");
      sKeys.put(9, "feedDto");
      sKeys.put(10, "goneImage");
      sKeys.put(11, "goneRight");
      sKeys.put(12, "icon");
      sKeys.put(13, "icon_next");
      sKeys.put(14, "imageUrl");
      sKeys.put(15, "info");
      sKeys.put(16, "isGone");
      sKeys.put(17, "isSelect");
      sKeys.put(18, "item");
      sKeys.put(19, "lineColor");
      sKeys.put(20, "pointFlowRecord");
      sKeys.put(21, "res");
      sKeys.put(22, "title");
      sKeys.put(23, "titleColor");
      sKeys.put(24, "userVM");
      sKeys.put(25, "viewModel");
    }
  }

  /**
   * Each key is the exact tag string that getDataBinder accepts for that layout, so a tag change
   * must be made in both places.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_device_account_0", com.rainy.base.account.R.layout.dialog_device_account);
      sKeys.put("layout/fg_account_0", com.rainy.base.account.R.layout.fg_account);
      sKeys.put("layout/fg_point_flow_0", com.rainy.base.account.R.layout.fg_point_flow);
      sKeys.put("layout/item_device_account_0", com.rainy.base.account.R.layout.item_device_account);
      sKeys.put("layout/item_point_flow_0", com.rainy.base.account.R.layout.item_point_flow);
    }
  }
}
