/*
 * Lets the data-binding runtime build the right binding object for a view inflated from one of
 * this app's layouts, and answer the reverse lookups that runtime asks for. A layout resource id
 * first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small dense code from 1 to 49, and that code
 * picks a switch case in getDataBinder. The case then checks the root view's tag against the exact
 * "layout/<name>_0" string before constructing the matching BindingImpl. getLayoutId goes the
 * other way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns binding ids into names through InnerBrLookup. collectDependencies hands the runtime one
 * more mapper to consult alongside this one.
 */
package com.quadator.jiakanghui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.databinding.ActivityBmiBindingImpl;
import com.quadator.jiakanghui.databinding.ActivityFindpwBindingImpl;
import com.quadator.jiakanghui.databinding.ActivityFuyouBindingImpl;
import com.quadator.jiakanghui.databinding.ActivityHealthdatainputBindingImpl;
import com.quadator.jiakanghui.databinding.ActivityLoginBindingImpl;
import com.quadator.jiakanghui.databinding.ActivityMainBindingImpl;
import com.quadator.jiakanghui.databinding.ActivityRegisterBindingImpl;
import com.quadator.jiakanghui.databinding.ActivityResetBindingImpl;
import com.quadator.jiakanghui.databinding.ActivitySplashBindingImpl;
import com.quadator.jiakanghui.databinding.ActivityUpdateBindingImpl;
import com.quadator.jiakanghui.databinding.ActivityVerticalvideoBindingImpl;
import com.quadator.jiakanghui.databinding.ActivityVideodetailsBindingImpl;
import com.quadator.jiakanghui.databinding.ActivityWebBindingImpl;
import com.quadator.jiakanghui.databinding.ActivityWebnotitleBindingImpl;
import com.quadator.jiakanghui.databinding.ActivityWebnotitlekfBindingImpl;
import com.quadator.jiakanghui.databinding.ActivityWebtitleBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentBloodlipidsBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentBloodlipidsinputBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentBloodpressureBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentBloodpressureinputBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentBloodsugarBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentBloodsugarinputBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentContentBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentHalthevaluationBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentHealthBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentHealthmanagerBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentHomeBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentIntroductionBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentIpids1BindingImpl;
import com.quadator.jiakanghui.databinding.FragmentIpids2BindingImpl;
import com.quadator.jiakanghui.databinding.FragmentIpids3BindingImpl;
import com.quadator.jiakanghui.databinding.FragmentIpids4BindingImpl;
import com.quadator.jiakanghui.databinding.FragmentIpids5BindingImpl;
import com.quadator.jiakanghui.databinding.FragmentMineBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentSchoolBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentShopBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentSleepBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentSleepinputBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentSplashAdapterBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentUricacidBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentUricacidinputBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentWalkBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentWalkinputBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentWeightBindingImpl;
import com.quadator.jiakanghui.databinding.FragmentWeightinputBindingImpl;
import com.quadator.jiakanghui.databinding.ItemContentBindingImpl;
import com.quadator.jiakanghui.databinding.ItemHealthevaluationBindingImpl;
import com.quadator.jiakanghui.databinding.ItemVerticalVideoBindingImpl;
import com.quadator.jiakanghui.databinding.LayoutMToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled during class initialisation, so any
 * number of instances answer identically and the lookup methods only read shared, already-built
 * data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes are numbered from 1 in the same order as the lookup entries below. 0 is never used
   * as a code because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * anything not greater than 0 as unknown. A new layout must get a positive number no other
   * constant uses.
   */
  private static final int LAYOUT_ACTIVITYBMI = 1;

  private static final int LAYOUT_ACTIVITYFINDPW = 2;

  private static final int LAYOUT_ACTIVITYFUYOU = 3;

  private static final int LAYOUT_ACTIVITYHEALTHDATAINPUT = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYREGISTER = 7;

  private static final int LAYOUT_ACTIVITYRESET = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYUPDATE = 10;

  private static final int LAYOUT_ACTIVITYVERTICALVIDEO = 11;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 12;

  private static final int LAYOUT_ACTIVITYWEB = 13;

  private static final int LAYOUT_ACTIVITYWEBNOTITLE = 14;

  private static final int LAYOUT_ACTIVITYWEBNOTITLEKF = 15;

  private static final int LAYOUT_ACTIVITYWEBTITLE = 16;

  /**
   * Fragment layouts continue the same numbering without a gap, so codes 17 to 45 belong to the
   * fragment_ layouts in the order listed.
   */
  private static final int LAYOUT_FRAGMENTBLOODLIPIDS = 17;

  private static final int LAYOUT_FRAGMENTBLOODLIPIDSINPUT = 18;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURE = 19;

  private static final int LAYOUT_FRAGMENTBLOODPRESSUREINPUT = 20;

  private static final int LAYOUT_FRAGMENTBLOODSUGAR = 21;

  private static final int LAYOUT_FRAGMENTBLOODSUGARINPUT = 22;

  private static final int LAYOUT_FRAGMENTCONTENT = 23;

  private static final int LAYOUT_FRAGMENTHALTHEVALUATION = 24;

  private static final int LAYOUT_FRAGMENTHEALTH = 25;

  private static final int LAYOUT_FRAGMENTHEALTHMANAGER = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTINTRODUCTION = 28;

  private static final int LAYOUT_FRAGMENTIPIDS1 = 29;

  private static final int LAYOUT_FRAGMENTIPIDS2 = 30;

  private static final int LAYOUT_FRAGMENTIPIDS3 = 31;

  private static final int LAYOUT_FRAGMENTIPIDS4 = 32;

  private static final int LAYOUT_FRAGMENTIPIDS5 = 33;

  private static final int LAYOUT_FRAGMENTMINE = 34;

  private static final int LAYOUT_FRAGMENTSCHOOL = 35;

  private static final int LAYOUT_FRAGMENTSHOP = 36;

  private static final int LAYOUT_FRAGMENTSLEEP = 37;

  private static final int LAYOUT_FRAGMENTSLEEPINPUT = 38;

  private static final int LAYOUT_FRAGMENTSPLASHADAPTER = 39;

  private static final int LAYOUT_FRAGMENTURICACID = 40;

  private static final int LAYOUT_FRAGMENTURICACIDINPUT = 41;

  private static final int LAYOUT_FRAGMENTWALK = 42;

  private static final int LAYOUT_FRAGMENTWALKINPUT = 43;

  private static final int LAYOUT_FRAGMENTWEIGHT = 44;

  private static final int LAYOUT_FRAGMENTWEIGHTINPUT = 45;

  /**
   * Item layouts take codes 46 to 48 and the toolbar layout takes the final code, 49.
   */
  private static final int LAYOUT_ITEMCONTENT = 46;

  private static final int LAYOUT_ITEMHEALTHEVALUATION = 47;

  private static final int LAYOUT_ITEMVERTICALVIDEO = 48;

  /**
   * 49 is the highest code and also the count of layouts, which is why both lookup tables are
   * created with an initial capacity of 49; that capacity only sizes storage and does not cap the
   * number of entries.
   */
  private static final int LAYOUT_LAYOUTMTOOLBAR = 49;

  /**
   * Keyed by the R.layout resource id and valued by the local code above. getDataBinder branches
   * on the small code rather than on resource ids, whose values come from R and are not fixed in
   * this file.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Runs once when the class is initialised, before any method can read the table. Example: the
    // resource id R.layout.activity_bmi is stored against code 1, so a later get with that id
    // yields 1 and selects the LAYOUT_ACTIVITYBMI case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bmi, LAYOUT_ACTIVITYBMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_findpw, LAYOUT_ACTIVITYFINDPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fuyou, LAYOUT_ACTIVITYFUYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthdatainput, LAYOUT_ACTIVITYHEALTHDATAINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset, LAYOUT_ACTIVITYRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verticalvideo, LAYOUT_ACTIVITYVERTICALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videodetails, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webnotitle, LAYOUT_ACTIVITYWEBNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webnotitlekf, LAYOUT_ACTIVITYWEBNOTITLEKF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webtitle, LAYOUT_ACTIVITYWEBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bloodlipids, LAYOUT_FRAGMENTBLOODLIPIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bloodlipidsinput, LAYOUT_FRAGMENTBLOODLIPIDSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bloodpressure, LAYOUT_FRAGMENTBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bloodpressureinput, LAYOUT_FRAGMENTBLOODPRESSUREINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bloodsugar, LAYOUT_FRAGMENTBLOODSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bloodsugarinput, LAYOUT_FRAGMENTBLOODSUGARINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_halthevaluation, LAYOUT_FRAGMENTHALTHEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health, LAYOUT_FRAGMENTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthmanager, LAYOUT_FRAGMENTHEALTHMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduction, LAYOUT_FRAGMENTINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ipids1, LAYOUT_FRAGMENTIPIDS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ipids2, LAYOUT_FRAGMENTIPIDS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ipids3, LAYOUT_FRAGMENTIPIDS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ipids4, LAYOUT_FRAGMENTIPIDS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ipids5, LAYOUT_FRAGMENTIPIDS5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school, LAYOUT_FRAGMENTSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep, LAYOUT_FRAGMENTSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleepinput, LAYOUT_FRAGMENTSLEEPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_adapter, LAYOUT_FRAGMENTSPLASHADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uricacid, LAYOUT_FRAGMENTURICACID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uricacidinput, LAYOUT_FRAGMENTURICACIDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk, LAYOUT_FRAGMENTWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkinput, LAYOUT_FRAGMENTWALKINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight, LAYOUT_FRAGMENTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weightinput, LAYOUT_FRAGMENTWEIGHTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content, LAYOUT_ITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_healthevaluation, LAYOUT_ITEMHEALTHEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_video, LAYOUT_ITEMVERTICALVIDEO);
    // Adding a layout means keeping four places in step: a new constant, an entry here, a switch
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup. A missing entry here makes
    // getDataBinder return null for that layout even if a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_m_toolbar, LAYOUT_LAYOUTMTOOLBAR);
  }

  /**
   * Builds the binding for a single root view. The layout id is translated to a local code, the
   * tag is required and must equal the one string that code expects, and then the matching
   * BindingImpl is constructed with the supplied component and view. Unknown layout ids give null,
   * while a known id with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table, for example one that has no binding here, reads as 0. The
    // branch below is then skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is expected to hold the layout's tag string. That string is what links
      // the view actually passed in to the layout id the caller claims.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag fails immediately instead of returning null, so the caller
        // sees the problem at bind time rather than receiving a missing binding.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the literal against the tag with the literal
      // on the left, so a tag that is not a String just fails equals. On a match the binding is
      // returned. On any other value an IllegalArgumentException is thrown whose message includes
      // the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBMI: {
          // Example: a view inflated from activity_bmi whose tag is "layout/activity_bmi_0"
          // produces an ActivityBmiBindingImpl. Only the _0 form of the tag is accepted for each
          // layout in this switch.
          if ("layout/activity_bmi_0".equals(tag)) {
            return new ActivityBmiBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names another layout, for example
          // "layout/activity_login_0" passed alongside activity_bmi's id. The mismatch is reported
          // rather than guessed around.
          throw new IllegalArgumentException("The tag for activity_bmi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPW: {
          if ("layout/activity_findpw_0".equals(tag)) {
            return new ActivityFindpwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_findpw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUYOU: {
          if ("layout/activity_fuyou_0".equals(tag)) {
            return new ActivityFuyouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fuyou is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHDATAINPUT: {
          if ("layout/activity_healthdatainput_0".equals(tag)) {
            return new ActivityHealthdatainputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_healthdatainput is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESET: {
          if ("layout/activity_reset_0".equals(tag)) {
            return new ActivityResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERTICALVIDEO: {
          if ("layout/activity_verticalvideo_0".equals(tag)) {
            return new ActivityVerticalvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verticalvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAILS: {
          if ("layout/activity_videodetails_0".equals(tag)) {
            return new ActivityVideodetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videodetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBNOTITLE: {
          if ("layout/activity_webnotitle_0".equals(tag)) {
            return new ActivityWebnotitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webnotitle is invalid. Received: " + tag);
        }
        // The literal, the R field and the binding class all use the name activity_webnotitlekf as
        // spelled. Renaming any one of them without the others breaks the match.
        case  LAYOUT_ACTIVITYWEBNOTITLEKF: {
          if ("layout/activity_webnotitlekf_0".equals(tag)) {
            return new ActivityWebnotitlekfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webnotitlekf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBTITLE: {
          if ("layout/activity_webtitle_0".equals(tag)) {
            return new ActivityWebtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODLIPIDS: {
          if ("layout/fragment_bloodlipids_0".equals(tag)) {
            return new FragmentBloodlipidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bloodlipids is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODLIPIDSINPUT: {
          if ("layout/fragment_bloodlipidsinput_0".equals(tag)) {
            return new FragmentBloodlipidsinputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bloodlipidsinput is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSURE: {
          if ("layout/fragment_bloodpressure_0".equals(tag)) {
            return new FragmentBloodpressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bloodpressure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSUREINPUT: {
          if ("layout/fragment_bloodpressureinput_0".equals(tag)) {
            return new FragmentBloodpressureinputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bloodpressureinput is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODSUGAR: {
          if ("layout/fragment_bloodsugar_0".equals(tag)) {
            return new FragmentBloodsugarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bloodsugar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODSUGARINPUT: {
          if ("layout/fragment_bloodsugarinput_0".equals(tag)) {
            return new FragmentBloodsugarinputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bloodsugarinput is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENT: {
          if ("layout/fragment_content_0".equals(tag)) {
            return new FragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
        }
        // The tag literal here and the one in InnerLayoutIdLookup must carry exactly the same
        // spelling as the R.layout field, fragment_halthevaluation. The comparison is an exact
        // string match.
        case  LAYOUT_FRAGMENTHALTHEVALUATION: {
          if ("layout/fragment_halthevaluation_0".equals(tag)) {
            return new FragmentHalthevaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_halthevaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTH: {
          if ("layout/fragment_health_0".equals(tag)) {
            return new FragmentHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHMANAGER: {
          if ("layout/fragment_healthmanager_0".equals(tag)) {
            return new FragmentHealthmanagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_healthmanager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRODUCTION: {
          if ("layout/fragment_introduction_0".equals(tag)) {
            return new FragmentIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
        }
        // The five ipids cases differ only in their digit. Each tag must carry its own number, so
        // a view tagged "layout/fragment_ipids2_0" passed with fragment_ipids1's id throws.
        case  LAYOUT_FRAGMENTIPIDS1: {
          if ("layout/fragment_ipids1_0".equals(tag)) {
            return new FragmentIpids1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ipids1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIPIDS2: {
          if ("layout/fragment_ipids2_0".equals(tag)) {
            return new FragmentIpids2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ipids2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIPIDS3: {
          if ("layout/fragment_ipids3_0".equals(tag)) {
            return new FragmentIpids3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ipids3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIPIDS4: {
          if ("layout/fragment_ipids4_0".equals(tag)) {
            return new FragmentIpids4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ipids4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIPIDS5: {
          if ("layout/fragment_ipids5_0".equals(tag)) {
            return new FragmentIpids5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ipids5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOL: {
          if ("layout/fragment_school_0".equals(tag)) {
            return new FragmentSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEP: {
          if ("layout/fragment_sleep_0".equals(tag)) {
            return new FragmentSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPINPUT: {
          if ("layout/fragment_sleepinput_0".equals(tag)) {
            return new FragmentSleepinputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleepinput is invalid. Received: " + tag);
        }
        // The underscore in splash_adapter is kept in the tag string even though the constant name
        // drops it. The tag follows the layout file name, not the constant.
        case  LAYOUT_FRAGMENTSPLASHADAPTER: {
          if ("layout/fragment_splash_adapter_0".equals(tag)) {
            return new FragmentSplashAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTURICACID: {
          if ("layout/fragment_uricacid_0".equals(tag)) {
            return new FragmentUricacidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uricacid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTURICACIDINPUT: {
          if ("layout/fragment_uricacidinput_0".equals(tag)) {
            return new FragmentUricacidinputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uricacidinput is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALK: {
          if ("layout/fragment_walk_0".equals(tag)) {
            return new FragmentWalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKINPUT: {
          if ("layout/fragment_walkinput_0".equals(tag)) {
            return new FragmentWalkinputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkinput is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHT: {
          if ("layout/fragment_weight_0".equals(tag)) {
            return new FragmentWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTINPUT: {
          if ("layout/fragment_weightinput_0".equals(tag)) {
            return new FragmentWeightinputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weightinput is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENT: {
          if ("layout/item_content_0".equals(tag)) {
            return new ItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHEVALUATION: {
          if ("layout/item_healthevaluation_0".equals(tag)) {
            return new ItemHealthevaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_healthevaluation is invalid. Received: " + tag);
        }
        // Same naming rule as above: the tag keeps item_vertical_video with its underscores, while
        // the constant uses ITEMVERTICALVIDEO.
        case  LAYOUT_ITEMVERTICALVIDEO: {
          if ("layout/item_vertical_video_0".equals(tag)) {
            return new ItemVerticalVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_video is invalid. Received: " + tag);
        }
        // Last case in the switch. A code that has a constant but no case would fall out of the
        // switch and reach the final return null, so every code put into the table needs a case
        // here.
        case  LAYOUT_LAYOUTMTOOLBAR: {
          if ("layout/layout_m_toolbar_0".equals(tag)) {
            return new LayoutMToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_m_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id. Exceptions are reserved for
    // ids it does know that arrive with a bad tag.
    return null;
  }

  /**
   * Overload for a layout that inflates into several root views. No layout here is handled through
   * this path, so the result is null whenever no exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so unknown ids again read as 0 and skip the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout id whose first view is untagged
      // throws; otherwise control falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id. Example:
   * "layout/fragment_home_0" returns R.layout.fragment_home. A null tag or any string not in the
   * map returns 0, the same "not found" value SparseIntArray gives in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys initialises that nested class on first use, so the string
    // map is only built once a tag lookup is actually made, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers; get returns null for a missing key, which is mapped to 0
    // before unboxing so no NullPointerException can occur.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into its name through InnerBrLookup. Only id 0 is present, giving "_all";
   * any other id returns null because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding the base adapters mapper. The runtime
   * can then consult that mapper in addition to this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that mapper shares the simple name DataBinderMapperImpl with
    // this class, and the unqualified name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built the first time sKeys is read, which happens from
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry. "_all" is the name data binding uses for the id that stands for
      // every bindable property at once.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: its keys are the same tag strings the switch
   * compares against, and its values are the R.layout ids. Keeping it in a nested class defers
   * building the 49-entry map until getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Example entry: "layout/activity_bmi_0" maps to R.layout.activity_bmi. Through
      // INTERNAL_LAYOUT_ID_LOOKUP that id then gives code 1, so a tag round-trips to the same case
      // that would accept it.
      sKeys.put("layout/activity_bmi_0", R.layout.activity_bmi);
      sKeys.put("layout/activity_findpw_0", R.layout.activity_findpw);
      sKeys.put("layout/activity_fuyou_0", R.layout.activity_fuyou);
      sKeys.put("layout/activity_healthdatainput_0", R.layout.activity_healthdatainput);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_0", R.layout.activity_reset);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/activity_verticalvideo_0", R.layout.activity_verticalvideo);
      sKeys.put("layout/activity_videodetails_0", R.layout.activity_videodetails);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_webnotitle_0", R.layout.activity_webnotitle);
      sKeys.put("layout/activity_webnotitlekf_0", R.layout.activity_webnotitlekf);
      sKeys.put("layout/activity_webtitle_0", R.layout.activity_webtitle);
      sKeys.put("layout/fragment_bloodlipids_0", R.layout.fragment_bloodlipids);
      sKeys.put("layout/fragment_bloodlipidsinput_0", R.layout.fragment_bloodlipidsinput);
      sKeys.put("layout/fragment_bloodpressure_0", R.layout.fragment_bloodpressure);
      sKeys.put("layout/fragment_bloodpressureinput_0", R.layout.fragment_bloodpressureinput);
      sKeys.put("layout/fragment_bloodsugar_0", R.layout.fragment_bloodsugar);
      sKeys.put("layout/fragment_bloodsugarinput_0", R.layout.fragment_bloodsugarinput);
      sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
      sKeys.put("layout/fragment_halthevaluation_0", R.layout.fragment_halthevaluation);
      sKeys.put("layout/fragment_health_0", R.layout.fragment_health);
      sKeys.put("layout/fragment_healthmanager_0", R.layout.fragment_healthmanager);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_introduction_0", R.layout.fragment_introduction);
      sKeys.put("layout/fragment_ipids1_0", R.layout.fragment_ipids1);
      sKeys.put("layout/fragment_ipids2_0", R.layout.fragment_ipids2);
      sKeys.put("layout/fragment_ipids3_0", R.layout.fragment_ipids3);
      sKeys.put("layout/fragment_ipids4_0", R.layout.fragment_ipids4);
      sKeys.put("layout/fragment_ipids5_0", R.layout.fragment_ipids5);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_school_0", R.layout.fragment_school);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_sleep_0", R.layout.fragment_sleep);
      sKeys.put("layout/fragment_sleepinput_0", R.layout.fragment_sleepinput);
      sKeys.put("layout/fragment_splash_adapter_0", R.layout.fragment_splash_adapter);
      sKeys.put("layout/fragment_uricacid_0", R.layout.fragment_uricacid);
      sKeys.put("layout/fragment_uricacidinput_0", R.layout.fragment_uricacidinput);
      sKeys.put("layout/fragment_walk_0", R.layout.fragment_walk);
      sKeys.put("layout/fragment_walkinput_0", R.layout.fragment_walkinput);
      sKeys.put("layout/fragment_weight_0", R.layout.fragment_weight);
      sKeys.put("layout/fragment_weightinput_0", R.layout.fragment_weightinput);
      sKeys.put("layout/item_content_0", R.layout.item_content);
      sKeys.put("layout/item_healthevaluation_0", R.layout.item_healthevaluation);
      sKeys.put("layout/item_vertical_video_0", R.layout.item_vertical_video);
      // Last entry. Each key must match its switch-case literal exactly; a tag listed here but
      // rejected by its case would give a layout id that getDataBinder then refuses with an
      // IllegalArgumentException.
      sKeys.put("layout/layout_m_toolbar_0", R.layout.layout_m_toolbar);
    }
  }
}
