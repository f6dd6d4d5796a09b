/*
 * Maps Android layout resource ids and root-view tags to this module's ViewDataBinding
 * implementation classes, and also provides name lookups for binding variable ids and layout tags.
 * A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number from 1 to 38,
 * which selects a switch branch. That branch checks the root view's tag string before building the
 * binding from the given component and view. getLayoutId goes the other way, from a tag string
 * back to the R.layout id, using InnerLayoutIdLookup. All tables are static, are filled once in
 * static initializers and are only read afterwards, while collectDependencies returns fresh mapper
 * instances for two other modules.
 */
package com.fenvarix.lilliansnails;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.lilliansnails.databinding.ActivityGralleryViewBindingImpl;
import com.fenvarix.lilliansnails.databinding.ActivityNotificationBindingImpl;
import com.fenvarix.lilliansnails.databinding.ActivityReviewScreenBindingImpl;
import com.fenvarix.lilliansnails.databinding.ActivityReviewThankBindingImpl;
import com.fenvarix.lilliansnails.databinding.ActivitySoltsBindingImpl;
import com.fenvarix.lilliansnails.databinding.ActivityTbHomeBindingImpl;
import com.fenvarix.lilliansnails.databinding.ActivityVideoCallingBindingImpl;
import com.fenvarix.lilliansnails.databinding.ActivityVideoMainBindingImpl;
import com.fenvarix.lilliansnails.databinding.ActivityVideocallBindingImpl;
import com.fenvarix.lilliansnails.databinding.BookLoginBindingImpl;
import com.fenvarix.lilliansnails.databinding.ChangepwdBindingImpl;
import com.fenvarix.lilliansnails.databinding.ChooseGiftCardServiceBindingImpl;
import com.fenvarix.lilliansnails.databinding.CustNotificationItemBindingImpl;
import com.fenvarix.lilliansnails.databinding.FooterBindingImpl;
import com.fenvarix.lilliansnails.databinding.FragmentStaffDetailBindingImpl;
import com.fenvarix.lilliansnails.databinding.FragmentTbHomeBindingImpl;
import com.fenvarix.lilliansnails.databinding.GcCategoriesItemBindingImpl;
import com.fenvarix.lilliansnails.databinding.GcServicesItemBindingImpl;
import com.fenvarix.lilliansnails.databinding.GiveAGiftcardBindingImpl;
import com.fenvarix.lilliansnails.databinding.HomeBindingImpl;
import com.fenvarix.lilliansnails.databinding.MainFooterBindingImpl;
import com.fenvarix.lilliansnails.databinding.MillRegisterBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbActivityAccountSettingsBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbActivityAllowCallBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbActivityConfirmScreenBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbActivityGoodToGoBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbActivityPaymentInfoBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbActivityPushAndLocationSeviceBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbActivityReqAConsulationBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbCustApptShowItemBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbCustGalleryGridListBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbCustHomeListItemBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbCustStaffItemBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbCustStaffReviewBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbFragmentApptDispalyScreenBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbFragmentProfileBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbFragmentTbListBindingImpl;
import com.fenvarix.lilliansnails.databinding.TbRecyclerChatItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance behaves the same. Adding a layout means changing four
 * places together: a LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its
 * tag string, and the InnerLayoutIdLookup entry. Without the lookup entry or the switch case,
 * getDataBinder returns null for that layout. Without the InnerLayoutIdLookup entry, getLayoutId
 * returns 0. A tag string that does not match makes getDataBinder throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 38 with no gaps, and each is used by exactly one case below. The value
   * 0 is never assigned, because SparseIntArray.get returns 0 for a key it does not hold, so 0 has
   * to mean "layout unknown".
   */
  private static final int LAYOUT_ACTIVITYGRALLERYVIEW = 1;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 2;

  private static final int LAYOUT_ACTIVITYREVIEWSCREEN = 3;

  private static final int LAYOUT_ACTIVITYREVIEWTHANK = 4;

  private static final int LAYOUT_ACTIVITYSOLTS = 5;

  private static final int LAYOUT_ACTIVITYTBHOME = 6;

  private static final int LAYOUT_ACTIVITYVIDEOCALLING = 7;

  private static final int LAYOUT_ACTIVITYVIDEOMAIN = 8;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 9;

  private static final int LAYOUT_BOOKLOGIN = 10;

  private static final int LAYOUT_CHANGEPWD = 11;

  private static final int LAYOUT_CHOOSEGIFTCARDSERVICE = 12;

  private static final int LAYOUT_CUSTNOTIFICATIONITEM = 13;

  private static final int LAYOUT_FOOTER = 14;

  private static final int LAYOUT_FRAGMENTSTAFFDETAIL = 15;

  private static final int LAYOUT_FRAGMENTTBHOME = 16;

  private static final int LAYOUT_GCCATEGORIESITEM = 17;

  private static final int LAYOUT_GCSERVICESITEM = 18;

  private static final int LAYOUT_GIVEAGIFTCARD = 19;

  /**
   * Example: the static block stores R.layout.home against 20. So getDataBinder(component, view,
   * R.layout.home) selects case 20 and returns a HomeBindingImpl only if the view's tag is exactly
   * "layout/home_0".
   */
  private static final int LAYOUT_HOME = 20;

  private static final int LAYOUT_MAINFOOTER = 21;

  private static final int LAYOUT_MILLREGISTER = 22;

  private static final int LAYOUT_TBACTIVITYACCOUNTSETTINGS = 23;

  private static final int LAYOUT_TBACTIVITYALLOWCALL = 24;

  private static final int LAYOUT_TBACTIVITYCONFIRMSCREEN = 25;

  private static final int LAYOUT_TBACTIVITYGOODTOGO = 26;

  private static final int LAYOUT_TBACTIVITYPAYMENTINFO = 27;

  private static final int LAYOUT_TBACTIVITYPUSHANDLOCATIONSEVICE = 28;

  private static final int LAYOUT_TBACTIVITYREQACONSULATION = 29;

  private static final int LAYOUT_TBCUSTAPPTSHOWITEM = 30;

  private static final int LAYOUT_TBCUSTGALLERYGRIDLIST = 31;

  private static final int LAYOUT_TBCUSTHOMELISTITEM = 32;

  private static final int LAYOUT_TBCUSTSTAFFITEM = 33;

  private static final int LAYOUT_TBCUSTSTAFFREVIEW = 34;

  private static final int LAYOUT_TBFRAGMENTAPPTDISPALYSCREEN = 35;

  private static final int LAYOUT_TBFRAGMENTPROFILE = 36;

  private static final int LAYOUT_TBFRAGMENTTBLIST = 37;

  /**
   * The highest local id equals the number of entries, which is also the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_TBRECYCLERCHATITEM = 38;

  /**
   * Keyed by R.layout ids, which are neither small nor contiguous, so a sparse array is used
   * instead of a plain array index. The initial capacity of 38 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // The order of the puts does not matter for lookups, because SparseIntArray keeps its keys
    // sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grallery_view, LAYOUT_ACTIVITYGRALLERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_screen, LAYOUT_ACTIVITYREVIEWSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_thank, LAYOUT_ACTIVITYREVIEWTHANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solts, LAYOUT_ACTIVITYSOLTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tb_home, LAYOUT_ACTIVITYTBHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_calling, LAYOUT_ACTIVITYVIDEOCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_main, LAYOUT_ACTIVITYVIDEOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videocall, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_login, LAYOUT_BOOKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changepwd, LAYOUT_CHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_gift_card_service, LAYOUT_CHOOSEGIFTCARDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cust_notification_item, LAYOUT_CUSTNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer, LAYOUT_FOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff_detail, LAYOUT_FRAGMENTSTAFFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tb_home, LAYOUT_FRAGMENTTBHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_categories_item, LAYOUT_GCCATEGORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_services_item, LAYOUT_GCSERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.give_a_giftcard, LAYOUT_GIVEAGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home, LAYOUT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_footer, LAYOUT_MAINFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mill_register, LAYOUT_MILLREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_activity_account_settings, LAYOUT_TBACTIVITYACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_activity_allow_call, LAYOUT_TBACTIVITYALLOWCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_activity_confirm_screen, LAYOUT_TBACTIVITYCONFIRMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_activity_good_to_go, LAYOUT_TBACTIVITYGOODTOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_activity_payment_info, LAYOUT_TBACTIVITYPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_activity_push_and_location_sevice, LAYOUT_TBACTIVITYPUSHANDLOCATIONSEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_activity_req_a_consulation, LAYOUT_TBACTIVITYREQACONSULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_cust_appt_show_item, LAYOUT_TBCUSTAPPTSHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_cust_gallery_grid_list, LAYOUT_TBCUSTGALLERYGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_cust_home_list_item, LAYOUT_TBCUSTHOMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_cust_staff_item, LAYOUT_TBCUSTSTAFFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_cust_staff_review, LAYOUT_TBCUSTSTAFFREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_fragment_appt_dispaly_screen, LAYOUT_TBFRAGMENTAPPTDISPALYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_fragment_profile, LAYOUT_TBFRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_fragment_tb_list, LAYOUT_TBFRAGMENTTBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_recycler_chat_item, LAYOUT_TBRECYCLERCHATITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. It translates layoutId, requires a
   * non-null tag on view, then requires that tag to match the one expected for the layout. An
   * unknown layout id returns null instead of throwing. A known layout with a missing or wrong tag
   * throws an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table comes back as the default 0, which the next test
    // rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the id is one of the 38 stored in the static block; negative values
    // cannot occur because every stored value lies between 1 and 38.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so an unknown layout never requires view to
      // carry a tag. At this point view must be non-null, or the getTag call throws a
      // NullPointerException.
      final Object tag = view.getTag();
      // A missing tag throws instead of returning null, so a known layout id never silently yields
      // no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover every value from 1 to 38, so for a positive id exactly one branch runs and
      // either returns or throws. There is no default, so a local id without a case would fall
      // through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGRALLERYVIEW: {
          // Calling equals on the literal rather than on tag keeps the comparison valid for any
          // tag type. A tag that is not a String, or a String with another layout name or suffix,
          // simply fails the test.
          if ("layout/activity_grallery_view_0".equals(tag)) {
            return new ActivityGralleryViewBindingImpl(component, view);
          }
          // Reached when the tag differs from the expected string. String concatenation puts the
          // received tag's toString value into the message, so the error shows what the view
          // actually carries.
          throw new IllegalArgumentException("The tag for activity_grallery_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWSCREEN: {
          if ("layout/activity_review_screen_0".equals(tag)) {
            return new ActivityReviewScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWTHANK: {
          if ("layout/activity_review_thank_0".equals(tag)) {
            return new ActivityReviewThankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_thank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOLTS: {
          if ("layout/activity_solts_0".equals(tag)) {
            return new ActivitySoltsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTBHOME: {
          if ("layout/activity_tb_home_0".equals(tag)) {
            return new ActivityTbHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tb_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCALLING: {
          if ("layout/activity_video_calling_0".equals(tag)) {
            return new ActivityVideoCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMAIN: {
          if ("layout/activity_video_main_0".equals(tag)) {
            return new ActivityVideoMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCALL: {
          if ("layout/activity_videocall_0".equals(tag)) {
            return new ActivityVideocallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videocall is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKLOGIN: {
          if ("layout/book_login_0".equals(tag)) {
            return new BookLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPWD: {
          if ("layout/changepwd_0".equals(tag)) {
            return new ChangepwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for changepwd is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEGIFTCARDSERVICE: {
          if ("layout/choose_gift_card_service_0".equals(tag)) {
            return new ChooseGiftCardServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_gift_card_service is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTNOTIFICATIONITEM: {
          if ("layout/cust_notification_item_0".equals(tag)) {
            return new CustNotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cust_notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTER: {
          if ("layout/footer_0".equals(tag)) {
            return new FooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAFFDETAIL: {
          if ("layout/fragment_staff_detail_0".equals(tag)) {
            return new FragmentStaffDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTBHOME: {
          if ("layout/fragment_tb_home_0".equals(tag)) {
            return new FragmentTbHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tb_home is invalid. Received: " + tag);
        }
        case  LAYOUT_GCCATEGORIESITEM: {
          if ("layout/gc_categories_item_0".equals(tag)) {
            return new GcCategoriesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_categories_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GCSERVICESITEM: {
          if ("layout/gc_services_item_0".equals(tag)) {
            return new GcServicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_services_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GIVEAGIFTCARD: {
          if ("layout/give_a_giftcard_0".equals(tag)) {
            return new GiveAGiftcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for give_a_giftcard is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME: {
          if ("layout/home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFOOTER: {
          if ("layout/main_footer_0".equals(tag)) {
            return new MainFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_MILLREGISTER: {
          if ("layout/mill_register_0".equals(tag)) {
            return new MillRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mill_register is invalid. Received: " + tag);
        }
        case  LAYOUT_TBACTIVITYACCOUNTSETTINGS: {
          if ("layout/tb_activity_account_settings_0".equals(tag)) {
            return new TbActivityAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_activity_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_TBACTIVITYALLOWCALL: {
          if ("layout/tb_activity_allow_call_0".equals(tag)) {
            return new TbActivityAllowCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_activity_allow_call is invalid. Received: " + tag);
        }
        case  LAYOUT_TBACTIVITYCONFIRMSCREEN: {
          if ("layout/tb_activity_confirm_screen_0".equals(tag)) {
            return new TbActivityConfirmScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_activity_confirm_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_TBACTIVITYGOODTOGO: {
          if ("layout/tb_activity_good_to_go_0".equals(tag)) {
            return new TbActivityGoodToGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_activity_good_to_go is invalid. Received: " + tag);
        }
        case  LAYOUT_TBACTIVITYPAYMENTINFO: {
          if ("layout/tb_activity_payment_info_0".equals(tag)) {
            return new TbActivityPaymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_activity_payment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TBACTIVITYPUSHANDLOCATIONSEVICE: {
          if ("layout/tb_activity_push_and_location_sevice_0".equals(tag)) {
            return new TbActivityPushAndLocationSeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_activity_push_and_location_sevice is invalid. Received: " + tag);
        }
        case  LAYOUT_TBACTIVITYREQACONSULATION: {
          if ("layout/tb_activity_req_a_consulation_0".equals(tag)) {
            return new TbActivityReqAConsulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_activity_req_a_consulation is invalid. Received: " + tag);
        }
        case  LAYOUT_TBCUSTAPPTSHOWITEM: {
          if ("layout/tb_cust_appt_show_item_0".equals(tag)) {
            return new TbCustApptShowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_cust_appt_show_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TBCUSTGALLERYGRIDLIST: {
          if ("layout/tb_cust_gallery_grid_list_0".equals(tag)) {
            return new TbCustGalleryGridListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_cust_gallery_grid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TBCUSTHOMELISTITEM: {
          if ("layout/tb_cust_home_list_item_0".equals(tag)) {
            return new TbCustHomeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_cust_home_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TBCUSTSTAFFITEM: {
          if ("layout/tb_cust_staff_item_0".equals(tag)) {
            return new TbCustStaffItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_cust_staff_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TBCUSTSTAFFREVIEW: {
          if ("layout/tb_cust_staff_review_0".equals(tag)) {
            return new TbCustStaffReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_cust_staff_review is invalid. Received: " + tag);
        }
        case  LAYOUT_TBFRAGMENTAPPTDISPALYSCREEN: {
          if ("layout/tb_fragment_appt_dispaly_screen_0".equals(tag)) {
            return new TbFragmentApptDispalyScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_fragment_appt_dispaly_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_TBFRAGMENTPROFILE: {
          if ("layout/tb_fragment_profile_0".equals(tag)) {
            return new TbFragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_TBFRAGMENTTBLIST: {
          if ("layout/tb_fragment_tb_list_0".equals(tag)) {
            return new TbFragmentTbListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_fragment_tb_list is invalid. Received: " + tag);
        }
        // The last case, local id 38. Like every case, it pairs one tag string with one binding
        // class, and getLayoutId can map that tag back only if the same string appears in
        // InnerLayoutIdLookup.
        case  LAYOUT_TBRECYCLERCHATITEM: {
          if ("layout/tb_recycler_chat_item_0".equals(tag)) {
            return new TbRecyclerChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_recycler_chat_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id, because every known id's branch either returns or
    // throws.
    return null;
  }

  /**
   * Overload for layouts whose root is several views; the tag is taken from the first view. No
   * layout here has a branch in this overload, so every input that does not throw gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; an unknown id skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No binding is built in this overload, yet a known layout still requires a tag on the first
      // view. A known id with an untagged first view therefore throws instead of returning null,
      // and a null first element throws a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids, and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup: turns a root tag such as "layout/footer_0" into R.layout.footer. Both a null
   * tag and a tag missing from the table return 0, so the result cannot tell those two cases
   * apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key that was never put, so the early return
    // only makes the 0 result explicit without touching the table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that class's initialization. So the
    // table is filled on the first call to this method, not when DataBinderMapperImpl itself
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw a NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: for example, 7 gives "email" and 0 gives "_all". Ids
   * outside 0 to 19 are not in the table and give null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here initializes InnerBrLookup, the same on-first-use pattern as in
    // getLayoutId.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding two new mapper instances on every call: one from androidx's base
   * adapters package and one from the com.fenvarix.wacclientlib package. Nothing caches them, so
   * repeated calls allocate fresh objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds that follow, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenvarix.wacclientlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for variable names. Its table is built the first time convertBrIdToString reads
   * sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The keys are the ints 0 to 19 with no gaps, and the capacity of 20 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is paired with "_all". The other names are put in sorted character order, with
      // upper-case names such as "BookLogin" first, so ids 1 to 19 follow that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "BookLogin");
      sKeys.put(2, "MillRegister");
      sKeys.put(3, "category");
      sKeys.put(4, "changePasswordHandler");
      sKeys.put(5, "changePasswordVo");
      sKeys.put(6, "confirmPassword");
      sKeys.put(7, "email");
      sKeys.put(8, "employee");
      sKeys.put(9, "firstname");
      sKeys.put(10, "handler");
      sKeys.put(11, "image");
      sKeys.put(12, "itemClickListener");
      sKeys.put(13, "lastname");
      sKeys.put(14, "localServiceVo");
      sKeys.put(15, "loginEmail");
      sKeys.put(16, "newPassword");
      sKeys.put(17, "oldPassword");
      sKeys.put(18, "phone");
      sKeys.put(19, "service");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Each tag here must match, character
   * for character, the one tested in the corresponding switch case, or getLayoutId and
   * getDataBinder will disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 38 up to 64 buckets, with a resize threshold of 48 at the
     * default 0.75 load factor, so the 38 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // The values are the same layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a round
      // trip works: getLayoutId("layout/activity_grallery_view_0") yields the id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/activity_grallery_view_0", com.fenvarix.lilliansnails.R.layout.activity_grallery_view);
      sKeys.put("layout/activity_notification_0", com.fenvarix.lilliansnails.R.layout.activity_notification);
      sKeys.put("layout/activity_review_screen_0", com.fenvarix.lilliansnails.R.layout.activity_review_screen);
      sKeys.put("layout/activity_review_thank_0", com.fenvarix.lilliansnails.R.layout.activity_review_thank);
      sKeys.put("layout/activity_solts_0", com.fenvarix.lilliansnails.R.layout.activity_solts);
      sKeys.put("layout/activity_tb_home_0", com.fenvarix.lilliansnails.R.layout.activity_tb_home);
      sKeys.put("layout/activity_video_calling_0", com.fenvarix.lilliansnails.R.layout.activity_video_calling);
      sKeys.put("layout/activity_video_main_0", com.fenvarix.lilliansnails.R.layout.activity_video_main);
      sKeys.put("layout/activity_videocall_0", com.fenvarix.lilliansnails.R.layout.activity_videocall);
      sKeys.put("layout/book_login_0", com.fenvarix.lilliansnails.R.layout.book_login);
      sKeys.put("layout/changepwd_0", com.fenvarix.lilliansnails.R.layout.changepwd);
      sKeys.put("layout/choose_gift_card_service_0", com.fenvarix.lilliansnails.R.layout.choose_gift_card_service);
      sKeys.put("layout/cust_notification_item_0", com.fenvarix.lilliansnails.R.layout.cust_notification_item);
      sKeys.put("layout/footer_0", com.fenvarix.lilliansnails.R.layout.footer);
      sKeys.put("layout/fragment_staff_detail_0", com.fenvarix.lilliansnails.R.layout.fragment_staff_detail);
      sKeys.put("layout/fragment_tb_home_0", com.fenvarix.lilliansnails.R.layout.fragment_tb_home);
      sKeys.put("layout/gc_categories_item_0", com.fenvarix.lilliansnails.R.layout.gc_categories_item);
      sKeys.put("layout/gc_services_item_0", com.fenvarix.lilliansnails.R.layout.gc_services_item);
      sKeys.put("layout/give_a_giftcard_0", com.fenvarix.lilliansnails.R.layout.give_a_giftcard);
      sKeys.put("layout/home_0", com.fenvarix.lilliansnails.R.layout.home);
      sKeys.put("layout/main_footer_0", com.fenvarix.lilliansnails.R.layout.main_footer);
      sKeys.put("layout/mill_register_0", com.fenvarix.lilliansnails.R.layout.mill_register);
      sKeys.put("layout/tb_activity_account_settings_0", com.fenvarix.lilliansnails.R.layout.tb_activity_account_settings);
      sKeys.put("layout/tb_activity_allow_call_0", com.fenvarix.lilliansnails.R.layout.tb_activity_allow_call);
      sKeys.put("layout/tb_activity_confirm_screen_0", com.fenvarix.lilliansnails.R.layout.tb_activity_confirm_screen);
      sKeys.put("layout/tb_activity_good_to_go_0", com.fenvarix.lilliansnails.R.layout.tb_activity_good_to_go);
      sKeys.put("layout/tb_activity_payment_info_0", com.fenvarix.lilliansnails.R.layout.tb_activity_payment_info);
      sKeys.put("layout/tb_activity_push_and_location_sevice_0", com.fenvarix.lilliansnails.R.layout.tb_activity_push_and_location_sevice);
      sKeys.put("layout/tb_activity_req_a_consulation_0", com.fenvarix.lilliansnails.R.layout.tb_activity_req_a_consulation);
      sKeys.put("layout/tb_cust_appt_show_item_0", com.fenvarix.lilliansnails.R.layout.tb_cust_appt_show_item);
      sKeys.put("layout/tb_cust_gallery_grid_list_0", com.fenvarix.lilliansnails.R.layout.tb_cust_gallery_grid_list);
      sKeys.put("layout/tb_cust_home_list_item_0", com.fenvarix.lilliansnails.R.layout.tb_cust_home_list_item);
      sKeys.put("layout/tb_cust_staff_item_0", com.fenvarix.lilliansnails.R.layout.tb_cust_staff_item);
      sKeys.put("layout/tb_cust_staff_review_0", com.fenvarix.lilliansnails.R.layout.tb_cust_staff_review);
      sKeys.put("layout/tb_fragment_appt_dispaly_screen_0", com.fenvarix.lilliansnails.R.layout.tb_fragment_appt_dispaly_screen);
      sKeys.put("layout/tb_fragment_profile_0", com.fenvarix.lilliansnails.R.layout.tb_fragment_profile);
      sKeys.put("layout/tb_fragment_tb_list_0", com.fenvarix.lilliansnails.R.layout.tb_fragment_tb_list);
      // Last entry. All the key strings are distinct; a duplicate would silently replace the
      // earlier value, because HashMap.put overwrites.
      sKeys.put("layout/tb_recycler_chat_item_0", com.fenvarix.lilliansnails.R.layout.tb_recycler_chat_item);
    }
  }
}
