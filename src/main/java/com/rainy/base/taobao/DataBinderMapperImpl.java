/*
 * Maps this module's two data-bound layouts to their binding classes and serves the lookup tables
 * data binding asks for. LAYOUT_IDS turns a resource layout id into a small local constant.
 * getDataBinder switches on that constant and checks the root view's tag before building the
 * matching Impl class. getLayoutId goes the other way, from a tag string to a resource id.
 * convertBrIdToString reads InnerBrLookup, and collectDependencies returns mappers from other
 * packages.
 */
package com.rainy.base.taobao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.taobao.databinding.ActTaobaoBindingImpl;
import com.rainy.base.taobao.databinding.ItemTaobaoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int ACT_TAOBAO = 1;
  public static final int ITEM_TAOBAO = 2;
  /**
   * Keys are resource layout ids and values are the local constants above. SparseIntArray.get
   * returns 0 for an unknown key, so 0 is not used as a constant and callers test for a value
   * above 0.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);
  static {
    LAYOUT_IDS.put(R.layout.act_taobao, ACT_TAOBAO);
    LAYOUT_IDS.put(R.layout.item_taobao, ITEM_TAOBAO);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant that was inflated. A view without a tag
      // cannot be matched, so it is rejected with an exception instead of a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  ACT_TAOBAO: {
          if ("layout/act_taobao_0".equals(tag)) {
            return new ActTaobaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_taobao is invalid. Received: " + tag);
        }
        case  ITEM_TAOBAO: {
          if ("layout/item_taobao_0".equals(tag)) {
            return new ItemTaobaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_taobao is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids not in LAYOUT_IDS fall through to null rather than throwing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // In the multi-root overload only the first view's tag is checked. Neither layout is handled
    // here, so a known id with a tagged first view still returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 21 yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list keeps the order of the adds below, and its capacity of 10 matches the ten mappers
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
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

  /**
   * Index-to-name table for bindable variable ids. Index 0 is "_all", the id used when every
   * property of an object changes.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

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
      sKeys.put(16, "ryTaobao");
      sKeys.put(17, "taobaoBean");
      sKeys.put(18, "title");
      sKeys.put(19, "titleColor");
      sKeys.put(20, "userVM");
      sKeys.put(21, "viewModel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its keys are the same strings getDataBinder compares
   * against the root view's tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/act_taobao_0", com.rainy.base.taobao.R.layout.act_taobao);
      sKeys.put("layout/item_taobao_0", com.rainy.base.taobao.R.layout.item_taobao);
    }
  }
}
