package com.rainy.base.community;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.community.databinding.ActivityCommunityDetailBindingImpl;
import com.rainy.base.community.databinding.DialogCommunityDeleteBindingImpl;
import com.rainy.base.community.databinding.FgCommunityListBindingImpl;
import com.rainy.base.community.databinding.FgCommunityTabBindingImpl;
import com.rainy.base.community.databinding.ItemBannerDetailBindingImpl;
import com.rainy.base.community.databinding.ItemCommentBindingImpl;
import com.rainy.base.community.databinding.ItemCommunityBindingImpl;
import com.rainy.base.community.databinding.ItemCommunityAdBindingImpl;
import com.rainy.base.community.databinding.ItemCommunityImageBindingImpl;
import com.rainy.base.community.databinding.ItemCommunityScriptBindingImpl;
import com.rainy.base.community.databinding.ItemCommunitySingleImageBindingImpl;
import com.rainy.base.community.databinding.ItemImagePagerBindingImpl;
import com.rainy.base.community.databinding.ItemPushImageSelectBindingImpl;

import java.util.HashMap;

/**
 * The data-binding mapper of the community module: turns the inflated views of its layouts into
 * their generated bindings (matched by the root tag "layout/<name>_0").
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYCOMMUNITYDETAIL = 1;

  public static final int LAYOUT_DIALOGCOMMUNITYDELETE = 2;

  public static final int LAYOUT_FGCOMMUNITYLIST = 3;

  public static final int LAYOUT_FGCOMMUNITYTAB = 4;

  public static final int LAYOUT_ITEMBANNERDETAIL = 5;

  public static final int LAYOUT_ITEMCOMMENT = 6;

  public static final int LAYOUT_ITEMCOMMUNITY = 7;

  public static final int LAYOUT_ITEMCOMMUNITYAD = 8;

  public static final int LAYOUT_ITEMCOMMUNITYIMAGE = 9;

  public static final int LAYOUT_ITEMCOMMUNITYSCRIPT = 10;

  public static final int LAYOUT_ITEMCOMMUNITYSINGLEIMAGE = 11;

  public static final int LAYOUT_ITEMIMAGEPAGER = 12;

  public static final int LAYOUT_ITEMPUSHIMAGESELECT = 13;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.activity_community_detail, LAYOUT_ACTIVITYCOMMUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.dialog_community_delete, LAYOUT_DIALOGCOMMUNITYDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.fg_community_list, LAYOUT_FGCOMMUNITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.fg_community_tab, LAYOUT_FGCOMMUNITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_banner_detail, LAYOUT_ITEMBANNERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_community, LAYOUT_ITEMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_community_ad, LAYOUT_ITEMCOMMUNITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_community_image, LAYOUT_ITEMCOMMUNITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_community_script, LAYOUT_ITEMCOMMUNITYSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_community_single_image, LAYOUT_ITEMCOMMUNITYSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_image_pager, LAYOUT_ITEMIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_push_image_select, LAYOUT_ITEMPUSHIMAGESELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMUNITYDETAIL: {
          if ("layout/activity_community_detail_0".equals(tag)) {
            return new ActivityCommunityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMUNITYDELETE: {
          if ("layout/dialog_community_delete_0".equals(tag)) {
            return new DialogCommunityDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FGCOMMUNITYLIST: {
          if ("layout/fg_community_list_0".equals(tag)) {
            return new FgCommunityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_community_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FGCOMMUNITYTAB: {
          if ("layout/fg_community_tab_0".equals(tag)) {
            return new FgCommunityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_community_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERDETAIL: {
          if ("layout/item_banner_detail_0".equals(tag)) {
            return new ItemBannerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITY: {
          if ("layout/item_community_0".equals(tag)) {
            return new ItemCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYAD: {
          if ("layout/item_community_ad_0".equals(tag)) {
            return new ItemCommunityAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYIMAGE: {
          if ("layout/item_community_image_0".equals(tag)) {
            return new ItemCommunityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYSCRIPT: {
          if ("layout/item_community_script_0".equals(tag)) {
            return new ItemCommunityScriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_script is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYSINGLEIMAGE: {
          if ("layout/item_community_single_image_0".equals(tag)) {
            return new ItemCommunitySingleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_single_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEPAGER: {
          if ("layout/item_image_pager_0".equals(tag)) {
            return new ItemImagePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUSHIMAGESELECT: {
          if ("layout/item_push_image_select_0".equals(tag)) {
            return new ItemPushImageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_push_image_select is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_community_detail_0", com.rainy.base.community.R.layout.activity_community_detail);
      sKeys.put("layout/dialog_community_delete_0", com.rainy.base.community.R.layout.dialog_community_delete);
      sKeys.put("layout/fg_community_list_0", com.rainy.base.community.R.layout.fg_community_list);
      sKeys.put("layout/fg_community_tab_0", com.rainy.base.community.R.layout.fg_community_tab);
      sKeys.put("layout/item_banner_detail_0", com.rainy.base.community.R.layout.item_banner_detail);
      sKeys.put("layout/item_comment_0", com.rainy.base.community.R.layout.item_comment);
      sKeys.put("layout/item_community_0", com.rainy.base.community.R.layout.item_community);
      sKeys.put("layout/item_community_ad_0", com.rainy.base.community.R.layout.item_community_ad);
      sKeys.put("layout/item_community_image_0", com.rainy.base.community.R.layout.item_community_image);
      sKeys.put("layout/item_community_script_0", com.rainy.base.community.R.layout.item_community_script);
      sKeys.put("layout/item_community_single_image_0", com.rainy.base.community.R.layout.item_community_single_image);
      sKeys.put("layout/item_image_pager_0", com.rainy.base.community.R.layout.item_image_pager);
      sKeys.put("layout/item_push_image_select_0", com.rainy.base.community.R.layout.item_push_image_select);
    }
  }
}
