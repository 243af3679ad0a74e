/*
 * Resolves layout resource ids and root view tags to the generated binding classes of the module's
 * 32 data-bound layouts. getDataBinder turns a resource id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag equals the tag string expected for
 * that layout, and constructs the matching binding. getLayoutId runs the other way, from a tag
 * string to a resource id through InnerLayoutIdLookup, and convertBrIdToString names binding
 * variables through InnerBrLookup. All state lives in static tables filled by static initializers,
 * so the constants, the three tables and the switch must list the same layouts to stay consistent.
 */
package com.taltatra.yinhe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatra.yinhe.databinding.ActivityArticleDetailBindingImpl;
import com.taltatra.yinhe.databinding.ActivityCoinDetailBindingImpl;
import com.taltatra.yinhe.databinding.ActivityExchangeBeanBindingImpl;
import com.taltatra.yinhe.databinding.ActivityFindPwdOneBindingImpl;
import com.taltatra.yinhe.databinding.ActivityFindPwdTwoBindingImpl;
import com.taltatra.yinhe.databinding.ActivityLoginBindingImpl;
import com.taltatra.yinhe.databinding.ActivityMatchDetailBindingImpl;
import com.taltatra.yinhe.databinding.ActivityMessageBindingImpl;
import com.taltatra.yinhe.databinding.ActivityModifyPwdBindingImpl;
import com.taltatra.yinhe.databinding.ActivityMyInfoBindingImpl;
import com.taltatra.yinhe.databinding.ActivityPredictionBindingImpl;
import com.taltatra.yinhe.databinding.ActivityPredictionRecordBindingImpl;
import com.taltatra.yinhe.databinding.ActivityRegisterBindingImpl;
import com.taltatra.yinhe.databinding.DialogSeeMessageBindingImpl;
import com.taltatra.yinhe.databinding.FragmentMineBindingImpl;
import com.taltatra.yinhe.databinding.FragmentNoticeListBindingImpl;
import com.taltatra.yinhe.databinding.FragmentPredictionCategoryBindingImpl;
import com.taltatra.yinhe.databinding.FragmentPredictionListBindingImpl;
import com.taltatra.yinhe.databinding.LayoutBallTeamInfoBindingImpl;
import com.taltatra.yinhe.databinding.LayoutExpertInfoHeadBindingImpl;
import com.taltatra.yinhe.databinding.LayoutTitleBarBindingImpl;
import com.taltatra.yinhe.databinding.ListItemArticleBindingImpl;
import com.taltatra.yinhe.databinding.ListItemBallTeamMatchBindingImpl;
import com.taltatra.yinhe.databinding.ListItemBattleRecordBindingImpl;
import com.taltatra.yinhe.databinding.ListItemCoinRecordBindingImpl;
import com.taltatra.yinhe.databinding.ListItemExpertArticleBindingImpl;
import com.taltatra.yinhe.databinding.ListItemLeaguePointsBindingImpl;
import com.taltatra.yinhe.databinding.ListItemMatchBindingImpl;
import com.taltatra.yinhe.databinding.ListItemNewsBindingImpl;
import com.taltatra.yinhe.databinding.ListItemNoticeBindingImpl;
import com.taltatra.yinhe.databinding.ListItemPredictionBindingImpl;
import com.taltatra.yinhe.databinding.ListItemPredictionRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a data-bound layout means changing four places in step: a local constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, its case in the single-view getDataBinder, and its tag entry in
 * InnerLayoutIdLookup. A missing lookup entry or case makes that layout resolve to null or 0
 * instead of its binding or resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is reserved
   * to mean the resource id is not one of this module's layouts; the > 0 checks in both
   * getDataBinder methods depend on no constant being 0.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCOINDETAIL = 2;

  private static final int LAYOUT_ACTIVITYEXCHANGEBEAN = 3;

  private static final int LAYOUT_ACTIVITYFINDPWDONE = 4;

  private static final int LAYOUT_ACTIVITYFINDPWDTWO = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMATCHDETAIL = 7;

  private static final int LAYOUT_ACTIVITYMESSAGE = 8;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 9;

  private static final int LAYOUT_ACTIVITYMYINFO = 10;

  private static final int LAYOUT_ACTIVITYPREDICTION = 11;

  private static final int LAYOUT_ACTIVITYPREDICTIONRECORD = 12;

  private static final int LAYOUT_ACTIVITYREGISTER = 13;

  private static final int LAYOUT_DIALOGSEEMESSAGE = 14;

  private static final int LAYOUT_FRAGMENTMINE = 15;

  private static final int LAYOUT_FRAGMENTNOTICELIST = 16;

  private static final int LAYOUT_FRAGMENTPREDICTIONCATEGORY = 17;

  private static final int LAYOUT_FRAGMENTPREDICTIONLIST = 18;

  private static final int LAYOUT_LAYOUTBALLTEAMINFO = 19;

  private static final int LAYOUT_LAYOUTEXPERTINFOHEAD = 20;

  private static final int LAYOUT_LAYOUTTITLEBAR = 21;

  private static final int LAYOUT_LISTITEMARTICLE = 22;

  private static final int LAYOUT_LISTITEMBALLTEAMMATCH = 23;

  private static final int LAYOUT_LISTITEMBATTLERECORD = 24;

  private static final int LAYOUT_LISTITEMCOINRECORD = 25;

  private static final int LAYOUT_LISTITEMEXPERTARTICLE = 26;

  private static final int LAYOUT_LISTITEMLEAGUEPOINTS = 27;

  private static final int LAYOUT_LISTITEMMATCH = 28;

  private static final int LAYOUT_LISTITEMNEWS = 29;

  private static final int LAYOUT_LISTITEMNOTICE = 30;

  private static final int LAYOUT_LISTITEMPREDICTION = 31;

  /**
   * The local ids run from 1 through 32 with no gaps or repeats, one per layout. A duplicate value
   * would send two resource ids to the same switch case, where the tag check would then reject one
   * of them with IllegalArgumentException.
   */
  private static final int LAYOUT_LISTITEMPREDICTIONRECORD = 32;

  /**
   * Keyed by the R.layout resource id and valued by the local constant; the initial capacity of 32
   * equals the number of entries put below. Being static, it is shared by every instance of the
   * mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // reads it; resource ids are the keys because getDataBinder receives resource ids, not local
    // ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.activity_coin_detail, LAYOUT_ACTIVITYCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.activity_exchange_bean, LAYOUT_ACTIVITYEXCHANGEBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.activity_find_pwd_one, LAYOUT_ACTIVITYFINDPWDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.activity_find_pwd_two, LAYOUT_ACTIVITYFINDPWDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.activity_match_detail, LAYOUT_ACTIVITYMATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.activity_prediction, LAYOUT_ACTIVITYPREDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.activity_prediction_record, LAYOUT_ACTIVITYPREDICTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.dialog_see_message, LAYOUT_DIALOGSEEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.fragment_notice_list, LAYOUT_FRAGMENTNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.fragment_prediction_category, LAYOUT_FRAGMENTPREDICTIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.fragment_prediction_list, LAYOUT_FRAGMENTPREDICTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.layout_ball_team_info, LAYOUT_LAYOUTBALLTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.layout_expert_info_head, LAYOUT_LAYOUTEXPERTINFOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.list_item_article, LAYOUT_LISTITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.list_item_ball_team_match, LAYOUT_LISTITEMBALLTEAMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.list_item_battle_record, LAYOUT_LISTITEMBATTLERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.list_item_coin_record, LAYOUT_LISTITEMCOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.list_item_expert_article, LAYOUT_LISTITEMEXPERTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.list_item_league_points, LAYOUT_LISTITEMLEAGUEPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.list_item_match, LAYOUT_LISTITEMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.list_item_news, LAYOUT_LISTITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.list_item_notice, LAYOUT_LISTITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.list_item_prediction, LAYOUT_LISTITEMPREDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltatra.yinhe.R.layout.list_item_prediction_record, LAYOUT_LISTITEMPREDICTIONRECORD);
  }

  /**
   * Worked case: layoutId = R.layout.activity_login gives local id 6, the view's tag must equal
   * "layout/activity_login_0", and an ActivityLoginBindingImpl wrapping that view is returned. A
   * resource id absent from the table gives 0 and the method returns null; a known id with a null
   * tag throws RuntimeException, and a known id with any other tag throws IllegalArgumentException
   * naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.list_item_prediction_record gives 32, and an id from outside this
    // module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of this module's layouts, so views of
      // other layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 32 local ids has a case, and each case either returns or throws, so no case
      // falls through to the next; with the current constants the switch is only ever left by a
      // return or an exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // compares false and reaches the throw instead of failing on a cast. This string is the
          // same key InnerLayoutIdLookup maps back to R.layout.activity_article_detail, so
          // getLayoutId and this check agree.
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          // Reached when the view carries some other tag, for example "layout/activity_login_0"
          // passed together with the activity_article_detail id; the message includes the tag
          // actually found.
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINDETAIL: {
          if ("layout/activity_coin_detail_0".equals(tag)) {
            return new ActivityCoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEBEAN: {
          if ("layout/activity_exchange_bean_0".equals(tag)) {
            return new ActivityExchangeBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_bean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWDONE: {
          if ("layout/activity_find_pwd_one_0".equals(tag)) {
            return new ActivityFindPwdOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWDTWO: {
          if ("layout/activity_find_pwd_two_0".equals(tag)) {
            return new ActivityFindPwdTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHDETAIL: {
          if ("layout/activity_match_detail_0".equals(tag)) {
            return new ActivityMatchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPWD: {
          if ("layout/activity_modify_pwd_0".equals(tag)) {
            return new ActivityModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREDICTION: {
          if ("layout/activity_prediction_0".equals(tag)) {
            return new ActivityPredictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prediction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREDICTIONRECORD: {
          if ("layout/activity_prediction_record_0".equals(tag)) {
            return new ActivityPredictionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prediction_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEEMESSAGE: {
          if ("layout/dialog_see_message_0".equals(tag)) {
            return new DialogSeeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_see_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICELIST: {
          if ("layout/fragment_notice_list_0".equals(tag)) {
            return new FragmentNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREDICTIONCATEGORY: {
          if ("layout/fragment_prediction_category_0".equals(tag)) {
            return new FragmentPredictionCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prediction_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREDICTIONLIST: {
          if ("layout/fragment_prediction_list_0".equals(tag)) {
            return new FragmentPredictionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prediction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBALLTEAMINFO: {
          if ("layout/layout_ball_team_info_0".equals(tag)) {
            return new LayoutBallTeamInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ball_team_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPERTINFOHEAD: {
          if ("layout/layout_expert_info_head_0".equals(tag)) {
            return new LayoutExpertInfoHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_expert_info_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLE: {
          if ("layout/list_item_article_0".equals(tag)) {
            return new ListItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBALLTEAMMATCH: {
          if ("layout/list_item_ball_team_match_0".equals(tag)) {
            return new ListItemBallTeamMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ball_team_match is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBATTLERECORD: {
          if ("layout/list_item_battle_record_0".equals(tag)) {
            return new ListItemBattleRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_battle_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOINRECORD: {
          if ("layout/list_item_coin_record_0".equals(tag)) {
            return new ListItemCoinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_coin_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXPERTARTICLE: {
          if ("layout/list_item_expert_article_0".equals(tag)) {
            return new ListItemExpertArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_expert_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLEAGUEPOINTS: {
          if ("layout/list_item_league_points_0".equals(tag)) {
            return new ListItemLeaguePointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_league_points is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATCH: {
          if ("layout/list_item_match_0".equals(tag)) {
            return new ListItemMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_match is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNEWS: {
          if ("layout/list_item_news_0".equals(tag)) {
            return new ListItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTICE: {
          if ("layout/list_item_notice_0".equals(tag)) {
            return new ListItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPREDICTION: {
          if ("layout/list_item_prediction_0".equals(tag)) {
            return new ListItemPredictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_prediction is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPREDICTIONRECORD: {
          if ("layout/list_item_prediction_record_0".equals(tag)) {
            return new ListItemPredictionRecordBindingImpl(component, view);
          }
          // Last of the 32 cases; a layout added after it needs its own case here, or this method
          // returns null for it even though its id is in the lookup.
          throw new IllegalArgumentException("The tag for list_item_prediction_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every
    // known id either returns a binding or throws above.
    return null;
  }

  /**
   * Array form of getDataBinder, keyed the same way as the single-view form but reading the tag
   * from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so indexing views[0] below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag still throws RuntimeException for a known
      // layout, even though no binding would be built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a non-null tag, control falls straight
      // through to return null; none of the 32 layouts gets a binding through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/list_item_news_0" returns
   * R.layout.list_item_news, while null or any unknown string returns 0, the same value the lookup
   * tables use for not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag; the ternary turns that into 0 instead of
    // unboxing null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup: 0 gives "_all", 1 gives "data", and any other
   * id gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds new mapper instances on every call. Listing the library mapper lets bindings from
   * that library be resolved through this module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because the library mapper has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. As a nested class, its table
   * is filled the first time convertBrIdToString touches it, not when the outer class loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is "_all" and 1 is "data"; the capacity of 2 matches these two entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Maps each tag string checked in getDataBinder back to its R.layout id for getLayoutId; like
   * InnerBrLookup, it is initialized on first use rather than together with the outer class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a capacity of 32 gives a resize threshold of 24,
     * so the table grows once, to 64 buckets, while the 32 entries below are added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Keys must match the switch literals character for character, including the "_0" suffix, or
      // getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_article_detail_0", com.taltatra.yinhe.R.layout.activity_article_detail);
      sKeys.put("layout/activity_coin_detail_0", com.taltatra.yinhe.R.layout.activity_coin_detail);
      sKeys.put("layout/activity_exchange_bean_0", com.taltatra.yinhe.R.layout.activity_exchange_bean);
      sKeys.put("layout/activity_find_pwd_one_0", com.taltatra.yinhe.R.layout.activity_find_pwd_one);
      sKeys.put("layout/activity_find_pwd_two_0", com.taltatra.yinhe.R.layout.activity_find_pwd_two);
      sKeys.put("layout/activity_login_0", com.taltatra.yinhe.R.layout.activity_login);
      sKeys.put("layout/activity_match_detail_0", com.taltatra.yinhe.R.layout.activity_match_detail);
      sKeys.put("layout/activity_message_0", com.taltatra.yinhe.R.layout.activity_message);
      sKeys.put("layout/activity_modify_pwd_0", com.taltatra.yinhe.R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_my_info_0", com.taltatra.yinhe.R.layout.activity_my_info);
      sKeys.put("layout/activity_prediction_0", com.taltatra.yinhe.R.layout.activity_prediction);
      sKeys.put("layout/activity_prediction_record_0", com.taltatra.yinhe.R.layout.activity_prediction_record);
      sKeys.put("layout/activity_register_0", com.taltatra.yinhe.R.layout.activity_register);
      sKeys.put("layout/dialog_see_message_0", com.taltatra.yinhe.R.layout.dialog_see_message);
      sKeys.put("layout/fragment_mine_0", com.taltatra.yinhe.R.layout.fragment_mine);
      sKeys.put("layout/fragment_notice_list_0", com.taltatra.yinhe.R.layout.fragment_notice_list);
      sKeys.put("layout/fragment_prediction_category_0", com.taltatra.yinhe.R.layout.fragment_prediction_category);
      sKeys.put("layout/fragment_prediction_list_0", com.taltatra.yinhe.R.layout.fragment_prediction_list);
      sKeys.put("layout/layout_ball_team_info_0", com.taltatra.yinhe.R.layout.layout_ball_team_info);
      sKeys.put("layout/layout_expert_info_head_0", com.taltatra.yinhe.R.layout.layout_expert_info_head);
      sKeys.put("layout/layout_title_bar_0", com.taltatra.yinhe.R.layout.layout_title_bar);
      sKeys.put("layout/list_item_article_0", com.taltatra.yinhe.R.layout.list_item_article);
      sKeys.put("layout/list_item_ball_team_match_0", com.taltatra.yinhe.R.layout.list_item_ball_team_match);
      sKeys.put("layout/list_item_battle_record_0", com.taltatra.yinhe.R.layout.list_item_battle_record);
      sKeys.put("layout/list_item_coin_record_0", com.taltatra.yinhe.R.layout.list_item_coin_record);
      sKeys.put("layout/list_item_expert_article_0", com.taltatra.yinhe.R.layout.list_item_expert_article);
      sKeys.put("layout/list_item_league_points_0", com.taltatra.yinhe.R.layout.list_item_league_points);
      sKeys.put("layout/list_item_match_0", com.taltatra.yinhe.R.layout.list_item_match);
      sKeys.put("layout/list_item_news_0", com.taltatra.yinhe.R.layout.list_item_news);
      sKeys.put("layout/list_item_notice_0", com.taltatra.yinhe.R.layout.list_item_notice);
      sKeys.put("layout/list_item_prediction_0", com.taltatra.yinhe.R.layout.list_item_prediction);
      // Last of 32 entries, one per layout, matching the 32 entries of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/list_item_prediction_record_0", com.taltatra.yinhe.R.layout.list_item_prediction_record);
    }
  }
}
