/*
 * Data-binding mapper for this module's single layout, dialog_hw_asr. getDataBinder turns that
 * layout's resource id into a local id, checks the root view's tag, and builds a
 * DialogHwAsrBindingImpl. getLayoutId does the reverse lookup from tag to layout id. BindIdNames
 * turns variable ids into names, and collectDependencies lists the mappers of other modules.
 */
package com.tordatix.huawei.asr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.huawei.asr.databinding.DialogHwAsrBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Must stay above 0, because getDataBinder treats 0 as "layout not handled here".
   */
  public static final int DIALOG_HW_ASR_ID = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Any other resource id reads back as 0 from SparseIntArray.get, which is what the
    // localizedLayoutId > 0 check relies on.
    layoutIds.put(R.layout.dialog_hw_asr, DIALOG_HW_ASR_ID);
  }

  
  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 19 return null, since SparseArray.get gives null for a missing key.
    return BindIdNames.bindIdNames.get(localId);
  }

  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module gives 0, so the branch is skipped and the
    // method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        // A missing tag throws here instead of returning null, even though the layout id matched.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch(localizedLayoutId) {
            case  DIALOG_HW_ASR_ID: {
              // Only this exact tag string matches. Any other tag throws IllegalArgumentException,
              // even though the layout id was found.
              if ("layout/dialog_hw_asr_0".equals(tag)) {
                return new DialogHwAsrBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_hw_asr is invalid. Received: " + tag);
            }
        }
    }
    return null;
  }

  
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, so 0 always means "no layout in this module".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. After that, the only checks are the
    // layout id and the first view's tag, and every path ends in null or the tag exception.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  
  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on every call. The capacity of 10 equals the number of mappers added
    // below.
    java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.rainy.base.DataBinderMapperImpl());
    result.add(new com.rainy.base.basic.DataBinderMapperImpl());
    result.add(new com.rainy.http.plugin.DataBinderMapperImpl());
    result.add(new com.rainy.topon.china.DataBinderMapperImpl());
    result.add(new com.rainy.ui.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.ui.mvvm.DataBinderMapperImpl());
    result.add(new com.rainy.ui.view.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdMap extends Object {

    public static final HashMap<String, Integer> layoutIdsByTag;
    static {
      layoutIdsByTag = new HashMap<String, Integer>(1);
      // Mirrors layoutIds, keyed by the tag string that getDataBinder also checks; the two must
      // stay in step.
      layoutIdsByTag.put("layout/dialog_hw_asr_0", R.layout.dialog_hw_asr);

    }
  }

  public static class BindIdNames extends Object {

    public static final SparseArray<String> bindIdNames;
    static {
      // Capacity 20 equals the entries put. Ids run densely from 0, which is named _all, to 19.
      bindIdNames = new SparseArray<String>(20);
      bindIdNames.put(0, "_all");
      bindIdNames.put(1, "adRyBanner");
      bindIdNames.put(2, "adRyNative");
      bindIdNames.put(3, "color");
      bindIdNames.put(4, "descColor");
      bindIdNames.put(5, "detail");
      bindIdNames.put(6, "feedDto");
      bindIdNames.put(7, "goneImage");
      bindIdNames.put(8, "goneRight");
      bindIdNames.put(9, "icon");
      bindIdNames.put(10, "icon_next");
      bindIdNames.put(11, "info");
      bindIdNames.put(12, "isGone");
      bindIdNames.put(13, "isSelect");
      bindIdNames.put(14, "lineColor");
      bindIdNames.put(15, "res");
      bindIdNames.put(16, "title");
      bindIdNames.put(17, "titleColor");
      bindIdNames.put(18, "userVM");
      bindIdNames.put(19, "viewModel");
    }
  }
}
