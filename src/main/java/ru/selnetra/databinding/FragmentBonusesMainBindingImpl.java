/*
 * Concrete binding for the bonuses main layout. The constructor finds every view by slot index and
 * builds four click callbacks, each tagged with a source id. It then requests a full rebind.
 * executeBindings attaches those callbacks to the rules, history, certificates and qr texts. A
 * click comes back through _internalCallbackOnClick, which calls the matching method on whatever
 * listener is current at that moment. mDirtyFlags is the shared state between the setters and
 * executeBindings, and every access to it takes the instance lock.
 */
package ru.selnetra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.selnetra.R;
import ru.selnetra.generated.callback.OnClickListener;
import ru.selnetra.ui.bonus.BonusesMainFragmentListener;

/**
 * Implements the callback listener interface so the four OnClickListener objects can send clicks
 * back here with their source id.
 */
public class FragmentBonusesMainBindingImpl extends FragmentBonusesMainBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slot indices 5 through 13 in the bindings array. Slots 0 to 4 are left for
    // the root and the four tagged clickable texts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 5);
    sViewsWithIds.put(R.id.start_guideline, 6);
    sViewsWithIds.put(R.id.end_guideline, 7);
    sViewsWithIds.put(R.id.score, 8);
    sViewsWithIds.put(R.id.subtitle, 9);
    sViewsWithIds.put(R.id.filter, 10);
    sViewsWithIds.put(R.id.filter_title, 11);
    sViewsWithIds.put(R.id.arrow, 12);
    sViewsWithIds.put(R.id.recycler_view, 13);
  }

  /**
   * Bit 0x1 marks a listener change and bit 0x2 marks a full rebind. The starting value of -1 has
   * every bit set until invalidateAll overwrites it.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public FragmentBonusesMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 14 slots, matching indices 0 through 13: the root, four tagged texts and nine
    // id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentBonusesMainBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[12]
        , (TextView) bindings[3]
        , (Guideline) bindings[7]
        , (CardView) bindings[10]
        , (TextView) bindings[11]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[13]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (Guideline) bindings[6]
        , (TextView) bindings[9]
        );
    // Clears the tags that marked these views for lookup once they have been mapped, so those tags
    // do not stay on the views.
    this.certificates.setTag(null);
    this.history.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.qr.setTag(null);
    this.rules.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    mCallback5 = new OnClickListener(this, 4);
    mCallback4 = new OnClickListener(this, 3);
    mCallback3 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, so any pending 0x1 is replaced. This is harmless because the
      // 0x2 pass reattaches everything.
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
    // Variable id 2 is the listener. Any other id is rejected with false so the caller knows it
    // was not applied.
    if (2 == variableId) {
      setListener((BonusesMainFragmentListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable BonusesMainFragmentListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Only marks 0x1, and executeBindings acts on 0x2 alone. The callbacks therefore stay
      // attached and pick up the new listener when the next click happens.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the listener property changed, before the rebind runs.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setter that runs during this pass marks
    // bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.selnetra.ui.bonus.BonusesMainFragmentListener listener = mListener;

    // Attaches the click listeners only on a full rebind. For example, after setListener alone the
    // flags are 0x1, 0x1 & 0x2 is 0, and nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.certificates.setOnClickListener(mCallback4);
      this.history.setOnClickListener(mCallback3);
      this.qr.setOnClickListener(mCallback5);
      this.rules.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // Dispatches by source id. Each branch reads mListener once into a local, so the null check
    // and the call use the same reference. When the listener is null the click does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        ru.selnetra.ui.bonus.BonusesMainFragmentListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


          listener.onRulesClicked();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        ru.selnetra.ui.bonus.BonusesMainFragmentListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


          listener.onQrClicked();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        ru.selnetra.ui.bonus.BonusesMainFragmentListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


          listener.onCertificatesClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        ru.selnetra.ui.bonus.BonusesMainFragmentListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


          listener.onHistoryClicked();
        }
        break;
      }
    }
  }
}
