/*
 * Turns layout resource ids and root-view tags of this module's three layouts into their binding
 * classes. A layout id is first mapped to a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the expected "layout/<name>_0" string, and only then
 * is the matching BindingImpl built. getLayoutId goes the other way, from tag to layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names
 * through InnerBrLookup. collectDependencies lists the mappers of the modules and libraries this
 * module depends on.
 */
package com.rainy.base.complaint;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.complaint.databinding.ActComplaintBindingImpl;
import com.rainy.base.complaint.databinding.ActComplaintDetailBindingImpl;
import com.rainy.base.complaint.databinding.DialogPaymentIssueBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTCOMPLAINT = 1;

  public static final int LAYOUT_ACTCOMPLAINTDETAIL = 2;

  public static final int LAYOUT_DIALOGPAYMENTISSUE = 3;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_complaint, LAYOUT_ACTCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_complaint_detail, LAYOUT_ACTCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_issue, LAYOUT_DIALOGPAYMENTISSUE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.act_complaint yields 1 and is handled below, while a layout id from
    // another module yields 0 and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this mapper knows, a root without a tag cannot be matched to a variant, so it
      // fails loudly instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTCOMPLAINT: {
          // Only the "_0" variant is accepted; any other tag on a known layout id ends in the
          // IllegalArgumentException below.
          if ("layout/act_complaint_0".equals(tag)) {
            return new ActComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOMPLAINTDETAIL: {
          if ("layout/act_complaint_detail_0".equals(tag)) {
            return new ActComplaintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_complaint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTISSUE: {
          if ("layout/dialog_payment_issue_0".equals(tag)) {
            return new DialogPaymentIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_issue is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws; no
    // binding is built from an array, so a tagged first view still ends in null.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in InnerBrLookup gives null, which is what SparseArray.get returns for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of mappers added below, and the list keeps them in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.rainy.base.DataBinderMapperImpl());
    result.add(new com.rainy.base.basic.DataBinderMapperImpl());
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
   * Binding variable ids 0 through 19, each mapped to its name, with id 0 mapped to "_all".
   */
  public static class InnerBrLookup {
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

  /**
   * Each accepted root tag mapped to its layout resource id, sized for the three entries, which
   * are the same three layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/act_complaint_0", R.layout.act_complaint);
      sKeys.put("layout/act_complaint_detail_0", R.layout.act_complaint_detail);
      sKeys.put("layout/dialog_payment_issue_0", R.layout.dialog_payment_issue);
    }
  }
}
