/*
 * Declares typed, non-null references to the twenty-one views of the contract-information screen.
 * Among them are five detail TextViews, three RecyclerViews, a ViewPager with its PagerTabStrip,
 * four MaterialButtons and two LinearLayout panels. The protected constructor receives every view
 * from a subclass and stores each one in a final field, after which screen code uses the fields
 * directly.
 */
package ru.selnetra.databinding;

import android.view.View;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.activity_contract_info; the layout has no variables. */
public abstract class ActivityContractInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarTitle;
  @NonNull
  public final LinearLayout bottomSheetDateTime;
  @NonNull
  public final LinearLayout bottomSheetRating;
  @NonNull
  public final ImageView btnBack;
  @NonNull
  public final MaterialButton btnContractInfoRating;
  @NonNull
  public final MaterialButton btnContractInfoSignForInstallation;
  @NonNull
  public final MaterialButton btnDateTimeSend;
  @NonNull
  public final MaterialButton btnRatingSend;
  @NonNull
  public final TextView contractInfoDeliveryDate;
  @NonNull
  public final TextView contractInfoInstallationDate;
  @NonNull
  public final TextView contractInfoSetupPeriodDate;
  @NonNull
  public final TextView contractInfoSum;
  @NonNull
  public final TextView contractInfoWarranty;
  @NonNull
  public final RecyclerView contractListStatusListRecyclerView;
  @NonNull
  public final ViewPager dateTimePager;
  @NonNull
  public final PagerTabStrip dateTimePagerTab;
  @NonNull
  public final LinearLayout layoutContractInfoBottomButton;
  @NonNull
  public final RecyclerView productListRecyclerView;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Typed as plain View, so the element behind this id can be of any view class without the
   * subclass cast failing.
   */
  @NonNull
  public final View shadow;
  @NonNull
  public final EditText tfRatingComment;

  /**
   * The 21 view parameters follow the alphabetical order of the field names, not the slot numbers
   * used when the views are looked up. Each is stored unchanged, and the subclass must pass them
   * in exactly this order. Runs of same-typed parameters, such as the five consecutive TextViews
   * for dates, sum and warranty, still compile when swapped, so a mistake there silently shows
   * data in the wrong view.
   */
  protected ActivityContractInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarTitle, LinearLayout bottomSheetDateTime, LinearLayout bottomSheetRating, ImageView btnBack, MaterialButton btnContractInfoRating, MaterialButton btnContractInfoSignForInstallation, MaterialButton btnDateTimeSend, MaterialButton btnRatingSend, TextView contractInfoDeliveryDate, TextView contractInfoInstallationDate, TextView contractInfoSetupPeriodDate, TextView contractInfoSum, TextView contractInfoWarranty, RecyclerView contractListStatusListRecyclerView, ViewPager dateTimePager, PagerTabStrip dateTimePagerTab, LinearLayout layoutContractInfoBottomButton, RecyclerView productListRecyclerView, RecyclerView recyclerView, View shadow, EditText tfRatingComment) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
    // ActivityContractInfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.bottomSheetDateTime = bottomSheetDateTime;
    this.bottomSheetRating = bottomSheetRating;
    this.btnBack = btnBack;
    this.btnContractInfoRating = btnContractInfoRating;
    this.btnContractInfoSignForInstallation = btnContractInfoSignForInstallation;
    this.btnDateTimeSend = btnDateTimeSend;
    this.btnRatingSend = btnRatingSend;
    this.contractInfoDeliveryDate = contractInfoDeliveryDate;
    this.contractInfoInstallationDate = contractInfoInstallationDate;
    this.contractInfoSetupPeriodDate = contractInfoSetupPeriodDate;
    this.contractInfoSum = contractInfoSum;
    this.contractInfoWarranty = contractInfoWarranty;
    this.contractListStatusListRecyclerView = contractListStatusListRecyclerView;
    this.dateTimePager = dateTimePager;
    this.dateTimePagerTab = dateTimePagerTab;
    this.layoutContractInfoBottomButton = layoutContractInfoBottomButton;
    this.productListRecyclerView = productListRecyclerView;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.tfRatingComment = tfRatingComment;
  }
}
