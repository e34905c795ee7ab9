/*
 * Turns an inflated layout's root view into the matching binding object for the androidx data
 * binding runtime, and answers the reverse lookups that runtime asks of a mapper. getDataBinder
 * takes a layout resource id and translates it through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * number from 1 to 29. It then checks the root view's tag against the exact string expected for
 * that layout and constructs the matching binding class. getLayoutId goes the other way, from a
 * tag string to a resource id, through InnerLayoutIdLookup. convertBrIdToString turns numeric
 * variable ids into names, and collectDependencies hands back one further mapper that the runtime
 * can also consult.
 */
package ru.selnetra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.selnetra.databinding.ActivityChangePasswordBindingImpl;
import ru.selnetra.databinding.ActivityContractInfoBindingImpl;
import ru.selnetra.databinding.ActivityLoginBindingImpl;
import ru.selnetra.databinding.ActivityOfferInfoBindingImpl;
import ru.selnetra.databinding.ActivityPersonalDataBindingImpl;
import ru.selnetra.databinding.ActivitySettingsBindingImpl;
import ru.selnetra.databinding.ActivitySignMeasureBindingImpl;
import ru.selnetra.databinding.ActivityTechSupportBindingImpl;
import ru.selnetra.databinding.FragmentBonusesMainBindingImpl;
import ru.selnetra.databinding.FragmentContactListBindingImpl;
import ru.selnetra.databinding.FragmentContractListBindingImpl;
import ru.selnetra.databinding.FragmentDateTimeListBindingImpl;
import ru.selnetra.databinding.FragmentDeliveryBindingImpl;
import ru.selnetra.databinding.FragmentOfferListBindingImpl;
import ru.selnetra.databinding.FragmentPickupBindingImpl;
import ru.selnetra.databinding.FragmentProfileBindingImpl;
import ru.selnetra.databinding.FragmentQrBindingImpl;
import ru.selnetra.databinding.ItemEmployeeRatingBindingImpl;
import ru.selnetra.databinding.ItemMyCertificateBindingImpl;
import ru.selnetra.databinding.ItemTransactionBindingImpl;
import ru.selnetra.databinding.ListItemAccessoryBindingImpl;
import ru.selnetra.databinding.ListItemContactBindingImpl;
import ru.selnetra.databinding.ListItemContractBindingImpl;
import ru.selnetra.databinding.ListItemDateTimeBindingImpl;
import ru.selnetra.databinding.ListItemOfferBindingImpl;
import ru.selnetra.databinding.ListItemOfferHorizontalBindingImpl;
import ru.selnetra.databinding.ListItemOfferInfoBindingImpl;
import ru.selnetra.databinding.ListItemPhotoBindingImpl;
import ru.selnetra.databinding.ListItemProductBindingImpl;

