/*
 * Connects layout resources to their data-binding classes for the Android data binding runtime.
 * getDataBinder turns a layout resource id into an internal number from 1 to 57 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It uses that number to pick one of two switch methods, which build
 * the binding class whose expected tag string equals the root view's tag. When the tag comes from
 * the layout-ar resource folder, the Ar class is chosen where one exists. getLayoutId runs the
 * other way, from a tag string back to the resource id, and convertBrIdToString names binding
 * variable ids. Every table is static and filled once by a static initializer, so instances share
 * all state and keep none of their own.
 */
package com.garrovex.supermirror;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.databinding.ActivityAudioBindingImpl;
import com.garrovex.supermirror.databinding.ActivityCastingBindingImpl;
import com.garrovex.supermirror.databinding.ActivityFindDeviceBindingImpl;
import com.garrovex.supermirror.databinding.ActivityImageSearchBindingImpl;
import com.garrovex.supermirror.databinding.ActivityIntroduceAppBindingImpl;
import com.garrovex.supermirror.databinding.ActivityLanguageBindingImpl;
import com.garrovex.supermirror.databinding.ActivityLanguagelfo2BindingImpl;
import com.garrovex.supermirror.databinding.ActivityMainBindingImpl;
import com.garrovex.supermirror.databinding.ActivityMainNewBindingArImpl;
import com.garrovex.supermirror.databinding.ActivityMainNewBindingImpl;
import com.garrovex.supermirror.databinding.ActivityMirroringBindingImpl;
import com.garrovex.supermirror.databinding.ActivityOnboardCastMirroringBindingImpl;
import com.garrovex.supermirror.databinding.ActivityOnboardingBindingArImpl;
import com.garrovex.supermirror.databinding.ActivityOnboardingBindingImpl;
import com.garrovex.supermirror.databinding.ActivityPhotoBindingArImpl;
import com.garrovex.supermirror.databinding.ActivityPhotoBindingImpl;
import com.garrovex.supermirror.databinding.ActivityPolicyWebviewBindingImpl;
import com.garrovex.supermirror.databinding.ActivitySettingBindingArImpl;
import com.garrovex.supermirror.databinding.ActivitySettingBindingImpl;
import com.garrovex.supermirror.databinding.ActivitySplashBindingImpl;
import com.garrovex.supermirror.databinding.ActivitySupportedDevicesBindingArImpl;
import com.garrovex.supermirror.databinding.ActivitySupportedDevicesBindingImpl;
import com.garrovex.supermirror.databinding.ActivityVideoBindingImpl;
import com.garrovex.supermirror.databinding.ActivityWebHistoryBindingImpl;
import com.garrovex.supermirror.databinding.ActivityWebMirroringBindingArImpl;
import com.garrovex.supermirror.databinding.ActivityWebMirroringBindingImpl;
import com.garrovex.supermirror.databinding.ActivityWebViewBindingImpl;
import com.garrovex.supermirror.databinding.ActivityWebcastBindingImpl;
import com.garrovex.supermirror.databinding.DialogBillingBindingImpl;
import com.garrovex.supermirror.databinding.DialogCastFeedbackBindingImpl;
import com.garrovex.supermirror.databinding.DialogCongratulationsBindingImpl;
import com.garrovex.supermirror.databinding.DialogDeleteBindingImpl;
import com.garrovex.supermirror.databinding.DialogDenyPerStorageBindingImpl;
import com.garrovex.supermirror.databinding.DialogDenyStreamBindingImpl;
import com.garrovex.supermirror.databinding.DialogDisconnectBindingArImpl;
import com.garrovex.supermirror.databinding.DialogDisconnectBindingImpl;
import com.garrovex.supermirror.databinding.DialogDisconnectCastBindingImpl;
import com.garrovex.supermirror.databinding.DialogExitWebBindingImpl;
import com.garrovex.supermirror.databinding.DialogFeedbackBindingImpl;
import com.garrovex.supermirror.databinding.DialogIntroMirroringBindingImpl;
import com.garrovex.supermirror.databinding.DialogLoadingBindingImpl;
import com.garrovex.supermirror.databinding.DialogSupportBindingImpl;
import com.garrovex.supermirror.databinding.DialogSupportedDeviceBindingImpl;
import com.garrovex.supermirror.databinding.DialogViewRewardBindingImpl;
import com.garrovex.supermirror.databinding.FragmentFaqBindingImpl;
import com.garrovex.supermirror.databinding.FragmentHomeWebBindingImpl;
import com.garrovex.supermirror.databinding.FragmentIntroBindingImpl;
import com.garrovex.supermirror.databinding.FragmentIntroduceBindingImpl;
import com.garrovex.supermirror.databinding.FragmentLoadWebBindingImpl;
import com.garrovex.supermirror.databinding.FragmentOnboardBindingImpl;
import com.garrovex.supermirror.databinding.FragmentPhotoCastingBindingImpl;
import com.garrovex.supermirror.databinding.FragmentTutorialBindingArImpl;
import com.garrovex.supermirror.databinding.FragmentTutorialBindingImpl;
import com.garrovex.supermirror.databinding.FragmentVideoAudioCastingBindingImpl;
import com.garrovex.supermirror.databinding.ItemAudioBindingImpl;
import com.garrovex.supermirror.databinding.ItemDeviceBindingImpl;
import com.garrovex.supermirror.databinding.ItemDeviceCastBindingImpl;
import com.garrovex.supermirror.databinding.ItemFolderImageBindingImpl;
import com.garrovex.supermirror.databinding.ItemHistoryBindingImpl;
import com.garrovex.supermirror.databinding.ItemLanguageBindingArImpl;
import com.garrovex.supermirror.databinding.ItemLanguageBindingImpl;
import com.garrovex.supermirror.databinding.ItemPhotoBindingImpl;
import com.garrovex.supermirror.databinding.ItemPhotoSlideBindingImpl;
import com.garrovex.supermirror.databinding.ItemQueueBindingImpl;
import com.garrovex.supermirror.databinding.ItemResourceWebBindingImpl;
import com.garrovex.supermirror.databinding.ItemVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the mapper for this app's layouts: it answers only for layouts in its own tables and
 * names the androidx base-adapters mapper as a dependency through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are internal layout numbers. The 57 constants take each value from 1 to 57 exactly once.
   * Starting at 1 leaves 0 free to mean not found, which is what SparseIntArray.get returns for a
   * missing key. The value, not the declaration order, decides which switch block handles a
   * layout.
   */
  private static final int LAYOUT_ACTIVITYAUDIO = 1;

  private static final int LAYOUT_ACTIVITYCASTING = 2;

  private static final int LAYOUT_ACTIVITYFINDDEVICE = 3;

  private static final int LAYOUT_ACTIVITYIMAGESEARCH = 4;

  private static final int LAYOUT_ACTIVITYINTRODUCEAPP = 5;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 6;

  private static final int LAYOUT_ACTIVITYLANGUAGELFO2 = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  /**
   * activity_main_new is one of nine layouts with both a plain and a layout-ar tag. Both tags
   * share this one internal number, and the switch case tells the two apart.
   */
  private static final int LAYOUT_ACTIVITYMAINNEW = 9;

  private static final int LAYOUT_ACTIVITYMIRRORING = 10;

  private static final int LAYOUT_ACTIVITYONBOARDCASTMIRRORING = 11;

  private static final int LAYOUT_ACTIVITYONBOARDING = 12;

  private static final int LAYOUT_ACTIVITYPHOTO = 13;

  private static final int LAYOUT_ACTIVITYPOLICYWEBVIEW = 14;

  private static final int LAYOUT_ACTIVITYSETTING = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSUPPORTEDDEVICES = 17;

  private static final int LAYOUT_ACTIVITYVIDEO = 18;

  /**
   * Declared out of numeric order: webcast is 22 while the three constants after it are 19, 20 and
   * 21, so the numbers stay unique and contiguous. Renumbering any constant means checking that it
   * stays within 1 to 57 and is not reused.
   */
  private static final int LAYOUT_ACTIVITYWEBCAST = 22;

  private static final int LAYOUT_ACTIVITYWEBHISTORY = 19;

  private static final int LAYOUT_ACTIVITYWEBMIRRORING = 20;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 21;

  /**
   * Dialog layouts take 23 to 37, all below 51, so getDataBinder routes every dialog to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGBILLING = 23;

  private static final int LAYOUT_DIALOGCASTFEEDBACK = 24;

  private static final int LAYOUT_DIALOGCONGRATULATIONS = 25;

  private static final int LAYOUT_DIALOGDELETE = 26;

  private static final int LAYOUT_DIALOGDENYPERSTORAGE = 27;

  private static final int LAYOUT_DIALOGDENYSTREAM = 28;

  private static final int LAYOUT_DIALOGDISCONNECT = 29;

  private static final int LAYOUT_DIALOGDISCONNECTCAST = 30;

  private static final int LAYOUT_DIALOGEXITWEB = 31;

  private static final int LAYOUT_DIALOGFEEDBACK = 32;

  private static final int LAYOUT_DIALOGINTROMIRRORING = 33;

  private static final int LAYOUT_DIALOGLOADING = 34;

  private static final int LAYOUT_DIALOGSUPPORT = 35;

  private static final int LAYOUT_DIALOGSUPPORTEDDEVICE = 36;

  private static final int LAYOUT_DIALOGVIEWREWARD = 37;

  /**
   * Fragment layouts take 38 to 46 and are likewise handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTFAQ = 38;

  private static final int LAYOUT_FRAGMENTHOMEWEB = 39;

  private static final int LAYOUT_FRAGMENTINTRO = 40;

  private static final int LAYOUT_FRAGMENTINTRODUCE = 41;

  private static final int LAYOUT_FRAGMENTLOADWEB = 42;

  private static final int LAYOUT_FRAGMENTONBOARD = 43;

  private static final int LAYOUT_FRAGMENTPHOTOCASTING = 44;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 45;

  private static final int LAYOUT_FRAGMENTVIDEOAUDIOCASTING = 46;

  /**
   * Item layouts start at 47. The first four (47 to 50) fall in block 0 and the rest in block 1,
   * so item layouts are split across the two switch methods.
   */
  private static final int LAYOUT_ITEMAUDIO = 47;

  private static final int LAYOUT_ITEMDEVICE = 48;

  private static final int LAYOUT_ITEMDEVICECAST = 49;

  /**
   * 50 is the last number of block 0: (50 - 1) / 50 = 0, so item_folder_image is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMFOLDERIMAGE = 50;

  /**
   * 51 is the first number of block 1: (51 - 1) / 50 = 1, so item_history and every later item is
   * built in internalGetViewDataBinding1. Moving a constant across the 50/51 boundary means moving
   * its case to the other method as well.
   */
  private static final int LAYOUT_ITEMHISTORY = 51;

  private static final int LAYOUT_ITEMLANGUAGE = 52;

  private static final int LAYOUT_ITEMPHOTO = 53;

  private static final int LAYOUT_ITEMPHOTOSLIDE = 54;

  private static final int LAYOUT_ITEMQUEUE = 55;

  private static final int LAYOUT_ITEMRESOURCEWEB = 56;

  /**
   * 57 is the highest number, and (57 - 1) / 50 = 1, so the index in getDataBinder never exceeds 1
   * and the two switch cases cover every mapped layout. A number above 100 would give index 2,
   * which has no case and falls through to return null.
   */
  private static final int LAYOUT_ITEMVIDEO = 57;

  /**
   * Maps R.layout resource ids (keys) to the internal numbers above (values). The initial capacity
   * of 57 matches the number of put calls in the static block. It is written only in that block
   * and read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each put keys on the resource id, so one entry covers both a layout and its layout-ar
    // variant, which share that id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio, LAYOUT_ACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_casting, LAYOUT_ACTIVITYCASTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_device, LAYOUT_ACTIVITYFINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_search, LAYOUT_ACTIVITYIMAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduce_app, LAYOUT_ACTIVITYINTRODUCEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_languagelfo2, LAYOUT_ACTIVITYLANGUAGELFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mirroring, LAYOUT_ACTIVITYMIRRORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard_cast_mirroring, LAYOUT_ACTIVITYONBOARDCASTMIRRORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_webview, LAYOUT_ACTIVITYPOLICYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supported_devices, LAYOUT_ACTIVITYSUPPORTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_history, LAYOUT_ACTIVITYWEBHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_mirroring, LAYOUT_ACTIVITYWEBMIRRORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // activity_webcast is put here under number 22, even though its constant is declared before
    // the other web constants. SparseIntArray keeps its keys sorted by resource id, so the order
    // of these put calls does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webcast, LAYOUT_ACTIVITYWEBCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_billing, LAYOUT_DIALOGBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cast_feedback, LAYOUT_DIALOGCASTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_congratulations, LAYOUT_DIALOGCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deny_per_storage, LAYOUT_DIALOGDENYPERSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deny_stream, LAYOUT_DIALOGDENYSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disconnect, LAYOUT_DIALOGDISCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disconnect_cast, LAYOUT_DIALOGDISCONNECTCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_web, LAYOUT_DIALOGEXITWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intro_mirroring, LAYOUT_DIALOGINTROMIRRORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_support, LAYOUT_DIALOGSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_supported_device, LAYOUT_DIALOGSUPPORTEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_reward, LAYOUT_DIALOGVIEWREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_web, LAYOUT_FRAGMENTHOMEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduce, LAYOUT_FRAGMENTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_web, LAYOUT_FRAGMENTLOADWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard, LAYOUT_FRAGMENTONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_casting, LAYOUT_FRAGMENTPHOTOCASTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_audio_casting, LAYOUT_FRAGMENTVIDEOAUDIOCASTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_cast, LAYOUT_ITEMDEVICECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_image, LAYOUT_ITEMFOLDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_slide, LAYOUT_ITEMPHOTOSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_queue, LAYOUT_ITEMQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource_web, LAYOUT_ITEMRESOURCEWEB);
    // Last of the 57 entries. A layout left out of this block makes getDataBinder return null for
    // it, even if it has a case in a switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
  }

  /**
   * Builds the binding for one inflated root view through three lookups in order: resource id to
   * internal number, internal number to block, then internal number plus the view's tag to a
   * binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is not a key, that is, for any layout this mapper
    // has no entry for.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only internal numbers 1 to 57 pass. An unknown layout skips the tag check entirely and
    // reaches the return null below.
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because every switch case compares it against fixed
      // strings to choose the binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag stops here with a RuntimeException. Without this
        // check it would reach the switch, where a null tag fails every equals and throws
        // IllegalArgumentException instead.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 ids, one lookup method per block
      int index = (localizedLayoutId - 1) / 50;
      // Only 0 and 1 can arise while the highest internal number is 57. There is no default
      // branch, so any other index would fall through to return null.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, so the caller gets no binding
    // rather than an exception.
    return null;
  }

  /**
   * Overload for a root made of several views. It looks up the layout and checks the first view's
   * tag the same way as the single-view overload. None of its paths constructs a binding, so every
   * call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so no index error can occur below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout has no entry.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout with an untagged first view throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view is tagged.
    return null;
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts only the tag strings listed for that
   * layout and constructs the matching binding with the given component and view. Any other tag
   * for a known layout throws IllegalArgumentException naming the layout and the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A switch matches by value, so the order of the cases has no effect. What matters is that
    // every number from 1 to 50 has a case here.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAUDIO: {
        // equals is called on the string literal, so a tag of another type simply fails the
        // comparison and leads to the throw below rather than a ClassCastException.
        if ("layout/activity_audio_0".equals(tag)) {
          return new ActivityAudioBindingImpl(component, view);
        }
        // The message carries the received tag, so the mismatching value can be read straight from
        // the exception.
        throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASTING: {
        if ("layout/activity_casting_0".equals(tag)) {
          return new ActivityCastingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_casting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDDEVICE: {
        if ("layout/activity_find_device_0".equals(tag)) {
          return new ActivityFindDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGESEARCH: {
        if ("layout/activity_image_search_0".equals(tag)) {
          return new ActivityImageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRODUCEAPP: {
        if ("layout/activity_introduce_app_0".equals(tag)) {
          return new ActivityIntroduceAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_introduce_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGELFO2: {
        if ("layout/activity_languagelfo2_0".equals(tag)) {
          return new ActivityLanguagelfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_languagelfo2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_main_new has two binding classes: the plain tag builds ActivityMainNewBindingImpl
      // and the layout-ar tag builds ActivityMainNewBindingArImpl. The strings are distinct, so
      // checking them in either order gives the same result.
      case  LAYOUT_ACTIVITYMAINNEW: {
        if ("layout/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBindingImpl(component, view);
        }
        if ("layout-ar/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMIRRORING: {
        if ("layout/activity_mirroring_0".equals(tag)) {
          return new ActivityMirroringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mirroring is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDCASTMIRRORING: {
        if ("layout/activity_onboard_cast_mirroring_0".equals(tag)) {
          return new ActivityOnboardCastMirroringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboard_cast_mirroring is invalid. Received: " + tag);
      }
      // Here the layout-ar tag is tested first. The two tags can never both equal one value, so
      // the order of the two ifs does not change which class is built.
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout-ar/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingArImpl(component, view);
        }
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      // activity_photo: the plain tag gives ActivityPhotoBindingImpl and the layout-ar tag gives
      // ActivityPhotoBindingArImpl. A tag naming any other folder throws.
      case  LAYOUT_ACTIVITYPHOTO: {
        if ("layout/activity_photo_0".equals(tag)) {
          return new ActivityPhotoBindingImpl(component, view);
        }
        if ("layout-ar/activity_photo_0".equals(tag)) {
          return new ActivityPhotoBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICYWEBVIEW: {
        if ("layout/activity_policy_webview_0".equals(tag)) {
          return new ActivityPolicyWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy_webview is invalid. Received: " + tag);
      }
      // activity_setting follows the same two-variant rule. Another variant folder for this layout
      // would need its own if here and its own entry in InnerLayoutIdLookup, or its views would
      // throw.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        if ("layout-ar/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // activity_supported_devices: the Ar class for the layout-ar tag, the plain class for the
      // layout tag.
      case  LAYOUT_ACTIVITYSUPPORTEDDEVICES: {
        if ("layout-ar/activity_supported_devices_0".equals(tag)) {
          return new ActivitySupportedDevicesBindingArImpl(component, view);
        }
        if ("layout/activity_supported_devices_0".equals(tag)) {
          return new ActivitySupportedDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supported_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBHISTORY: {
        if ("layout/activity_web_history_0".equals(tag)) {
          return new ActivityWebHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_history is invalid. Received: " + tag);
      }
      // activity_web_mirroring: two accepted tags, Ar checked first, each mapping to its own
      // binding class.
      case  LAYOUT_ACTIVITYWEBMIRRORING: {
        if ("layout-ar/activity_web_mirroring_0".equals(tag)) {
          return new ActivityWebMirroringBindingArImpl(component, view);
        }
        if ("layout/activity_web_mirroring_0".equals(tag)) {
          return new ActivityWebMirroringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_mirroring is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // activity_webcast has internal number 22, inside 1 to 50, so its case lives in this method
      // even though its constant is declared ahead of its neighbours.
      case  LAYOUT_ACTIVITYWEBCAST: {
        if ("layout/activity_webcast_0".equals(tag)) {
          return new ActivityWebcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webcast is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBILLING: {
        if ("layout/dialog_billing_0".equals(tag)) {
          return new DialogBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCASTFEEDBACK: {
        if ("layout/dialog_cast_feedback_0".equals(tag)) {
          return new DialogCastFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cast_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONGRATULATIONS: {
        if ("layout/dialog_congratulations_0".equals(tag)) {
          return new DialogCongratulationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_congratulations is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETE: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDENYPERSTORAGE: {
        if ("layout/dialog_deny_per_storage_0".equals(tag)) {
          return new DialogDenyPerStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deny_per_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDENYSTREAM: {
        if ("layout/dialog_deny_stream_0".equals(tag)) {
          return new DialogDenyStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deny_stream is invalid. Received: " + tag);
      }
      // dialog_disconnect is the only dialog with a layout-ar variant. dialog_disconnect_cast is a
      // separate layout with its own number (30) and a single accepted tag.
      case  LAYOUT_DIALOGDISCONNECT: {
        if ("layout-ar/dialog_disconnect_0".equals(tag)) {
          return new DialogDisconnectBindingArImpl(component, view);
        }
        if ("layout/dialog_disconnect_0".equals(tag)) {
          return new DialogDisconnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disconnect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISCONNECTCAST: {
        if ("layout/dialog_disconnect_cast_0".equals(tag)) {
          return new DialogDisconnectCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disconnect_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXITWEB: {
        if ("layout/dialog_exit_web_0".equals(tag)) {
          return new DialogExitWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_web is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACK: {
        if ("layout/dialog_feedback_0".equals(tag)) {
          return new DialogFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTROMIRRORING: {
        if ("layout/dialog_intro_mirroring_0".equals(tag)) {
          return new DialogIntroMirroringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intro_mirroring is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUPPORT: {
        if ("layout/dialog_support_0".equals(tag)) {
          return new DialogSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_support is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUPPORTEDDEVICE: {
        if ("layout/dialog_supported_device_0".equals(tag)) {
          return new DialogSupportedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_supported_device is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWREWARD: {
        if ("layout/dialog_view_reward_0".equals(tag)) {
          return new DialogViewRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_view_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEWEB: {
        if ("layout/fragment_home_web_0".equals(tag)) {
          return new FragmentHomeWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new FragmentIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRODUCE: {
        if ("layout/fragment_introduce_0".equals(tag)) {
          return new FragmentIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADWEB: {
        if ("layout/fragment_load_web_0".equals(tag)) {
          return new FragmentLoadWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_load_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARD: {
        if ("layout/fragment_onboard_0".equals(tag)) {
          return new FragmentOnboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOCASTING: {
        if ("layout/fragment_photo_casting_0".equals(tag)) {
          return new FragmentPhotoCastingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_casting is invalid. Received: " + tag);
      }
      // fragment_tutorial is the only fragment with a layout-ar variant. It resolves to
      // FragmentTutorialBindingArImpl or FragmentTutorialBindingImpl by tag.
      case  LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout-ar/fragment_tutorial_0".equals(tag)) {
          return new FragmentTutorialBindingArImpl(component, view);
        }
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new FragmentTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOAUDIOCASTING: {
        if ("layout/fragment_video_audio_casting_0".equals(tag)) {
          return new FragmentVideoAudioCastingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_audio_casting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIO: {
        if ("layout/item_audio_0".equals(tag)) {
          return new ItemAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICE: {
        if ("layout/item_device_0".equals(tag)) {
          return new ItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICECAST: {
        if ("layout/item_device_cast_0".equals(tag)) {
          return new ItemDeviceCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_cast is invalid. Received: " + tag);
      }
      // Internal number 50 is the last one this method handles; getDataBinder dispatches 51
      // onwards to internalGetViewDataBinding1.
      case  LAYOUT_ITEMFOLDERIMAGE: {
        if ("layout/item_folder_image_0".equals(tag)) {
          return new ItemFolderImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_image is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only numbers 1 to 50 here, and each has a case above. This line is
    // reached only by a number without a case.
    return null;
  }

  /**
   * Handles internal numbers 51 to 57, the seven item layouts from item_history to item_video,
   * with the same tag-matching rule as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      // Example: for layoutId R.layout.item_language and a root tagged layout-ar/item_language_0,
      // getDataBinder finds 52, computes index 1, and this case returns ItemLanguageBindingArImpl.
      // With layout/item_language_0 it returns ItemLanguageBindingImpl.
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        if ("layout-ar/item_language_0".equals(tag)) {
          return new ItemLanguageBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOSLIDE: {
        if ("layout/item_photo_slide_0".equals(tag)) {
          return new ItemPhotoSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUEUE: {
        if ("layout/item_queue_0".equals(tag)) {
          return new ItemQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESOURCEWEB: {
        if ("layout/item_resource_web_0".equals(tag)) {
          return new ItemResourceWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_web is invalid. Received: " + tag);
      }
      // item_video, number 57, is the last case. Its place in block 1 follows from (57 - 1) / 50 =
      // 1.
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
    }
    // As in the block-0 method, this is reached only for a number with no case here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout resource id. The plain and the layout-ar tag
   * of a layout give the same id, so the result cannot tell the variants apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initialiser. The 66-entry map is
    // therefore built on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. Only id 0 is present, mapping to _all,
    // so every other id yields null and the caller receives it unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on; the list holds exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the androidx base-adapters mapper is created on every call; the returned
    // list is not cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for binding-variable names. As a nested static class, it is initialised only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by integer id, with capacity 1 for the one entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable name this mapper knows.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Keeping the map in its own class
   * delays building it until that method first runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 66 entries: one plain tag for each of the 57 layouts, plus a layout-ar tag for nine of
     * them.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Keys are the full tag strings the switch methods compare against. Values are the R.layout
      // ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so a tag found here leads back through
      // getDataBinder to the case that accepts it.
      sKeys.put("layout/activity_audio_0", com.garrovex.supermirror.R.layout.activity_audio);
      sKeys.put("layout/activity_casting_0", com.garrovex.supermirror.R.layout.activity_casting);
      sKeys.put("layout/activity_find_device_0", com.garrovex.supermirror.R.layout.activity_find_device);
      sKeys.put("layout/activity_image_search_0", com.garrovex.supermirror.R.layout.activity_image_search);
      sKeys.put("layout/activity_introduce_app_0", com.garrovex.supermirror.R.layout.activity_introduce_app);
      sKeys.put("layout/activity_language_0", com.garrovex.supermirror.R.layout.activity_language);
      sKeys.put("layout/activity_languagelfo2_0", com.garrovex.supermirror.R.layout.activity_languagelfo2);
      sKeys.put("layout/activity_main_0", com.garrovex.supermirror.R.layout.activity_main);
      sKeys.put("layout/activity_main_new_0", com.garrovex.supermirror.R.layout.activity_main_new);
      // The layout-ar tag maps to the same resource id as the plain tag on the line above, because
      // a layout has one R.layout id no matter which resource folder its file comes from.
      sKeys.put("layout-ar/activity_main_new_0", com.garrovex.supermirror.R.layout.activity_main_new);
      sKeys.put("layout/activity_mirroring_0", com.garrovex.supermirror.R.layout.activity_mirroring);
      sKeys.put("layout/activity_onboard_cast_mirroring_0", com.garrovex.supermirror.R.layout.activity_onboard_cast_mirroring);
      sKeys.put("layout-ar/activity_onboarding_0", com.garrovex.supermirror.R.layout.activity_onboarding);
      sKeys.put("layout/activity_onboarding_0", com.garrovex.supermirror.R.layout.activity_onboarding);
      sKeys.put("layout/activity_photo_0", com.garrovex.supermirror.R.layout.activity_photo);
      sKeys.put("layout-ar/activity_photo_0", com.garrovex.supermirror.R.layout.activity_photo);
      sKeys.put("layout/activity_policy_webview_0", com.garrovex.supermirror.R.layout.activity_policy_webview);
      sKeys.put("layout/activity_setting_0", com.garrovex.supermirror.R.layout.activity_setting);
      sKeys.put("layout-ar/activity_setting_0", com.garrovex.supermirror.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.garrovex.supermirror.R.layout.activity_splash);
      sKeys.put("layout-ar/activity_supported_devices_0", com.garrovex.supermirror.R.layout.activity_supported_devices);
      sKeys.put("layout/activity_supported_devices_0", com.garrovex.supermirror.R.layout.activity_supported_devices);
      sKeys.put("layout/activity_video_0", com.garrovex.supermirror.R.layout.activity_video);
      sKeys.put("layout/activity_web_history_0", com.garrovex.supermirror.R.layout.activity_web_history);
      sKeys.put("layout-ar/activity_web_mirroring_0", com.garrovex.supermirror.R.layout.activity_web_mirroring);
      sKeys.put("layout/activity_web_mirroring_0", com.garrovex.supermirror.R.layout.activity_web_mirroring);
      sKeys.put("layout/activity_web_view_0", com.garrovex.supermirror.R.layout.activity_web_view);
      sKeys.put("layout/activity_webcast_0", com.garrovex.supermirror.R.layout.activity_webcast);
      sKeys.put("layout/dialog_billing_0", com.garrovex.supermirror.R.layout.dialog_billing);
      sKeys.put("layout/dialog_cast_feedback_0", com.garrovex.supermirror.R.layout.dialog_cast_feedback);
      sKeys.put("layout/dialog_congratulations_0", com.garrovex.supermirror.R.layout.dialog_congratulations);
      sKeys.put("layout/dialog_delete_0", com.garrovex.supermirror.R.layout.dialog_delete);
      sKeys.put("layout/dialog_deny_per_storage_0", com.garrovex.supermirror.R.layout.dialog_deny_per_storage);
      sKeys.put("layout/dialog_deny_stream_0", com.garrovex.supermirror.R.layout.dialog_deny_stream);
      sKeys.put("layout-ar/dialog_disconnect_0", com.garrovex.supermirror.R.layout.dialog_disconnect);
      sKeys.put("layout/dialog_disconnect_0", com.garrovex.supermirror.R.layout.dialog_disconnect);
      sKeys.put("layout/dialog_disconnect_cast_0", com.garrovex.supermirror.R.layout.dialog_disconnect_cast);
      sKeys.put("layout/dialog_exit_web_0", com.garrovex.supermirror.R.layout.dialog_exit_web);
      sKeys.put("layout/dialog_feedback_0", com.garrovex.supermirror.R.layout.dialog_feedback);
      sKeys.put("layout/dialog_intro_mirroring_0", com.garrovex.supermirror.R.layout.dialog_intro_mirroring);
      sKeys.put("layout/dialog_loading_0", com.garrovex.supermirror.R.layout.dialog_loading);
      sKeys.put("layout/dialog_support_0", com.garrovex.supermirror.R.layout.dialog_support);
      sKeys.put("layout/dialog_supported_device_0", com.garrovex.supermirror.R.layout.dialog_supported_device);
      sKeys.put("layout/dialog_view_reward_0", com.garrovex.supermirror.R.layout.dialog_view_reward);
      sKeys.put("layout/fragment_faq_0", com.garrovex.supermirror.R.layout.fragment_faq);
      sKeys.put("layout/fragment_home_web_0", com.garrovex.supermirror.R.layout.fragment_home_web);
      sKeys.put("layout/fragment_intro_0", com.garrovex.supermirror.R.layout.fragment_intro);
      sKeys.put("layout/fragment_introduce_0", com.garrovex.supermirror.R.layout.fragment_introduce);
      sKeys.put("layout/fragment_load_web_0", com.garrovex.supermirror.R.layout.fragment_load_web);
      sKeys.put("layout/fragment_onboard_0", com.garrovex.supermirror.R.layout.fragment_onboard);
      sKeys.put("layout/fragment_photo_casting_0", com.garrovex.supermirror.R.layout.fragment_photo_casting);
      sKeys.put("layout-ar/fragment_tutorial_0", com.garrovex.supermirror.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_tutorial_0", com.garrovex.supermirror.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_video_audio_casting_0", com.garrovex.supermirror.R.layout.fragment_video_audio_casting);
      sKeys.put("layout/item_audio_0", com.garrovex.supermirror.R.layout.item_audio);
      sKeys.put("layout/item_device_0", com.garrovex.supermirror.R.layout.item_device);
      sKeys.put("layout/item_device_cast_0", com.garrovex.supermirror.R.layout.item_device_cast);
      sKeys.put("layout/item_folder_image_0", com.garrovex.supermirror.R.layout.item_folder_image);
      sKeys.put("layout/item_history_0", com.garrovex.supermirror.R.layout.item_history);
      sKeys.put("layout/item_language_0", com.garrovex.supermirror.R.layout.item_language);
      sKeys.put("layout-ar/item_language_0", com.garrovex.supermirror.R.layout.item_language);
      sKeys.put("layout/item_photo_0", com.garrovex.supermirror.R.layout.item_photo);
      sKeys.put("layout/item_photo_slide_0", com.garrovex.supermirror.R.layout.item_photo_slide);
      sKeys.put("layout/item_queue_0", com.garrovex.supermirror.R.layout.item_queue);
      sKeys.put("layout/item_resource_web_0", com.garrovex.supermirror.R.layout.item_resource_web);
      // Last entry. Adding a layout means adding its tag here, a put in the outer static block, a
      // constant and a switch case; otherwise one of the lookups will miss it.
      sKeys.put("layout/item_video_0", com.garrovex.supermirror.R.layout.item_video);
    }
  }
}
