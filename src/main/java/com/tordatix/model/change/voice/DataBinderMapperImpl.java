/*
 * Maps layout resource ids and view tags to the concrete data-binding classes of five layouts. A
 * layout id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag must then equal that layout's expected tag string before the matching binding is
 * built. getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns
 * binding variable ids into names. collectDependencies returns a list of 26 mappers from other
 * packages.
 */
package com.tordatix.model.change.voice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.model.change.voice.databinding.ActVoiceMoreSettingBindingImpl;
import com.tordatix.model.change.voice.databinding.ActVoiceSelectBindingImpl;
import com.tordatix.model.change.voice.databinding.DialogShareBindingImpl;
import com.tordatix.model.change.voice.databinding.FgVoiceChatBindingImpl;
import com.tordatix.model.change.voice.databinding.ItemVoiceSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  public static final int LAYOUT_ACTVOICEMORESETTING = 1;

  public static final int LAYOUT_ACTVOICESELECT = 2;

  public static final int LAYOUT_DIALOGSHARE = 3;

  public static final int LAYOUT_FGVOICECHAT = 4;

  public static final int LAYOUT_ITEMVOICESELECT = 5;

  /**
   * The initial capacity of 5 matches the five layouts registered in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.model.change.voice.R.layout.act_voice_more_setting, LAYOUT_ACTVOICEMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.model.change.voice.R.layout.act_voice_select, LAYOUT_ACTVOICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.model.change.voice.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.model.change.voice.R.layout.fg_voice_chat, LAYOUT_FGVOICECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordatix.model.change.voice.R.layout.item_voice_select, LAYOUT_ITEMVOICESELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layoutId equal to R.layout.dialog_share yields 3 and reaches the dialog_share
    // case, while any unregistered id yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag the view can't be checked against its layout, so this fails with an
      // exception rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTVOICEMORESETTING: {
          // The tag must equal this exact string. A view with any other tag is rejected with
          // IllegalArgumentException instead of being bound to the wrong class.
          if ("layout/act_voice_more_setting_0".equals(tag)) {
            return new ActVoiceMoreSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_voice_more_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVOICESELECT: {
          if ("layout/act_voice_select_0".equals(tag)) {
            return new ActVoiceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_voice_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FGVOICECHAT: {
          if ("layout/fg_voice_chat_0".equals(tag)) {
            return new FgVoiceChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_voice_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICESELECT: {
          if ("layout/item_voice_select_0".equals(tag)) {
            return new ItemVoiceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup; every registered id either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case here builds a binding from several views, so
      // even a registered layout with a non-null tag ends at null.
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
    // For example, "layout/fg_voice_chat_0" yields R.layout.fg_voice_chat, while a tag without the
    // _0 suffix is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id that has no entry, that is, one outside 0 to 33.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 26 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.garletro.api.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.rainy.base.DataBinderMapperImpl());
    result.add(new com.rainy.base.about.DataBinderMapperImpl());
    result.add(new com.rainy.base.account.DataBinderMapperImpl());
    result.add(new com.rainy.base.base.china.DataBinderMapperImpl());
    result.add(new com.rainy.base.basic.DataBinderMapperImpl());
    result.add(new com.rainy.base.community.DataBinderMapperImpl());
    result.add(new com.rainy.base.complaint.DataBinderMapperImpl());
    result.add(new com.rainy.base.cps.DataBinderMapperImpl());
    result.add(new com.rainy.base.dev.DataBinderMapperImpl());
    result.add(new com.rainy.base.taobao.DataBinderMapperImpl());
    result.add(new com.rainy.base.vip.DataBinderMapperImpl());
    result.add(new com.rainy.check.DataBinderMapperImpl());
    result.add(new com.rainy.http.plugin.DataBinderMapperImpl());
    result.add(new com.rainy.login.DataBinderMapperImpl());
    result.add(new com.rainy.pay_alibaba.DataBinderMapperImpl());
    result.add(new com.rainy.qq.DataBinderMapperImpl());
    result.add(new com.rainy.topon.china.DataBinderMapperImpl());
    result.add(new com.rainy.ui.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.ui.mvvm.DataBinderMapperImpl());
    result.add(new com.rainy.ui.view.DataBinderMapperImpl());
    result.add(new com.rainy.wechat_login.DataBinderMapperImpl());
    result.add(new com.tordatix.huawei.asr.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 to 33 are dense, and key 0 holds the "_all" entry; the capacity of 34 matches that
     * count.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(34);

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
      sKeys.put(22, "ryPriceVM");
      sKeys.put(23, "rySign");
      sKeys.put(24, "ryTaobao");
      sKeys.put(25, "signNormal");
      sKeys.put(26, "signVipDto");
      sKeys.put(27, "speakUtil");
      sKeys.put(28, "taobaoBean");
      sKeys.put(29, "title");
      sKeys.put(30, "titleColor");
      sKeys.put(31, "userVM");
      sKeys.put(32, "viewModel");
      sKeys.put(33, "voice");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This is the inverse of the tag checks in getDataBinder. Each key is the tag string compared
     * there, and each value is a resource id keyed in INTERNAL_LAYOUT_ID_LOOKUP. When a layout is
     * added, the switch cases and both tables must be changed together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/act_voice_more_setting_0", com.tordatix.model.change.voice.R.layout.act_voice_more_setting);
      sKeys.put("layout/act_voice_select_0", com.tordatix.model.change.voice.R.layout.act_voice_select);
      sKeys.put("layout/dialog_share_0", com.tordatix.model.change.voice.R.layout.dialog_share);
      sKeys.put("layout/fg_voice_chat_0", com.tordatix.model.change.voice.R.layout.fg_voice_chat);
      sKeys.put("layout/item_voice_select_0", com.tordatix.model.change.voice.R.layout.item_voice_select);
    }
  }
}