/**
 * All tables here are static and filled once when each class is initialized, so instances hold no
 * state of their own. Adding a layout means adding a constant, a lookup entry, a switch case and a
 * tag entry in InnerLayoutIdLookup, all kept in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * A 0 result therefore always means "not a layout this mapper knows", and the callers test for a
   * value greater than 0.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYCONTRACTINFO = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYOFFERINFO = 4;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 5;

  private static final int LAYOUT_ACTIVITYSETTINGS = 6;

  private static final int LAYOUT_ACTIVITYSIGNMEASURE = 7;

  private static final int LAYOUT_ACTIVITYTECHSUPPORT = 8;

  private static final int LAYOUT_FRAGMENTBONUSESMAIN = 9;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 10;

  private static final int LAYOUT_FRAGMENTCONTRACTLIST = 11;

  private static final int LAYOUT_FRAGMENTDATETIMELIST = 12;

  private static final int LAYOUT_FRAGMENTDELIVERY = 13;

  private static final int LAYOUT_FRAGMENTOFFERLIST = 14;

  private static final int LAYOUT_FRAGMENTPICKUP = 15;

  private static final int LAYOUT_FRAGMENTPROFILE = 16;

  private static final int LAYOUT_FRAGMENTQR = 17;

  private static final int LAYOUT_ITEMEMPLOYEERATING = 18;

  private static final int LAYOUT_ITEMMYCERTIFICATE = 19;

  private static final int LAYOUT_ITEMTRANSACTION = 20;

  private static final int LAYOUT_LISTITEMACCESSORY = 21;

  private static final int LAYOUT_LISTITEMCONTACT = 22;

  private static final int LAYOUT_LISTITEMCONTRACT = 23;

  private static final int LAYOUT_LISTITEMDATETIME = 24;

  private static final int LAYOUT_LISTITEMOFFER = 25;

  private static final int LAYOUT_LISTITEMOFFERHORIZONTAL = 26;

  private static final int LAYOUT_LISTITEMOFFERINFO = 27;

  private static final int LAYOUT_LISTITEMPHOTO = 28;

  private static final int LAYOUT_LISTITEMPRODUCT = 29;

  /**
   * Sized for the 29 layouts listed below. Keys are R.layout resource ids and values are the local
   * constants above, which let the switch use small dense case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Every put pairs one layout resource with its own constant. A layout missing here yields 0
    // from the lookup, so getDataBinder returns null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_info, LAYOUT_ACTIVITYCONTRACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_info, LAYOUT_ACTIVITYOFFERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_measure, LAYOUT_ACTIVITYSIGNMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tech_support, LAYOUT_ACTIVITYTECHSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonuses_main, LAYOUT_FRAGMENTBONUSESMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_list, LAYOUT_FRAGMENTCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_time_list, LAYOUT_FRAGMENTDATETIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery, LAYOUT_FRAGMENTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_list, LAYOUT_FRAGMENTOFFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup, LAYOUT_FRAGMENTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr, LAYOUT_FRAGMENTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee_rating, LAYOUT_ITEMEMPLOYEERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_certificate, LAYOUT_ITEMMYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_accessory, LAYOUT_LISTITEMACCESSORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_contact, LAYOUT_LISTITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_contract, LAYOUT_LISTITEMCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_date_time, LAYOUT_LISTITEMDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer, LAYOUT_LISTITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_horizontal, LAYOUT_LISTITEMOFFERHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_info, LAYOUT_LISTITEMOFFERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_photo, LAYOUT_LISTITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product, LAYOUT_LISTITEMPRODUCT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Traced example: the resource id of activity_login maps to 3. The check below passes and the
    // switch reaches the LAYOUT_ACTIVITYLOGIN case. An id from another module or an unbound layout
    // maps to 0 and falls straight through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A known layout whose root
      // view carries no tag is treated as a hard error, with a RuntimeException, rather than
      // answered with null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can produce, 1 through 29, has a case. With no default branch, a
      // positive id outside that range would also fall through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // equals is called on the string literal, so a tag of any type is compared safely. A
          // non-String tag, or a string for another layout, never matches and leads to the
          // IllegalArgumentException, whose message includes the received tag.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTINFO: {
          if ("layout/activity_contract_info_0".equals(tag)) {
            return new ActivityContractInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERINFO: {
          if ("layout/activity_offer_info_0".equals(tag)) {
            return new ActivityOfferInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDATA: {
          if ("layout/activity_personal_data_0".equals(tag)) {
            return new ActivityPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNMEASURE: {
          if ("layout/activity_sign_measure_0".equals(tag)) {
            return new ActivitySignMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTECHSUPPORT: {
          if ("layout/activity_tech_support_0".equals(tag)) {
            return new ActivityTechSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tech_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONUSESMAIN: {
          if ("layout/fragment_bonuses_main_0".equals(tag)) {
            return new FragmentBonusesMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonuses_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTLIST: {
          if ("layout/fragment_contact_list_0".equals(tag)) {
            return new FragmentContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTLIST: {
          if ("layout/fragment_contract_list_0".equals(tag)) {
            return new FragmentContractListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATETIMELIST: {
          if ("layout/fragment_date_time_list_0".equals(tag)) {
            return new FragmentDateTimeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_time_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERY: {
          if ("layout/fragment_delivery_0".equals(tag)) {
            return new FragmentDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERLIST: {
          if ("layout/fragment_offer_list_0".equals(tag)) {
            return new FragmentOfferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUP: {
          if ("layout/fragment_pickup_0".equals(tag)) {
            return new FragmentPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // Each case follows the same pattern: the tag must be exactly "layout/", the layout name
        // and "_0". Here only "layout/fragment_qr_0" builds a FragmentQrBindingImpl.
        case  LAYOUT_FRAGMENTQR: {
          if ("layout/fragment_qr_0".equals(tag)) {
            return new FragmentQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPLOYEERATING: {
          if ("layout/item_employee_rating_0".equals(tag)) {
            return new ItemEmployeeRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCERTIFICATE: {
          if ("layout/item_my_certificate_0".equals(tag)) {
            return new ItemMyCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTION: {
          if ("layout/item_transaction_0".equals(tag)) {
            return new ItemTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMACCESSORY: {
          if ("layout/list_item_accessory_0".equals(tag)) {
            return new ListItemAccessoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_accessory is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTACT: {
          if ("layout/list_item_contact_0".equals(tag)) {
            return new ListItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTRACT: {
          if ("layout/list_item_contract_0".equals(tag)) {
            return new ListItemContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDATETIME: {
          if ("layout/list_item_date_time_0".equals(tag)) {
            return new ListItemDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_date_time is invalid. Received: " + tag);
        }
        // Matching is exact string equality, not a prefix test. A view tagged
        // "layout/list_item_offer_horizontal_0" that reaches this case throws instead of building
        // a ListItemOfferBindingImpl, even though it starts with the same text.
        case  LAYOUT_LISTITEMOFFER: {
          if ("layout/list_item_offer_0".equals(tag)) {
            return new ListItemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer is invalid. Received: " + tag);
        }
        // The horizontal offer row is a separate layout with its own resource id. It reaches this
        // case only through its own entry in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_LISTITEMOFFERHORIZONTAL: {
          if ("layout/list_item_offer_horizontal_0".equals(tag)) {
            return new ListItemOfferHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFERINFO: {
          if ("layout/list_item_offer_info_0".equals(tag)) {
            return new ListItemOfferInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPHOTO: {
          if ("layout/list_item_photo_0".equals(tag)) {
            return new ListItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_photo is invalid. Received: " + tag);
        }
        // This is the last case, for local id 29, the highest value the lookup holds.
        case  LAYOUT_LISTITEMPRODUCT: {
          if ("layout/list_item_product_0".equals(tag)) {
            return new ListItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product is invalid. Received: " + tag);
        }
      }
    }
    // The only way to reach this line is for the layout id to map to 0. Callers get null rather
    // than an exception for layouts this mapper does not handle.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so there is no index or
    // null-pointer failure on that input.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup and the positive test mirror the single-view overload. The tag of the first view
    // only is inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws, as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the layout is known and tagged, this overload ends here with null. None of
    // its branches constructs a binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 at once, because HashMap.get would otherwise be asked for a null key.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested for null before it is unboxed. An unknown tag such as "layout/other_0"
    // therefore returns 0 instead of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. Id 4 yields "model", while 7, which
    // has no entry, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new dependency mapper are built on each call, so callers may keep or change
    // the result without affecting later calls. The capacity of 1 matches the single add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the base adapters mapper from androidx.databinding.library.baseAdapters as this
    // module's one dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means the JVM fills it only when sKeys is first read. That
   * happens on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Maps numeric variable ids to their names. The ids run from 0 to 6 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is reserved for the name "_all". The named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "profile");
      sKeys.put(2, "listener");
      sKeys.put(3, "signed");
      sKeys.put(4, "model");
      sKeys.put(5, "signMeasureInfo");
      sKeys.put(6, "transaction");
    }
  }

  /**
   * Like InnerBrLookup, this table is filled on first access, which is the first non-null
   * getLayoutId call. It is the inverse of the tag checks in getDataBinder, keyed by tag string
   * and holding R.layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the same 29 layouts that INTERNAL_LAYOUT_ID_LOOKUP holds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key must match, character for character, the literal tested in the corresponding
      // getDataBinder case. If the two drift apart, getLayoutId resolves a tag that getDataBinder
      // then rejects, or the reverse.
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_contract_info_0", R.layout.activity_contract_info);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_offer_info_0", R.layout.activity_offer_info);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sign_measure_0", R.layout.activity_sign_measure);
      sKeys.put("layout/activity_tech_support_0", R.layout.activity_tech_support);
      sKeys.put("layout/fragment_bonuses_main_0", R.layout.fragment_bonuses_main);
      sKeys.put("layout/fragment_contact_list_0", R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_contract_list_0", R.layout.fragment_contract_list);
      sKeys.put("layout/fragment_date_time_list_0", R.layout.fragment_date_time_list);
      sKeys.put("layout/fragment_delivery_0", R.layout.fragment_delivery);
      sKeys.put("layout/fragment_offer_list_0", R.layout.fragment_offer_list);
      sKeys.put("layout/fragment_pickup_0", R.layout.fragment_pickup);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_qr_0", R.layout.fragment_qr);
      sKeys.put("layout/item_employee_rating_0", R.layout.item_employee_rating);
      sKeys.put("layout/item_my_certificate_0", R.layout.item_my_certificate);
      sKeys.put("layout/item_transaction_0", R.layout.item_transaction);
      sKeys.put("layout/list_item_accessory_0", R.layout.list_item_accessory);
      sKeys.put("layout/list_item_contact_0", R.layout.list_item_contact);
      sKeys.put("layout/list_item_contract_0", R.layout.list_item_contract);
      sKeys.put("layout/list_item_date_time_0", R.layout.list_item_date_time);
      sKeys.put("layout/list_item_offer_0", R.layout.list_item_offer);
      sKeys.put("layout/list_item_offer_horizontal_0", R.layout.list_item_offer_horizontal);
      sKeys.put("layout/list_item_offer_info_0", R.layout.list_item_offer_info);
      sKeys.put("layout/list_item_photo_0", R.layout.list_item_photo);
      // The last entry pairs with the LAYOUT_LISTITEMPRODUCT case. The two tables hold the same 29
      // layouts, one entry per tag.
      sKeys.put("layout/list_item_product_0", R.layout.list_item_product);
    }
  }
}
