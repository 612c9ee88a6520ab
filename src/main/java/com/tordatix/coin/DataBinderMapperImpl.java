/*
 * Maps Android layout resource ids and view tags to data-binding classes for the 43 layouts of
 * this module, and maps 51 small integer ids to binding variable names. A caller passes an
 * inflated root view and its R.layout id to getDataBinder. The id is first shrunk to a local code
 * through LAYOUT_IDS_BY_CODE, and then the switch checks the view's tag and builds the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string to an R.layout id through
 * LayoutTagLookup. Layouts not registered here give null or 0, and collectDependencies supplies
 * the mappers of other modules that may know them. Every lookup table is filled once in a static
 * initializer.
 */
package com.tordatix.coin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.databinding.ActBannerBindingImpl;
import com.tordatix.coin.databinding.ActBuyBindingImpl;
import com.tordatix.coin.databinding.ActCollectBindingImpl;
import com.tordatix.coin.databinding.ActMainBindingImpl;
import com.tordatix.coin.databinding.ActMeBindingImpl;
import com.tordatix.coin.databinding.ActMoreBindingImpl;
import com.tordatix.coin.databinding.ActSettingBindingImpl;
import com.tordatix.coin.databinding.ActSplashBindingImpl;
import com.tordatix.coin.databinding.ActVoiceDetailBindingImpl;
import com.tordatix.coin.databinding.DialogFreeAdBindingImpl;
import com.tordatix.coin.databinding.DialogHuaweiAdBindingImpl;
import com.tordatix.coin.databinding.DialogTagDeleteBindingImpl;
import com.tordatix.coin.databinding.FgBanner1BindingImpl;
import com.tordatix.coin.databinding.FgBanner2BindingImpl;
import com.tordatix.coin.databinding.FgBanner3BindingImpl;
import com.tordatix.coin.databinding.FgCollectPageBindingImpl;
import com.tordatix.coin.databinding.FgCustomMusicBindingImpl;
import com.tordatix.coin.databinding.FgHomeBindingImpl;
import com.tordatix.coin.databinding.FgMainCenterBindingImpl;
import com.tordatix.coin.databinding.FgMusicBindingImpl;
import com.tordatix.coin.databinding.FgTabIconBindingImpl;
import com.tordatix.coin.databinding.FgVoiceBaoBindingImpl;
import com.tordatix.coin.databinding.ItemBuyFaqBindingImpl;
import com.tordatix.coin.databinding.ItemBuyFeatureHighlightLeftBindingImpl;
import com.tordatix.coin.databinding.ItemBuyFeatureHighlightRightBindingImpl;
import com.tordatix.coin.databinding.ItemBuyReviewBindingImpl;
import com.tordatix.coin.databinding.ItemCustomVoiceBindingImpl;
import com.tordatix.coin.databinding.ItemMusicBindingImpl;
import com.tordatix.coin.databinding.ItemPageBindingImpl;
import com.tordatix.coin.databinding.ItemPriceBindingImpl;
import com.tordatix.coin.databinding.ItemVipFeatureBindingImpl;
import com.tordatix.coin.databinding.ItemVoiceBindingImpl;
import com.tordatix.coin.databinding.ItemVoiceDetailBindingImpl;
import com.tordatix.coin.databinding.DialogBuyBindingImpl;
import com.tordatix.coin.databinding.FgChangeMusicBindingImpl;
import com.tordatix.coin.databinding.FgCollectBindingImpl;
import com.tordatix.coin.databinding.FgMineBindingImpl;
import com.tordatix.coin.databinding.ItemSpeakerBindingImpl;
import com.tordatix.coin.databinding.ItemSpeakerAccessBindingImpl;
import com.tordatix.coin.databinding.ItemWindowsMineBindingImpl;
import com.tordatix.coin.databinding.ItemWindowsMusicBindingImpl;
import com.tordatix.coin.databinding.ItemWindowsPageBindingImpl;
import com.tordatix.coin.databinding.ServiceWindowsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This is the data-binding mapper for the com.tordatix.coin module. It turns inflated views of this
 * module's layouts into their generated binding classes and hands every other layout to the
 * dependency mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are dense local codes from 1 to 43 that index the switch in getDataBinder. They must
   * stay unique and above 0, because 0 is what LAYOUT_IDS_BY_CODE returns for an unknown layout.
   */
  public static final int LAYOUT_ACTBANNER = 1;

  /**
   * Each code constant is used in exactly two places in this class: one put in the static block
   * below and one case label in getDataBinder. Renumbering one means updating only that put and
   * that case, because no other table stores the codes.
   */
  public static final int LAYOUT_ACTBUY = 2;

  public static final int LAYOUT_ACTCOLLECT = 3;

  public static final int LAYOUT_ACTMAIN = 4;

  public static final int LAYOUT_ACTME = 5;

  public static final int LAYOUT_ACTMORE = 6;

  public static final int LAYOUT_ACTSETTING = 7;

  public static final int LAYOUT_ACTSPLASH = 8;

  public static final int LAYOUT_ACTVOICEDETAIL = 9;

  public static final int LAYOUT_DIALOGFREEAD = 10;

  public static final int LAYOUT_DIALOGHUAWEIAD = 11;

  public static final int LAYOUT_DIALOGTAGDELETE = 12;

  public static final int LAYOUT_FGBANNER1 = 13;

  public static final int LAYOUT_FGBANNER2 = 14;

  public static final int LAYOUT_FGBANNER3 = 15;

  public static final int LAYOUT_FGCOLLECTPAGE = 16;

  public static final int LAYOUT_FGCUSTOMMUSIC = 17;

  public static final int LAYOUT_FGHOME = 18;

  public static final int LAYOUT_FGMAINCENTER = 19;

  public static final int LAYOUT_FGMUSIC = 20;

  public static final int LAYOUT_FGTABICON = 21;

  public static final int LAYOUT_FGVOICEBAO = 22;

  public static final int LAYOUT_ITEMBUYFAQ = 23;

  public static final int LAYOUT_ITEMBUYFEATUREHIGHLIGHTLEFT = 24;

  public static final int LAYOUT_ITEMBUYFEATUREHIGHLIGHTRIGHT = 25;

  public static final int LAYOUT_ITEMBUYREVIEW = 26;

  public static final int LAYOUT_ITEMCUSTOMVOICE = 27;

  public static final int LAYOUT_ITEMMUSIC = 28;

  public static final int LAYOUT_ITEMPAGE = 29;

  public static final int LAYOUT_ITEMPRICE = 30;

  public static final int LAYOUT_ITEMVIPFEATURE = 31;

  public static final int LAYOUT_ITEMVOICE = 32;

  public static final int LAYOUT_ITEMVOICEDETAIL = 33;

  /**
   * Codes 34 to 43 cover layouts that come after the item_ group, so the numbering is not
   * alphabetical. Lookup depends only on each value being distinct and positive, not on any order.
   */
  public static final int LAYOUT_DIALOGBUY = 34;

  public static final int LAYOUT_FGCHANGEMUSIC = 35;

  public static final int LAYOUT_FGCOLLECT = 36;

  public static final int LAYOUT_FGMINE = 37;

  public static final int LAYOUT_ITEMSPEAKER = 38;

  public static final int LAYOUT_ITEMSPEAKERACCESS = 39;

  public static final int LAYOUT_ITEMWINDOWSMINE = 40;

  public static final int LAYOUT_ITEMWINDOWSMUSIC = 41;

  public static final int LAYOUT_ITEMWINDOWSPAGE = 42;

  /**
   * 43 is both the highest code and the number of layouts, which is why both lookup tables are
   * sized 43.
   */
  public static final int LAYOUT_SERVICEWINDOWS = 43;

  /**
   * This maps R.layout resource ids to the small local codes above. The initial capacity of 43
   * matches the number of entries put in the static block, so adding a layout means adding a
   * constant, a put here, a switch case and a LayoutTagLookup entry together.
   */
  public static final SparseIntArray LAYOUT_IDS_BY_CODE = new SparseIntArray(43);

  static {
    // Keys are R.layout resource ids and values are the local codes. A SparseIntArray stores int
    // keys without boxing. Worked case: R.layout.act_banner maps to 1, which selects the first
    // case of the switch in getDataBinder.
    LAYOUT_IDS_BY_CODE.put(R.layout.act_banner, LAYOUT_ACTBANNER);
    LAYOUT_IDS_BY_CODE.put(R.layout.act_buy, LAYOUT_ACTBUY);
    LAYOUT_IDS_BY_CODE.put(R.layout.act_collect, LAYOUT_ACTCOLLECT);
    LAYOUT_IDS_BY_CODE.put(R.layout.act_main, LAYOUT_ACTMAIN);
    LAYOUT_IDS_BY_CODE.put(R.layout.act_me, LAYOUT_ACTME);
    LAYOUT_IDS_BY_CODE.put(R.layout.act_more, LAYOUT_ACTMORE);
    LAYOUT_IDS_BY_CODE.put(R.layout.act_setting, LAYOUT_ACTSETTING);
    LAYOUT_IDS_BY_CODE.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    LAYOUT_IDS_BY_CODE.put(R.layout.act_voice_detail, LAYOUT_ACTVOICEDETAIL);
    LAYOUT_IDS_BY_CODE.put(R.layout.dialog_free_ad, LAYOUT_DIALOGFREEAD);
    LAYOUT_IDS_BY_CODE.put(R.layout.dialog_huawei_ad, LAYOUT_DIALOGHUAWEIAD);
    LAYOUT_IDS_BY_CODE.put(R.layout.dialog_tag_delete, LAYOUT_DIALOGTAGDELETE);
    LAYOUT_IDS_BY_CODE.put(R.layout.fg_banner1, LAYOUT_FGBANNER1);
    LAYOUT_IDS_BY_CODE.put(R.layout.fg_banner2, LAYOUT_FGBANNER2);
    LAYOUT_IDS_BY_CODE.put(R.layout.fg_banner3, LAYOUT_FGBANNER3);
    LAYOUT_IDS_BY_CODE.put(R.layout.fg_collect_page, LAYOUT_FGCOLLECTPAGE);
    LAYOUT_IDS_BY_CODE.put(R.layout.fg_custom_music, LAYOUT_FGCUSTOMMUSIC);
    LAYOUT_IDS_BY_CODE.put(R.layout.fg_home, LAYOUT_FGHOME);
    LAYOUT_IDS_BY_CODE.put(R.layout.fg_main_center, LAYOUT_FGMAINCENTER);
    LAYOUT_IDS_BY_CODE.put(R.layout.fg_music, LAYOUT_FGMUSIC);
    LAYOUT_IDS_BY_CODE.put(R.layout.fg_tab_icon, LAYOUT_FGTABICON);
    LAYOUT_IDS_BY_CODE.put(R.layout.fg_voice_bao, LAYOUT_FGVOICEBAO);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_buy_faq, LAYOUT_ITEMBUYFAQ);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_buy_feature_highlight_left, LAYOUT_ITEMBUYFEATUREHIGHLIGHTLEFT);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_buy_feature_highlight_right, LAYOUT_ITEMBUYFEATUREHIGHLIGHTRIGHT);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_buy_review, LAYOUT_ITEMBUYREVIEW);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_custom_voice, LAYOUT_ITEMCUSTOMVOICE);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_page, LAYOUT_ITEMPAGE);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_price, LAYOUT_ITEMPRICE);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_vip_feature, LAYOUT_ITEMVIPFEATURE);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_voice, LAYOUT_ITEMVOICE);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_voice_detail, LAYOUT_ITEMVOICEDETAIL);
    LAYOUT_IDS_BY_CODE.put(R.layout.dialog_buy, LAYOUT_DIALOGBUY);
    LAYOUT_IDS_BY_CODE.put(R.layout.fg_change_music, LAYOUT_FGCHANGEMUSIC);
    LAYOUT_IDS_BY_CODE.put(R.layout.fg_collect, LAYOUT_FGCOLLECT);
    LAYOUT_IDS_BY_CODE.put(R.layout.fg_mine, LAYOUT_FGMINE);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_speaker, LAYOUT_ITEMSPEAKER);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_speaker_access, LAYOUT_ITEMSPEAKERACCESS);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_windows_mine, LAYOUT_ITEMWINDOWSMINE);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_windows_music, LAYOUT_ITEMWINDOWSMUSIC);
    LAYOUT_IDS_BY_CODE.put(R.layout.item_windows_page, LAYOUT_ITEMWINDOWSPAGE);
    // If a put is missing here, getDataBinder returns null for that layout even though its case
    // and its LayoutTagLookup entry exist, because the switch is reached only through this table.
    LAYOUT_IDS_BY_CODE.put(R.layout.service_windows, LAYOUT_SERVICEWINDOWS);
  }

  /**
   * Builds a fresh list with a fresh mapper instance of each dependency module on every call. The
   * initial capacity of 27 equals the number of add calls below, and callers see the mappers in
   * the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // The androidx base-adapters mapper comes first. The remaining 26 follow in package-name
    // order, which has no effect beyond the list position.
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
    result.add(new com.tordatix.model.change.voice.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in BrIdLookup. SparseArray.get returns null for an absent key, so 10 gives
    // "clickHandler" while 51 or any negative id gives null.
    return BrIdLookup.BR_NAME_BY_ID.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout outside this module's
    // 43 yields 0 and the method falls through to return null rather than throwing. Callers can
    // then try the mapper of another module.
    int localizedLayoutId = LAYOUT_IDS_BY_CODE.get(layoutId);
    // Only codes 1 to 43 reach the tag check. A 0 skips the whole block and lands on the final
    // return.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case below. Each case compares it with the one
      // string that case accepts.
      final Object tag = view.getTag();
      // A null tag throws before the switch is entered. For a registered layout without a tag, the
      // caller therefore gets this generic message instead of the per-layout one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next.
      // There is no default, because only codes taken from the table above can arrive here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTBANNER: {
          // The string literal sits on the left, so equals is called on a non-null String. A tag
          // that is a different string, or not a String at all, fails the test. Example:
          // R.layout.act_banner with tag "layout/act_banner_0" returns an ActBannerBindingImpl
          // built from the given component and view.
          if ("layout/act_banner_0".equals(tag)) {
            return new ActBannerBindingImpl(component, view);
          }
          // The received tag is put into the message, so a view whose tag names a different layout
          // can be told apart from one with a malformed tag.
          throw new IllegalArgumentException("The tag for act_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBUY: {
          if ("layout/act_buy_0".equals(tag)) {
            return new ActBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOLLECT: {
          if ("layout/act_collect_0".equals(tag)) {
            return new ActCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTME: {
          if ("layout/act_me_0".equals(tag)) {
            return new ActMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMORE: {
          if ("layout/act_more_0".equals(tag)) {
            return new ActMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVOICEDETAIL: {
          if ("layout/act_voice_detail_0".equals(tag)) {
            return new ActVoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_voice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREEAD: {
          if ("layout/dialog_free_ad_0".equals(tag)) {
            return new DialogFreeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHUAWEIAD: {
          if ("layout/dialog_huawei_ad_0".equals(tag)) {
            return new DialogHuaweiAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_huawei_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAGDELETE: {
          if ("layout/dialog_tag_delete_0".equals(tag)) {
            return new DialogTagDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tag_delete is invalid. Received: " + tag);
        }
        // The three banner fragment layouts differ only by a digit, and the match is exact. A view
        // tagged "layout/fg_banner1_0" passed under code 14 throws instead of binding.
        case  LAYOUT_FGBANNER1: {
          if ("layout/fg_banner1_0".equals(tag)) {
            return new FgBanner1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_banner1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FGBANNER2: {
          if ("layout/fg_banner2_0".equals(tag)) {
            return new FgBanner2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_banner2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FGBANNER3: {
          if ("layout/fg_banner3_0".equals(tag)) {
            return new FgBanner3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_banner3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FGCOLLECTPAGE: {
          if ("layout/fg_collect_page_0".equals(tag)) {
            return new FgCollectPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_collect_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FGCUSTOMMUSIC: {
          if ("layout/fg_custom_music_0".equals(tag)) {
            return new FgCustomMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_custom_music is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(component, view, R.layout.fg_home) reads code 18 from
        // LAYOUT_IDS_BY_CODE, lands in this case, and returns an FgHomeBindingImpl only when the
        // tag equals "layout/fg_home_0". Any other tag throws.
        case  LAYOUT_FGHOME: {
          if ("layout/fg_home_0".equals(tag)) {
            return new FgHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FGMAINCENTER: {
          if ("layout/fg_main_center_0".equals(tag)) {
            return new FgMainCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_main_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FGMUSIC: {
          if ("layout/fg_music_0".equals(tag)) {
            return new FgMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTABICON: {
          if ("layout/fg_tab_icon_0".equals(tag)) {
            return new FgTabIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_tab_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_FGVOICEBAO: {
          if ("layout/fg_voice_bao_0".equals(tag)) {
            return new FgVoiceBaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_voice_bao is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYFAQ: {
          if ("layout/item_buy_faq_0".equals(tag)) {
            return new ItemBuyFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYFEATUREHIGHLIGHTLEFT: {
          if ("layout/item_buy_feature_highlight_left_0".equals(tag)) {
            return new ItemBuyFeatureHighlightLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_feature_highlight_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYFEATUREHIGHLIGHTRIGHT: {
          if ("layout/item_buy_feature_highlight_right_0".equals(tag)) {
            return new ItemBuyFeatureHighlightRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_feature_highlight_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYREVIEW: {
          if ("layout/item_buy_review_0".equals(tag)) {
            return new ItemBuyReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMVOICE: {
          if ("layout/item_custom_voice_0".equals(tag)) {
            return new ItemCustomVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSIC: {
          if ("layout/item_music_0".equals(tag)) {
            return new ItemMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGE: {
          if ("layout/item_page_0".equals(tag)) {
            return new ItemPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICE: {
          if ("layout/item_price_0".equals(tag)) {
            return new ItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPFEATURE: {
          if ("layout/item_vip_feature_0".equals(tag)) {
            return new ItemVipFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICE: {
          if ("layout/item_voice_0".equals(tag)) {
            return new ItemVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEDETAIL: {
          if ("layout/item_voice_detail_0".equals(tag)) {
            return new ItemVoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_detail is invalid. Received: " + tag);
        }
        // From here on the cases handle codes 34 to 43. Their place in the switch follows the
        // constants, and like every earlier case each accepts a single tag string.
        case  LAYOUT_DIALOGBUY: {
          if ("layout/dialog_buy_0".equals(tag)) {
            return new DialogBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FGCHANGEMUSIC: {
          if ("layout/fg_change_music_0".equals(tag)) {
            return new FgChangeMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_change_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FGCOLLECT: {
          if ("layout/fg_collect_0".equals(tag)) {
            return new FgCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FGMINE: {
          if ("layout/fg_mine_0".equals(tag)) {
            return new FgMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEAKER: {
          if ("layout/item_speaker_0".equals(tag)) {
            return new ItemSpeakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speaker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEAKERACCESS: {
          if ("layout/item_speaker_access_0".equals(tag)) {
            return new ItemSpeakerAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speaker_access is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWINDOWSMINE: {
          if ("layout/item_windows_mine_0".equals(tag)) {
            return new ItemWindowsMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_windows_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWINDOWSMUSIC: {
          if ("layout/item_windows_music_0".equals(tag)) {
            return new ItemWindowsMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_windows_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWINDOWSPAGE: {
          if ("layout/item_windows_page_0".equals(tag)) {
            return new ItemWindowsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_windows_page is invalid. Received: " + tag);
        }
        // In the last case, as in every other, the accepted string must stay identical to the
        // matching key in LayoutTagLookup, or getLayoutId and getDataBinder disagree about this
        // layout.
        case  LAYOUT_SERVICEWINDOWS: {
          if ("layout/service_windows_0".equals(tag)) {
            return new ServiceWindowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_windows is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id outside this module's table, because every case inside the
    // switch returns or throws.
    return null;
  }

  /**
   * Converts a view tag back to its R.layout id. A null tag and an unknown tag both return 0, so 0
   * means not found. For example, "layout/item_price_0" returns R.layout.item_price.
   */
  @Override
  public int getLayoutId(String tag) {
    // Ends the call with 0 for a null tag before the map is touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.LAYOUT_ID_BY_TAG.get(tag);
    // The Integer is unboxed only when it is non-null. This keeps an unknown tag from raising a
    // NullPointerException and gives it the same 0 as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This overload takes the views as an array. It returns null for a null or empty array and for a
   * layout id not in LAYOUT_IDS_BY_CODE, and it throws when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // The length test comes before any element is read, so view[0] below never goes out of bounds.
    if(view == null || view.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so a layout outside this module reads as 0
    // here too.
    if(LAYOUT_IDS_BY_CODE.get(layoutId) <= 0) {
      return null;
    }
    // Only the first element is inspected. The tags of later elements are never read.
    if(view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Holds the reverse mapping used by getLayoutId. Its keys are the same strings the switch in
   * getDataBinder accepts, so a tag renamed in one place must be renamed in the other.
   */
  public static class LayoutTagLookup {
    /**
     * The capacity of 43 is one slot for each layout in LAYOUT_IDS_BY_CODE.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>(43);

    static {

      // Values are R.layout ids, not the local codes, so a result of getLayoutId can be passed
      // straight back to getDataBinder. For example, "layout/act_banner_0" gives
      // R.layout.act_banner, which maps to code 1 and then to an ActBannerBindingImpl.
      LAYOUT_ID_BY_TAG.put("layout/act_banner_0", R.layout.act_banner);
      LAYOUT_ID_BY_TAG.put("layout/act_buy_0", R.layout.act_buy);
      LAYOUT_ID_BY_TAG.put("layout/act_collect_0", R.layout.act_collect);
      LAYOUT_ID_BY_TAG.put("layout/act_main_0", R.layout.act_main);
      LAYOUT_ID_BY_TAG.put("layout/act_me_0", R.layout.act_me);
      LAYOUT_ID_BY_TAG.put("layout/act_more_0", R.layout.act_more);
      LAYOUT_ID_BY_TAG.put("layout/act_setting_0", R.layout.act_setting);
      LAYOUT_ID_BY_TAG.put("layout/act_splash_0", R.layout.act_splash);
      LAYOUT_ID_BY_TAG.put("layout/act_voice_detail_0", R.layout.act_voice_detail);
      LAYOUT_ID_BY_TAG.put("layout/dialog_free_ad_0", R.layout.dialog_free_ad);
      LAYOUT_ID_BY_TAG.put("layout/dialog_huawei_ad_0", R.layout.dialog_huawei_ad);
      LAYOUT_ID_BY_TAG.put("layout/dialog_tag_delete_0", R.layout.dialog_tag_delete);
      LAYOUT_ID_BY_TAG.put("layout/fg_banner1_0", R.layout.fg_banner1);
      LAYOUT_ID_BY_TAG.put("layout/fg_banner2_0", R.layout.fg_banner2);
      LAYOUT_ID_BY_TAG.put("layout/fg_banner3_0", R.layout.fg_banner3);
      LAYOUT_ID_BY_TAG.put("layout/fg_collect_page_0", R.layout.fg_collect_page);
      LAYOUT_ID_BY_TAG.put("layout/fg_custom_music_0", R.layout.fg_custom_music);
      LAYOUT_ID_BY_TAG.put("layout/fg_home_0", R.layout.fg_home);
      LAYOUT_ID_BY_TAG.put("layout/fg_main_center_0", R.layout.fg_main_center);
      LAYOUT_ID_BY_TAG.put("layout/fg_music_0", R.layout.fg_music);
      LAYOUT_ID_BY_TAG.put("layout/fg_tab_icon_0", R.layout.fg_tab_icon);
      LAYOUT_ID_BY_TAG.put("layout/fg_voice_bao_0", R.layout.fg_voice_bao);
      LAYOUT_ID_BY_TAG.put("layout/item_buy_faq_0", R.layout.item_buy_faq);
      LAYOUT_ID_BY_TAG.put("layout/item_buy_feature_highlight_left_0", R.layout.item_buy_feature_highlight_left);
      LAYOUT_ID_BY_TAG.put("layout/item_buy_feature_highlight_right_0", R.layout.item_buy_feature_highlight_right);
      LAYOUT_ID_BY_TAG.put("layout/item_buy_review_0", R.layout.item_buy_review);
      LAYOUT_ID_BY_TAG.put("layout/item_custom_voice_0", R.layout.item_custom_voice);
      LAYOUT_ID_BY_TAG.put("layout/item_music_0", R.layout.item_music);
      LAYOUT_ID_BY_TAG.put("layout/item_page_0", R.layout.item_page);
      LAYOUT_ID_BY_TAG.put("layout/item_price_0", R.layout.item_price);
      LAYOUT_ID_BY_TAG.put("layout/item_vip_feature_0", R.layout.item_vip_feature);
      LAYOUT_ID_BY_TAG.put("layout/item_voice_0", R.layout.item_voice);
      LAYOUT_ID_BY_TAG.put("layout/item_voice_detail_0", R.layout.item_voice_detail);
      LAYOUT_ID_BY_TAG.put("layout/dialog_buy_0", R.layout.dialog_buy);
      LAYOUT_ID_BY_TAG.put("layout/fg_change_music_0", R.layout.fg_change_music);
      LAYOUT_ID_BY_TAG.put("layout/fg_collect_0", R.layout.fg_collect);
      LAYOUT_ID_BY_TAG.put("layout/fg_mine_0", R.layout.fg_mine);
      LAYOUT_ID_BY_TAG.put("layout/item_speaker_0", R.layout.item_speaker);
      LAYOUT_ID_BY_TAG.put("layout/item_speaker_access_0", R.layout.item_speaker_access);
      LAYOUT_ID_BY_TAG.put("layout/item_windows_mine_0", R.layout.item_windows_mine);
      LAYOUT_ID_BY_TAG.put("layout/item_windows_music_0", R.layout.item_windows_music);
      LAYOUT_ID_BY_TAG.put("layout/item_windows_page_0", R.layout.item_windows_page);
      // With this entry the map holds 43 keys, one for each layout in LAYOUT_IDS_BY_CODE and one
      // for each case of the switch.
      LAYOUT_ID_BY_TAG.put("layout/service_windows_0", R.layout.service_windows);
    }
  }

  /**
   * Maps BR ids to their names for convertBrIdToString. It holds 51 entries with keys 0 to 50, and
   * each key is put exactly once.
   */
  public static class BrIdLookup {
    /**
     * The capacity of 51 equals the number of put calls below.
     */
    public static final SparseArray<String> BR_NAME_BY_ID = new SparseArray<>(51);

    static {
      // Entries are put in name order rather than numeric order. SparseArray keeps its keys
      // sorted, so this insertion order has no effect on lookups.
      BR_NAME_BY_ID.put(1, "CustomVoiceDB");
      BR_NAME_BY_ID.put(2, "FirstVoiceBeanItemDetail");
      BR_NAME_BY_ID.put(3, "PageDB");
      BR_NAME_BY_ID.put(4, "RyMusicVM");
      BR_NAME_BY_ID.put(5, "RyPageVM");
      BR_NAME_BY_ID.put(6, "RyVoiceDetailVM");
      BR_NAME_BY_ID.put(7, "RyVoiceVM");
      // Key 0 appears here because its name, which starts with an underscore, sorts between the
      // capitalized names and the lowercase ones. Its place in this block does not change where
      // the SparseArray stores it.
      BR_NAME_BY_ID.put(0, "_all");
      BR_NAME_BY_ID.put(8, "adRyBanner");
      BR_NAME_BY_ID.put(9, "adRyNative");
      BR_NAME_BY_ID.put(10, "clickHandler");
      BR_NAME_BY_ID.put(11, "color");
      BR_NAME_BY_ID.put(12, "comment");
      BR_NAME_BY_ID.put(13, "descColor");
      BR_NAME_BY_ID.put(14, "detail");
      BR_NAME_BY_ID.put(15, "detailDb");
      BR_NAME_BY_ID.put(16, "device");
      BR_NAME_BY_ID.put(17, "faqAnswer");
      BR_NAME_BY_ID.put(18, "faqQuestion");
      BR_NAME_BY_ID.put(19, "featureIcon");
      BR_NAME_BY_ID.put(20, "featureText");
      BR_NAME_BY_ID.put(21, "featureTitle");
      BR_NAME_BY_ID.put(22, "feedDto");
      BR_NAME_BY_ID.put(23, "goneImage");
      BR_NAME_BY_ID.put(24, "goneRight");
      BR_NAME_BY_ID.put(25, "icon");
      BR_NAME_BY_ID.put(26, "iconDto");
      BR_NAME_BY_ID.put(27, "icon_next");
      BR_NAME_BY_ID.put(28, "imageUrl");
      BR_NAME_BY_ID.put(29, "info");
      BR_NAME_BY_ID.put(30, "isGone");
      BR_NAME_BY_ID.put(31, "isSelect");
      BR_NAME_BY_ID.put(32, "item");
      BR_NAME_BY_ID.put(33, "itemPrice");
      BR_NAME_BY_ID.put(34, "lineColor");
      BR_NAME_BY_ID.put(35, "pointFlowRecord");
      BR_NAME_BY_ID.put(36, "res");
      BR_NAME_BY_ID.put(37, "reviewContent");
      BR_NAME_BY_ID.put(38, "reviewName");
      BR_NAME_BY_ID.put(39, "ryPriceVM");
      BR_NAME_BY_ID.put(40, "rySign");
      BR_NAME_BY_ID.put(41, "ryTaobao");
      BR_NAME_BY_ID.put(42, "signNormal");
      BR_NAME_BY_ID.put(43, "signVipDto");
      BR_NAME_BY_ID.put(44, "speakUtil");
      BR_NAME_BY_ID.put(45, "taobaoBean");
      BR_NAME_BY_ID.put(46, "title");
      BR_NAME_BY_ID.put(47, "titleColor");
      BR_NAME_BY_ID.put(48, "userVM");
      BR_NAME_BY_ID.put(49, "viewModel");
      // 50 is the largest key, so convertBrIdToString returns null for anything above it.
      BR_NAME_BY_ID.put(50, "voice");
    }
  }
}
