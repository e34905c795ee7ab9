/*
 * Binds the bonuses main screen layout (fragment_bonuses_main) to typed view references and a
 * click listener. The static inflate and bind methods build an instance through DataBindingUtil,
 * and the concrete subclass fills in the view fields. The subclass also implements setListener.
 * Callers reach the header, filter card, score texts, the four action texts (rules, history,
 * certificates, qr) and the RecyclerView directly through the public final fields. The listener
 * stored in mListener is what those action texts report clicks to.
 */
package ru.selnetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.selnetra.R;
import ru.selnetra.ui.bonus.BonusesMainFragmentListener;

abstract public class FragmentBonusesMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;
  @NonNull
  public final TextView certificates;
  @NonNull
  public final Guideline endGuideline;
  @NonNull
  public final CardView filter;
  @NonNull
  public final TextView filterTitle;
  @NonNull
  public final RelativeLayout header;
  @NonNull
  public final TextView history;
  @NonNull
  public final TextView qr;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView rules;
  @NonNull
  public final TextView score;
  @NonNull
  public final Guideline startGuideline;
  @NonNull
  public final TextView subtitle;
  /**
   * Written only by the subclass's setListener and read back by getListener. It may be null, and
   * then clicks on the action texts are dropped.
   */
  @Bindable
  protected BonusesMainFragmentListener mListener;

  /**
   * Receives views that the subclass has already found in the inflated hierarchy, in this exact
   * parameter order. _localFieldCount tells the base class how many observable fields it must
   * track.
   */
  protected FragmentBonusesMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView certificates, Guideline endGuideline, CardView filter,
      TextView filterTitle, RelativeLayout header, TextView history, TextView qr,
      RecyclerView recyclerView, TextView rules, TextView score, Guideline startGuideline,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.certificates = certificates;
    this.endGuideline = endGuideline;
    this.filter = filter;
    this.filterTitle = filterTitle;
    this.header = header;
    this.history = history;
    this.qr = qr;
    this.recyclerView = recyclerView;
    this.rules = rules;
    this.score = score;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
  }

  public abstract void setListener(@Nullable BonusesMainFragmentListener listener);

  @Nullable
  public BonusesMainFragmentListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and attachToRoot decides
   * whether the new hierarchy is added to it right away.
   */
  @NonNull
  public static FragmentBonusesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBonusesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding class from the layout resource, and
    // fragment_bonuses_main maps to this type.
    return (FragmentBonusesMainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bonuses_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBonusesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentBonusesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentBonusesMainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bonuses_main, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one. The view is expected to be the root
   * of a fragment_bonuses_main hierarchy.
   */
  public static FragmentBonusesMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBonusesMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentBonusesMainBinding)bind(component, view, R.layout.fragment_bonuses_main);
  }
}
