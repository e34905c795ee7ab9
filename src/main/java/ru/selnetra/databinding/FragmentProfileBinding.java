/*
 * Exposes fifteen views of the profile screen as public final fields and keeps the signed flag
 * that is read when the screen is rebound. The protected constructor stores the view references a
 * subclass resolves. setSigned is left to the subclass, which records mSigned and schedules a
 * rebind, while getSigned only reads the field.
 */
package ru.selnetra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of R.layout.fragment_profile and the signed flag, which shows either the
 * signed-out block (slot 1) or the signed-in block (slot 2).
 */
abstract public class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnProfileBonus;
  @NonNull
  public final TextView btnProfileChangeMeasureInfo;
  @NonNull
  public final MaterialCardView btnProfileOffers;
  @NonNull
  public final ImageView btnProfilePersonalData;
  @NonNull
  public final ImageView btnProfilePhoneCall;
  @NonNull
  public final MaterialButton btnProfileServiceCenter;
  @NonNull
  public final MaterialCardView btnProfileServiceCenter2;
  @NonNull
  public final MaterialButton btnProfileSignForMeasure;
  @NonNull
  public final MaterialButton btnProfileSignForMeasure2;
  @NonNull
  public final MaterialButton btnProfileSignIn;
  @NonNull
  public final LinearLayout layoutProfileMeasureInfo;
  @NonNull
  public final RecyclerView profileRecyclerView;
  @NonNull
  public final NestedScrollView scrProfileScrollView;
  @NonNull
  public final TextView tfProfileMeasureInfo;
  @NonNull
  public final TextView tfProfileScore;
  @Bindable
  protected boolean mSigned;

  /**
   * The fifteen views arrive in alphabetical field order. Paired views such as
   * btnProfileServiceCenter and btnProfileServiceCenter2 differ in type (a MaterialButton and a
   * MaterialCardView), so swapping those two arguments would not compile.
   */
  protected FragmentProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnProfileBonus, TextView btnProfileChangeMeasureInfo,
      MaterialCardView btnProfileOffers, ImageView btnProfilePersonalData,
      ImageView btnProfilePhoneCall, MaterialButton btnProfileServiceCenter,
      MaterialCardView btnProfileServiceCenter2, MaterialButton btnProfileSignForMeasure,
      MaterialButton btnProfileSignForMeasure2, MaterialButton btnProfileSignIn,
      LinearLayout layoutProfileMeasureInfo, RecyclerView profileRecyclerView,
      NestedScrollView scrProfileScrollView, TextView tfProfileMeasureInfo,
      TextView tfProfileScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProfileBonus = btnProfileBonus;
    this.btnProfileChangeMeasureInfo = btnProfileChangeMeasureInfo;
    this.btnProfileOffers = btnProfileOffers;
    this.btnProfilePersonalData = btnProfilePersonalData;
    this.btnProfilePhoneCall = btnProfilePhoneCall;
    this.btnProfileServiceCenter = btnProfileServiceCenter;
    this.btnProfileServiceCenter2 = btnProfileServiceCenter2;
    this.btnProfileSignForMeasure = btnProfileSignForMeasure;
    this.btnProfileSignForMeasure2 = btnProfileSignForMeasure2;
    this.btnProfileSignIn = btnProfileSignIn;
    this.layoutProfileMeasureInfo = layoutProfileMeasureInfo;
    this.profileRecyclerView = profileRecyclerView;
    this.scrProfileScrollView = scrProfileScrollView;
    this.tfProfileMeasureInfo = tfProfileMeasureInfo;
    this.tfProfileScore = tfProfileScore;
  }

  /**
   * Declared abstract here; the implementation decides how a change reaches the views.
   */
  public abstract void setSigned(boolean signed);

  /**
   * Returns the stored flag without checking whether a rebind has run, so it can be ahead of what
   * the screen shows.
   */
  public boolean getSigned() {
    return mSigned;
  }
}
