// Data-binding mapper of the community module (the generated kind): it maps the module's layouts to
// their bindings.
package com.rainy.base.community;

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
  private static final int LAYOUT_ACTIVITYCOMMUNITYDETAIL = 1;

  private static final int LAYOUT_DIALOGCOMMUNITYDELETE = 2;

  private static final int LAYOUT_DIALOGCOMMUNITYSETTING = 3;

  private static final int LAYOUT_DIALOGPUSHTYPE = 4;

  private static final int LAYOUT_DIALOGTYPEIMG = 5;

  private static final int LAYOUT_DIALOGTYPEQUESTION = 6;

  private static final int LAYOUT_FGCOMMUNITYLIST = 7;

  private static final int LAYOUT_FGCOMMUNITYTAB = 8;

  private static final int LAYOUT_ITEMBANNERDETAIL = 9;

  private static final int LAYOUT_ITEMCOMMENT = 10;

  private static final int LAYOUT_ITEMCOMMUNITYAD = 11;

  private static final int LAYOUT_ITEMCOMMUNITY = 12;

  private static final int LAYOUT_ITEMCOMMUNITYIMAGE = 13;

  private static final int LAYOUT_ITEMCOMMUNITYSCRIPT = 14;

  private static final int LAYOUT_ITEMCOMMUNITYSINGLEIMAGE = 15;

  private static final int LAYOUT_ITEMIMAGEPAGER = 16;

  private static final int LAYOUT_ITEMPUSHIMAGESELECT = 17;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.activity_community_detail, LAYOUT_ACTIVITYCOMMUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.dialog_community_delete, LAYOUT_DIALOGCOMMUNITYDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.dialog_community_setting, LAYOUT_DIALOGCOMMUNITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.dialog_push_type, LAYOUT_DIALOGPUSHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.dialog_type_img, LAYOUT_DIALOGTYPEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.dialog_type_question, LAYOUT_DIALOGTYPEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.fg_community_list, LAYOUT_FGCOMMUNITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.fg_community_tab, LAYOUT_FGCOMMUNITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_banner_detail, LAYOUT_ITEMBANNERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_community_ad, LAYOUT_ITEMCOMMUNITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_community, LAYOUT_ITEMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_community_image, LAYOUT_ITEMCOMMUNITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_community_script, LAYOUT_ITEMCOMMUNITYSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_community_single_image, LAYOUT_ITEMCOMMUNITYSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_image_pager, LAYOUT_ITEMIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rainy.base.community.R.layout.item_push_image_select, LAYOUT_ITEMPUSHIMAGESELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYCOMMUNITYDETAIL: {
          if ("layout/activity_community_detail_0".equals(tag)) {
            return new com.rainy.base.community.databinding.ActivityCommunityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCOMMUNITYDELETE: {
          if ("layout/dialog_community_delete_0".equals(tag)) {
            return new com.rainy.base.community.databinding.DialogCommunityDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_delete is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCOMMUNITYSETTING: {
          if ("layout/dialog_community_setting_0".equals(tag)) {
            return new com.rainy.base.community.databinding.DialogCommunitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_setting is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPUSHTYPE: {
          if ("layout/dialog_push_type_0".equals(tag)) {
            return new com.rainy.base.community.databinding.DialogPushTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push_type is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGTYPEIMG: {
          if ("layout/dialog_type_img_0".equals(tag)) {
            return new com.rainy.base.community.databinding.DialogTypeImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_type_img is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGTYPEQUESTION: {
          if ("layout/dialog_type_question_0".equals(tag)) {
            return new com.rainy.base.community.databinding.DialogTypeQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_type_question is invalid. Received: " + tag);
        }
        case LAYOUT_FGCOMMUNITYLIST: {
          if ("layout/fg_community_list_0".equals(tag)) {
            return new com.rainy.base.community.databinding.FgCommunityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_community_list is invalid. Received: " + tag);
        }
        case LAYOUT_FGCOMMUNITYTAB: {
          if ("layout/fg_community_tab_0".equals(tag)) {
            return new com.rainy.base.community.databinding.FgCommunityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_community_tab is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBANNERDETAIL: {
          if ("layout/item_banner_detail_0".equals(tag)) {
            return new com.rainy.base.community.databinding.ItemBannerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new com.rainy.base.community.databinding.ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMMUNITYAD: {
          if ("layout/item_community_ad_0".equals(tag)) {
            return new com.rainy.base.community.databinding.ItemCommunityAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_ad is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMMUNITY: {
          if ("layout/item_community_0".equals(tag)) {
            return new com.rainy.base.community.databinding.ItemCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMMUNITYIMAGE: {
          if ("layout/item_community_image_0".equals(tag)) {
            return new com.rainy.base.community.databinding.ItemCommunityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_image is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMMUNITYSCRIPT: {
          if ("layout/item_community_script_0".equals(tag)) {
            return new com.rainy.base.community.databinding.ItemCommunityScriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_script is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMMUNITYSINGLEIMAGE: {
          if ("layout/item_community_single_image_0".equals(tag)) {
            return new com.rainy.base.community.databinding.ItemCommunitySingleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_single_image is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMIMAGEPAGER: {
          if ("layout/item_image_pager_0".equals(tag)) {
            return new com.rainy.base.community.databinding.ItemImagePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_pager is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPUSHIMAGESELECT: {
          if ("layout/item_push_image_select_0".equals(tag)) {
            return new com.rainy.base.community.databinding.ItemPushImageSelectBindingImpl(component, view);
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
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);
    static {
      sKeys.put(0, "_all");
      sKeys.put(10, "clickHandler");
      sKeys.put(12, "comment");
      sKeys.put(28, "imageUrl");
      sKeys.put(32, "item");
      sKeys.put(49, "viewModel");
      sKeys.put(57, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);
    static {
      sKeys.put("layout/activity_community_detail_0", com.rainy.base.community.R.layout.activity_community_detail);
      sKeys.put("layout/dialog_community_delete_0", com.rainy.base.community.R.layout.dialog_community_delete);
      sKeys.put("layout/dialog_community_setting_0", com.rainy.base.community.R.layout.dialog_community_setting);
      sKeys.put("layout/dialog_push_type_0", com.rainy.base.community.R.layout.dialog_push_type);
      sKeys.put("layout/dialog_type_img_0", com.rainy.base.community.R.layout.dialog_type_img);
      sKeys.put("layout/dialog_type_question_0", com.rainy.base.community.R.layout.dialog_type_question);
      sKeys.put("layout/fg_community_list_0", com.rainy.base.community.R.layout.fg_community_list);
      sKeys.put("layout/fg_community_tab_0", com.rainy.base.community.R.layout.fg_community_tab);
      sKeys.put("layout/item_banner_detail_0", com.rainy.base.community.R.layout.item_banner_detail);
      sKeys.put("layout/item_comment_0", com.rainy.base.community.R.layout.item_comment);
      sKeys.put("layout/item_community_ad_0", com.rainy.base.community.R.layout.item_community_ad);
      sKeys.put("layout/item_community_0", com.rainy.base.community.R.layout.item_community);
      sKeys.put("layout/item_community_image_0", com.rainy.base.community.R.layout.item_community_image);
      sKeys.put("layout/item_community_script_0", com.rainy.base.community.R.layout.item_community_script);
      sKeys.put("layout/item_community_single_image_0", com.rainy.base.community.R.layout.item_community_single_image);
      sKeys.put("layout/item_image_pager_0", com.rainy.base.community.R.layout.item_image_pager);
      sKeys.put("layout/item_push_image_select_0", com.rainy.base.community.R.layout.item_push_image_select);
    }
  }
}
