/*
 * Fills a bonus transaction row from a BonusTransaction. setTransaction, or setVariable with id 6,
 * stores the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings then reads and clears the bits under the lock. It writes the formatted
 * date, the formatted value and the comment into their text views.
 */
package ru.selnetra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.selnetra.ui.bonus.history.BonusTransaction;

public class ItemTransactionBindingImpl extends ItemTransactionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id map is needed because every view used here, root included, is located through its
    // binding tag, filling slots 0 to 3.
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1: transaction changed; 0x2: full rebind.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout mboundView0;

  public ItemTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // The base constructor takes comment, date, value, so slot 2 supplies the comment, slot 1 the
    // date and slot 3 the value.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.comment.setTag(null);
    this.date.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setTransaction((BonusTransaction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTransaction(@Nullable BonusTransaction Transaction) {
    this.mTransaction = Transaction;
    synchronized(this) {
      // OR keeps a pending full-rebind bit, so a transaction set right after construction still
      // leads to one pass covering everything.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String transactionDateFormatted = null;
    String transactionValueFormatted = null;
    String transactionComment = null;
    BonusTransaction transaction = mTransaction;

    // 0x3 covers both a changed transaction and a full pass. With a null transaction, all three
    // texts are set to null, which clears whatever the views showed before.
    if ((dirtyFlags & 0x3L) != 0) {
      if (transaction != null) {
        transactionDateFormatted = transaction.getDateFormatted();
        // Unlike the date and the comment, the value formatting needs a Context, which is taken
        // from the root view.
        transactionValueFormatted = transaction.getValueFormatted(getRoot().getContext());
        transactionComment = transaction.getComment();
      }
      TextViewBindingAdapter.setText(this.comment, transactionComment);
      TextViewBindingAdapter.setText(this.date, transactionDateFormatted);
      TextViewBindingAdapter.setText(this.value, transactionValueFormatted);
    }
  }
}
