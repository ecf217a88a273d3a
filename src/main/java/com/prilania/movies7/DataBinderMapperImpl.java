/*
 * Maps data-binding layout resources to binding objects for the 29 layouts listed here, and maps
 * binding property ids to names. A static table turns each layout resource id into a local id from
 * 1 to 29. getDataBinder switches on that local id, checks the root view's tag string and
 * constructs the matching binding. getLayoutId runs the other way, from a tag string back to a
 * resource id, and convertBrIdToString names property ids from a fixed table. collectDependencies
 * returns two further mappers, so the data-binding runtime can consult them for layouts and ids
 * this class does not hold.
 */
package com.prilania.movies7;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jylx.tkystp.R;
import com.prilania.movies7.databinding.ActivityAlbumImportBindingImpl;
import com.prilania.movies7.databinding.ActivityAudioScreenBindingImpl;
import com.prilania.movies7.databinding.ActivityCameraBindingImpl;
import com.prilania.movies7.databinding.ActivityCameraVideoShowBindingImpl;
import com.prilania.movies7.databinding.ActivityImageScreen2BindingImpl;
import com.prilania.movies7.databinding.ActivityImageScreenBindingImpl;
import com.prilania.movies7.databinding.ActivityLauncherBindingImpl;
import com.prilania.movies7.databinding.ActivityMainBindingImpl;
import com.prilania.movies7.databinding.ActivityMoviesShowBindingImpl;
import com.prilania.movies7.databinding.ActivityPhotoShowBindingImpl;
import com.prilania.movies7.databinding.ActivityPrivateBindingImpl;
import com.prilania.movies7.databinding.ActivityPublicBindingImpl;
import com.prilania.movies7.databinding.ActivitySdrawingBoardNewBindingImpl;
import com.prilania.movies7.databinding.ActivitySearchBindingImpl;
import com.prilania.movies7.databinding.ActivitySeeMoreBindingImpl;
import com.prilania.movies7.databinding.ActivityVideoScreenBindingImpl;
import com.prilania.movies7.databinding.ActivityVideoShowBindingImpl;
import com.prilania.movies7.databinding.FraMainMyBindingImpl;
import com.prilania.movies7.databinding.FraMainOneBindingImpl;
import com.prilania.movies7.databinding.FraMainThreeBindingImpl;
import com.prilania.movies7.databinding.FraMainTwoBindingImpl;
import com.prilania.movies7.databinding.ItemDevicesBindingImpl;
import com.prilania.movies7.databinding.LoginDialogBindingImpl;
import com.prilania.movies7.databinding.MoreDialogBindingImpl;
import com.prilania.movies7.databinding.PopupWindowDevicesSearchBindingImpl;
import com.prilania.movies7.databinding.RecItemImgBindingImpl;
import com.prilania.movies7.databinding.RecItemMoviesBindingImpl;
import com.prilania.movies7.databinding.RecItemToupingBindingImpl;
import com.prilania.movies7.databinding.WjpwdDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three tables that must stay in step for every layout: the resource-to-local-id lookup, the
 * switch cases in getDataBinder, and the tag-to-resource map in LayoutTagMap. Adding a layout
 * means updating all three, plus an import and a constant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYALBUMIMPORT = 1;

  private static final int LAYOUT_ACTIVITYAUDIOSCREEN = 2;

  private static final int LAYOUT_ACTIVITYCAMERA = 3;

  private static final int LAYOUT_ACTIVITYCAMERAVIDEOSHOW = 4;

  private static final int LAYOUT_ACTIVITYIMAGESCREEN = 5;

  private static final int LAYOUT_ACTIVITYIMAGESCREEN2 = 6;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMOVIESSHOW = 9;

  private static final int LAYOUT_ACTIVITYPHOTOSHOW = 10;

  private static final int LAYOUT_ACTIVITYPRIVATE = 11;

  private static final int LAYOUT_ACTIVITYPUBLIC = 12;

  private static final int LAYOUT_ACTIVITYSDRAWINGBOARDNEW = 13;

  private static final int LAYOUT_ACTIVITYSEARCH = 14;

  private static final int LAYOUT_ACTIVITYSEEMORE = 15;

  private static final int LAYOUT_ACTIVITYVIDEOSCREEN = 16;

  private static final int LAYOUT_ACTIVITYVIDEOSHOW = 17;

  private static final int LAYOUT_FRAMAINMY = 18;

  private static final int LAYOUT_FRAMAINONE = 19;

  private static final int LAYOUT_FRAMAINTHREE = 20;

  private static final int LAYOUT_FRAMAINTWO = 21;

  private static final int LAYOUT_ITEMDEVICES = 22;

  private static final int LAYOUT_LOGINDIALOG = 23;

  private static final int LAYOUT_MOREDIALOG = 24;

  private static final int LAYOUT_POPUPWINDOWDEVICESSEARCH = 25;

  private static final int LAYOUT_RECITEMIMG = 26;

  private static final int LAYOUT_RECITEMMOVIES = 27;

  private static final int LAYOUT_RECITEMTOUPING = 28;

  /**
   * The highest local id is 29, which equals the number of layouts and the initial capacity given
   * to both lookup tables below.
   */
  private static final int LAYOUT_WJPWDDIALOG = 29;

  /**
   * Keyed by layout resource id, valued by local id. The initial capacity of 29 holds every entry
   * without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put links one resource id to one local id. For example, R.layout.activity_main maps to
    // 8, so getDataBinder later takes the LAYOUT_ACTIVITYMAIN case. If two layouts shared a
    // resource id, the later put would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_import, LAYOUT_ACTIVITYALBUMIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_screen, LAYOUT_ACTIVITYAUDIOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_video_show, LAYOUT_ACTIVITYCAMERAVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_screen, LAYOUT_ACTIVITYIMAGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_screen2, LAYOUT_ACTIVITYIMAGESCREEN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movies_show, LAYOUT_ACTIVITYMOVIESSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_show, LAYOUT_ACTIVITYPHOTOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private, LAYOUT_ACTIVITYPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public, LAYOUT_ACTIVITYPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdrawing_board_new, LAYOUT_ACTIVITYSDRAWINGBOARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_more, LAYOUT_ACTIVITYSEEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_screen, LAYOUT_ACTIVITYVIDEOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_show, LAYOUT_ACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices, LAYOUT_ITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_dialog, LAYOUT_MOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_devices_search, LAYOUT_POPUPWINDOWDEVICESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_img, LAYOUT_RECITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_movies, LAYOUT_RECITEMMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_touping, LAYOUT_RECITEMTOUPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wjpwd_dialog, LAYOUT_WJPWDDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. A new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper comes first, followed by the mapper from the common
    // module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for any layout id missing from the lookup, so other mappers can handle it. For a
   * known layout it either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id absent from the table yields 0 here and drops straight to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a tag naming its layout, in the form "layout/<layout name>_0". A
      // missing tag is treated as a hard error, not as "not mine".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks the tag against its one expected string. The view is bound only when both
      // the layout id and the tag agree.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUMIMPORT: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // comparison instead of raising a NullPointerException or cast error.
          if ("layout/activity_album_import_0".equals(tag)) {
            return new ActivityAlbumImportBindingImpl(component, view);
          }
          // A mismatched tag means the view was inflated from a different layout than the id
          // claims. The message includes the received tag to show which one.
          throw new IllegalArgumentException("The tag for activity_album_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSCREEN: {
          if ("layout/activity_audio_screen_0".equals(tag)) {
            return new ActivityAudioScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAVIDEOSHOW: {
          if ("layout/activity_camera_video_show_0".equals(tag)) {
            return new ActivityCameraVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESCREEN: {
          if ("layout/activity_image_screen_0".equals(tag)) {
            return new ActivityImageScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESCREEN2: {
          if ("layout/activity_image_screen2_0".equals(tag)) {
            return new ActivityImageScreen2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_screen2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIESSHOW: {
          if ("layout/activity_movies_show_0".equals(tag)) {
            return new ActivityMoviesShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSHOW: {
          if ("layout/activity_photo_show_0".equals(tag)) {
            return new ActivityPhotoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATE: {
          if ("layout/activity_private_0".equals(tag)) {
            return new ActivityPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLIC: {
          if ("layout/activity_public_0".equals(tag)) {
            return new ActivityPublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDRAWINGBOARDNEW: {
          if ("layout/activity_sdrawing_board_new_0".equals(tag)) {
            return new ActivitySdrawingBoardNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdrawing_board_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEMORE: {
          if ("layout/activity_see_more_0".equals(tag)) {
            return new ActivitySeeMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSCREEN: {
          if ("layout/activity_video_screen_0".equals(tag)) {
            return new ActivityVideoScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSHOW: {
          if ("layout/activity_video_show_0".equals(tag)) {
            return new ActivityVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_show is invalid. Received: " + tag);
        }
        // The fra_main_* layouts follow the same rule as the activity layouts above: the tag must
        // match exactly, with the _0 suffix.
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICES: {
          if ("layout/item_devices_0".equals(tag)) {
            return new ItemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOG: {
          if ("layout/login_dialog_0".equals(tag)) {
            return new LoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREDIALOG: {
          if ("layout/more_dialog_0".equals(tag)) {
            return new MoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWDEVICESSEARCH: {
          if ("layout/popup_window_devices_search_0".equals(tag)) {
            return new PopupWindowDevicesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_devices_search is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMIMG: {
          if ("layout/rec_item_img_0".equals(tag)) {
            return new RecItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_img is invalid. Received: " + tag);
        }
        // Worked case: passing R.layout.rec_item_movies with a view tagged "layout/rec_item_img_0"
        // gives local id 27. The equals check fails, and the code throws with the received tag in
        // the message.
        case  LAYOUT_RECITEMMOVIES: {
          if ("layout/rec_item_movies_0".equals(tag)) {
            return new RecItemMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMTOUPING: {
          if ("layout/rec_item_touping_0".equals(tag)) {
            return new RecItemToupingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_touping is invalid. Received: " + tag);
        }
        // This is the last case and matches local id 29. A local id above 0 with no case would
        // fall out of the switch and return null, but the static table only holds 1 to 29.
        case  LAYOUT_WJPWDDIALOG: {
          if ("layout/wjpwd_dialog_0".equals(tag)) {
            return new WjpwdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wjpwd_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because every handled case either returns or
    // throws.
    return null;
  }

  /**
   * Reverse lookup, from a tag string to a layout resource id. It returns 0 both for a null tag
   * and for a tag not in LayoutTagMap.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_main_0" yields R.layout.activity_main. The ternary avoids
    // unboxing a null Integer when the tag is unknown.
    Integer tmpVal = LayoutTagMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose roots span several views. It reads the tag only from views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout id, a missing tag on the first view throws, just as in the single-view
      // variant. Otherwise execution continues to the return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that gets past the checks above reaches this line, so for this table the method
    // never returns a binding.
    return null;
  }

  /**
   * Returns the property name for a binding property id. SparseArray.get returns null for an id
   * not in the table, for example 6.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNameMap.brNames.get(localId);
  }

  /**
   * Holds the six property ids, 0 to 5, used in data-binding expressions.
   */
  private static class BrIdNameMap {
    /**
     * Capacity 6 matches the six entries put below.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(6);

    static {
      // "OnClickListener" and "onClickListener" differ only in case and are separate entries, with
      // ids 1 and 4. Looking up 1 returns the capitalised form.
      brNames.put(1, "OnClickListener");
      // Id 0 is "_all", the name used for the catch-all property id.
      brNames.put(0, "_all");
      brNames.put(2, "device");
      brNames.put(3, "isSelected");
      brNames.put(4, "onClickListener");
      // Id 5 is the highest, so convertBrIdToString(5) returns "totalCacheSize" and any larger id
      // returns null.
      brNames.put(5, "totalCacheSize");
    }
  }

  /**
   * As a nested holder class, its static block runs only when the class is first used (the first
   * getLayoutId call), not when the outer class loads. BrIdNameMap is initialised the same way.
   */
  private static class LayoutTagMap {
    /**
     * Holds the same 29 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of by
     * resource id.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(29);

    static {
      // These keys must match the tag strings in getDataBinder exactly, character for character.
      // If one side changed, getLayoutId would return 0 or getDataBinder would throw for that
      // layout.
      layoutIds.put("layout/activity_album_import_0", R.layout.activity_album_import);
      layoutIds.put("layout/activity_audio_screen_0", R.layout.activity_audio_screen);
      layoutIds.put("layout/activity_camera_0", R.layout.activity_camera);
      layoutIds.put("layout/activity_camera_video_show_0", R.layout.activity_camera_video_show);
      layoutIds.put("layout/activity_image_screen_0", R.layout.activity_image_screen);
      layoutIds.put("layout/activity_image_screen2_0", R.layout.activity_image_screen2);
      layoutIds.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_movies_show_0", R.layout.activity_movies_show);
      layoutIds.put("layout/activity_photo_show_0", R.layout.activity_photo_show);
      layoutIds.put("layout/activity_private_0", R.layout.activity_private);
      layoutIds.put("layout/activity_public_0", R.layout.activity_public);
      layoutIds.put("layout/activity_sdrawing_board_new_0", R.layout.activity_sdrawing_board_new);
      layoutIds.put("layout/activity_search_0", R.layout.activity_search);
      layoutIds.put("layout/activity_see_more_0", R.layout.activity_see_more);
      layoutIds.put("layout/activity_video_screen_0", R.layout.activity_video_screen);
      layoutIds.put("layout/activity_video_show_0", R.layout.activity_video_show);
      layoutIds.put("layout/fra_main_my_0", R.layout.fra_main_my);
      layoutIds.put("layout/fra_main_one_0", R.layout.fra_main_one);
      layoutIds.put("layout/fra_main_three_0", R.layout.fra_main_three);
      layoutIds.put("layout/fra_main_two_0", R.layout.fra_main_two);
      layoutIds.put("layout/item_devices_0", R.layout.item_devices);
      layoutIds.put("layout/login_dialog_0", R.layout.login_dialog);
      layoutIds.put("layout/more_dialog_0", R.layout.more_dialog);
      layoutIds.put("layout/popup_window_devices_search_0", R.layout.popup_window_devices_search);
      layoutIds.put("layout/rec_item_img_0", R.layout.rec_item_img);
      layoutIds.put("layout/rec_item_movies_0", R.layout.rec_item_movies);
      layoutIds.put("layout/rec_item_touping_0", R.layout.rec_item_touping);
      layoutIds.put("layout/wjpwd_dialog_0", R.layout.wjpwd_dialog);
    }
  }
}
