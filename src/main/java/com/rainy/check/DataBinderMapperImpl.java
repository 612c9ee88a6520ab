/*
 * Resolves the fourteen data-bound layouts of this module to their binding classes. getDataBinder
 * maps a resource id through layoutIdMap to a local constant from 1 to 14. It then checks the root
 * view's tag against the single "_0" tag accepted for that layout, and it either constructs the
 * matching Impl or throws on a wrong tag. getLayoutId maps a tag back to a resource id, and
 * convertBrIdToString maps a variable id to its name. collectDependencies returns ten mappers from
 * other modules so that their layouts can be resolved too.
 */
package com.rainy.check;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.databinding.DialogGetStarBindingImpl;
import com.rainy.check.databinding.DialogSignAutoTimeBindingImpl;
import com.rainy.check.databinding.DialogSignDuihuanBindingImpl;
import com.rainy.check.databinding.DialogSignInfoBindingImpl;
import com.rainy.check.databinding.DialogSignNeedBindingImpl;
import com.rainy.check.databinding.DialogSignVipBindingImpl;
import com.rainy.check.databinding.DialogStarShowBindingImpl;
import com.rainy.check.databinding.FgSignBindingImpl;
import com.rainy.check.databinding.ItemSignNeedSignBindingImpl;
import com.rainy.check.databinding.ItemSignNormalBindingImpl;
import com.rainy.check.databinding.ItemSignSignBindingImpl;
import com.rainy.check.databinding.ItemSignStarBindingImpl;
import com.rainy.check.databinding.ItemSignUserBindingImpl;
import com.rainy.check.databinding.ItemSignVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids run from 1 to 14 in the same order as layoutIdMap and the switch. 0 is never
   * used, because SparseIntArray.get returns 0 for an unknown key.
   */
  public static final int LAYOUT_DIALOGGETSTAR = 1;

  public static final int LAYOUT_DIALOGSIGNAUTOTIME = 2;

  public static final int LAYOUT_DIALOGSIGNDUIHUAN = 3;

  public static final int LAYOUT_DIALOGSIGNINFO = 4;

  public static final int LAYOUT_DIALOGSIGNNEED = 5;

  public static final int LAYOUT_DIALOGSIGNVIP = 6;

  public static final int LAYOUT_DIALOGSTARSHOW = 7;

  public static final int LAYOUT_FGSIGN = 8;

  public static final int LAYOUT_ITEMSIGNNEEDSIGN = 9;

  public static final int LAYOUT_ITEMSIGNNORMAL = 10;

  public static final int LAYOUT_ITEMSIGNSIGN = 11;

  public static final int LAYOUT_ITEMSIGNSTAR = 12;

  public static final int LAYOUT_ITEMSIGNUSER = 13;

  public static final int LAYOUT_ITEMSIGNVIP = 14;

  /**
   * The capacity of 14 equals the number of entries put below. R here resolves to
   * com.rainy.check.R, since the class is in that package and imports no other R.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(14);

  static {
    // Worked case: R.layout.fg_sign is stored with value 8, and getDataBinder's case LAYOUT_FGSIGN
    // then builds a FgSignBindingImpl when the tag is "layout/fg_sign_0".
    layoutIdMap.put(R.layout.dialog_get_star, LAYOUT_DIALOGGETSTAR);
    layoutIdMap.put(R.layout.dialog_sign_auto_time, LAYOUT_DIALOGSIGNAUTOTIME);
    layoutIdMap.put(R.layout.dialog_sign_duihuan, LAYOUT_DIALOGSIGNDUIHUAN);
    layoutIdMap.put(R.layout.dialog_sign_info, LAYOUT_DIALOGSIGNINFO);
    layoutIdMap.put(R.layout.dialog_sign_need, LAYOUT_DIALOGSIGNNEED);
    layoutIdMap.put(R.layout.dialog_sign_vip, LAYOUT_DIALOGSIGNVIP);
    layoutIdMap.put(R.layout.dialog_star_show, LAYOUT_DIALOGSTARSHOW);
    layoutIdMap.put(R.layout.fg_sign, LAYOUT_FGSIGN);
    layoutIdMap.put(R.layout.item_sign_need_sign, LAYOUT_ITEMSIGNNEEDSIGN);
    layoutIdMap.put(R.layout.item_sign_normal, LAYOUT_ITEMSIGNNORMAL);
    layoutIdMap.put(R.layout.item_sign_sign, LAYOUT_ITEMSIGNSIGN);
    layoutIdMap.put(R.layout.item_sign_star, LAYOUT_ITEMSIGNSTAR);
    layoutIdMap.put(R.layout.item_sign_user, LAYOUT_ITEMSIGNUSER);
    layoutIdMap.put(R.layout.item_sign_vip, LAYOUT_ITEMSIGNVIP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of mappers added below.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in layoutIdMap gives 0, skips the tag check entirely and reaches return
    // null, so layouts of other modules pass through untouched.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so the method throws instead
      // of guessing which layout the view came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 14 has a branch, and each accepts exactly one tag string. A wrong tag
      // throws IllegalArgumentException naming the layout, so no view is bound with another
      // layout's Impl.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGETSTAR: {
          if ("layout/dialog_get_star_0".equals(tag)) {
            return new DialogGetStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_star is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNAUTOTIME: {
          if ("layout/dialog_sign_auto_time_0".equals(tag)) {
            return new DialogSignAutoTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_auto_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNDUIHUAN: {
          if ("layout/dialog_sign_duihuan_0".equals(tag)) {
            return new DialogSignDuihuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_duihuan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNINFO: {
          if ("layout/dialog_sign_info_0".equals(tag)) {
            return new DialogSignInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNNEED: {
          if ("layout/dialog_sign_need_0".equals(tag)) {
            return new DialogSignNeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_need is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNVIP: {
          if ("layout/dialog_sign_vip_0".equals(tag)) {
            return new DialogSignVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARSHOW: {
          if ("layout/dialog_star_show_0".equals(tag)) {
            return new DialogStarShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_star_show is invalid. Received: " + tag);
        }
        // For example, the tag "layout/fg_sign_1" under R.layout.fg_sign is not equal to the
        // accepted string, so it throws here.
        case  LAYOUT_FGSIGN: {
          if ("layout/fg_sign_0".equals(tag)) {
            return new FgSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_sign is invalid. Received: " + tag);
        }
        // The match is exact, so "layout/item_sign_sign_0" does not satisfy this case even though
        // the two names share words; it only matches under LAYOUT_ITEMSIGNSIGN.
        case  LAYOUT_ITEMSIGNNEEDSIGN: {
          if ("layout/item_sign_need_sign_0".equals(tag)) {
            return new ItemSignNeedSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_need_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNNORMAL: {
          if ("layout/item_sign_normal_0".equals(tag)) {
            return new ItemSignNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNSIGN: {
          if ("layout/item_sign_sign_0".equals(tag)) {
            return new ItemSignSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNSTAR: {
          if ("layout/item_sign_star_0".equals(tag)) {
            return new ItemSignStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_star is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNUSER: {
          if ("layout/item_sign_user_0".equals(tag)) {
            return new ItemSignUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNVIP: {
          if ("layout/item_sign_vip_0".equals(tag)) {
            return new ItemSignVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids of other modules, because every local id that layoutIdMap can return
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Multi-root input from this module only has its first root's tag checked; no binding is
    // built, so this overload returns null whenever it does not throw.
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
    // A null tag gives 0, the same value as an unknown tag, so callers handle both cases the same
    // way.
    if (tag == null) {
      return 0;
    }
    // The keys are the same fourteen strings that getDataBinder compares against; an unknown
    // string gives null here, which becomes 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 23 resolve to names; for example, 17 gives "rySign", while 24 or any negative id
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/dialog_get_star_0", com.rainy.base.vip.R.layout.dialog_get_star);
      sKeys.put("layout/dialog_sign_auto_time_0", com.rainy.base.vip.R.layout.dialog_sign_auto_time);
      sKeys.put("layout/dialog_sign_duihuan_0", com.rainy.base.vip.R.layout.dialog_sign_duihuan);
      sKeys.put("layout/dialog_sign_info_0", com.rainy.base.vip.R.layout.dialog_sign_info);
      sKeys.put("layout/dialog_sign_need_0", com.rainy.base.vip.R.layout.dialog_sign_need);
      sKeys.put("layout/dialog_sign_vip_0", com.rainy.base.vip.R.layout.dialog_sign_vip);
      sKeys.put("layout/dialog_star_show_0", com.rainy.base.vip.R.layout.dialog_star_show);
      sKeys.put("layout/fg_sign_0", com.rainy.base.vip.R.layout.fg_sign);
      sKeys.put("layout/item_sign_need_sign_0", com.rainy.base.vip.R.layout.item_sign_need_sign);
      sKeys.put("layout/item_sign_normal_0", com.rainy.base.vip.R.layout.item_sign_normal);
      sKeys.put("layout/item_sign_sign_0", com.rainy.base.vip.R.layout.item_sign_sign);
      sKeys.put("layout/item_sign_star_0", com.rainy.base.vip.R.layout.item_sign_star);
      sKeys.put("layout/item_sign_user_0", com.rainy.base.vip.R.layout.item_sign_user);
      sKeys.put("layout/item_sign_vip_0", com.rainy.base.vip.R.layout.item_sign_vip);
    }
  }

  public static class InnerBrLookup {
    /**
     * 24 variable names, with "_all" at 0 and the rest in alphabetical order. This table is longer
     * than the coupon module's table, so the same name can have a different id in each: "title" is
     * 20 here but 16 there.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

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
      sKeys.put(16, "ryPriceVM");
      sKeys.put(17, "rySign");
      sKeys.put(18, "signNormal");
      sKeys.put(19, "signVipDto");
      sKeys.put(20, "title");
      sKeys.put(21, "titleColor");
      sKeys.put(22, "userVM");
      sKeys.put(23, "viewModel");
    }
  }
}
