/*
 * Exposes the comment, date and value text views of a bonus transaction row and keeps the
 * BonusTransaction they show. The subclass implements setTransaction, which marks the binding
 * dirty and schedules a rebind that writes the transaction's texts. getTransaction returns the
 * stored field, which is null until a transaction is set.
 */
package ru.selnetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selnetra.R;
import ru.selnetra.ui.bonus.history.BonusTransaction;

/**
 * Holds the views of R.layout.item_transaction; mTransaction fills date, value and comment.
 */
public abstract class ItemTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;
  @NonNull
  public final TextView date;
  @NonNull
  public final TextView value;
  @Bindable
  protected BonusTransaction mTransaction;

  protected ItemTransactionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView date, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.date = date;
    this.value = value;
  }

  public abstract void setTransaction(@Nullable BonusTransaction transaction);

  @Nullable
  public BonusTransaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so a caller that needs no custom binding adapters can
    // pass only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching. The caller must add the root to a container
    // itself, and the root's layout_ attributes get no parent to resolve against.
    return (ItemTransactionBinding) DataBindingUtil.inflate(inflater, R.layout.item_transaction, null, false, component);
  }
}
