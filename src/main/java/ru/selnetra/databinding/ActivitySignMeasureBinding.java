/*
 * Exposes typed references to the views of the activity_sign_measure layout: six text inputs, the
 * TextInputLayout that wraps each one, a sign button and a hint text view. It also holds a
 * bindable SignMeasureInfo model, which a subclass pushes into the inputs and updates from user
 * edits. The static inflate and bind methods create or attach an instance through DataBindingUtil.
 * The overloads that take no DataBindingComponent pass the default component.
 */
package ru.selnetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.selnetra.R;
import ru.selnetra.vo.SignMeasureInfo;

/**
 * Abstract because the model setter and the rebinding that follows it are left to a subclass; this
 * class only holds view references and the model slot.
 */
public abstract class ActivitySignMeasureBinding extends ViewDataBinding {

    /** Поля ввода *************************************************** */
    public final TextInputEditText tfSignMeasureDate;  /** Дата */
    public final TextInputEditText tfSignMeasureTime;  /** Время */
    public final TextInputEditText tfSignMeasureAddress;  /** Адрес */
    public final TextInputEditText tfSignMeasureLastName;  /** Фамилия */
    public final TextInputEditText tfSignMeasureFirstName;  /** Имя */
    public final TextInputEditText tfSignMeasurePhoneNumber;  /** Номер телефона */
    /** Поля ввода *************************************************** */

    /** Уведомления ошибки ввода ************************************* */
    public final TextInputLayout layoutSignMeasureDate;  /** Дата */
    public final TextInputLayout layoutSignMeasureTime;  /** Время */
    public final TextInputLayout layoutSignMeasureAddress;  /** Адрес */
    public final TextInputLayout layoutSignMeasureLastName;  /** Фамилия */
    public final TextInputLayout layoutSignMeasureFirstName;  /** Имя */
    public final TextInputLayout layoutSignMeasurePhoneNumber;  /** Номер телефона */
    /** Уведомления ошибки ввода ************************************* */

    public final MaterialButton btnSignMeasureSign;
    /**
     * Typed as a plain TextView rather than a MaterialButton, so only TextView members are
     * reachable without a cast.
     */
    public final TextView btnSignMeasureHint;
    /**
     * Model returned by getSignMeasureInfo. It is null until a subclass setter stores a value.
     */
    @Bindable
    protected SignMeasureInfo mSignMeasureInfo;

    /**
     * The parameters come in a different order from the field declarations: hint and button first,
     * then the layouts and the inputs, each sorted by field name. A subclass must pass views in
     * this parameter order or the fields will point at the wrong widgets.
     */
    protected ActivitySignMeasureBinding(DataBindingComponent _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         TextView btnSignMeasureHint, MaterialButton btnSignMeasureSign,
                                         TextInputLayout layoutSignMeasureAddress, TextInputLayout layoutSignMeasureDate,
                                         TextInputLayout layoutSignMeasureFirstName, TextInputLayout layoutSignMeasureLastName,
                                         TextInputLayout layoutSignMeasurePhoneNumber, TextInputLayout layoutSignMeasureTime,
                                         TextInputEditText tfSignMeasureAddress, TextInputEditText tfSignMeasureDate,
                                         TextInputEditText tfSignMeasureFirstName, TextInputEditText tfSignMeasureLastName,
                                         TextInputEditText tfSignMeasurePhoneNumber, TextInputEditText tfSignMeasureTime) {
        // The base class uses _localFieldCount to size its tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignMeasureHint = btnSignMeasureHint;
        this.btnSignMeasureSign = btnSignMeasureSign;
        this.layoutSignMeasureAddress = layoutSignMeasureAddress;
        this.layoutSignMeasureDate = layoutSignMeasureDate;
        this.layoutSignMeasureFirstName = layoutSignMeasureFirstName;
        this.layoutSignMeasureLastName = layoutSignMeasureLastName;
        this.layoutSignMeasurePhoneNumber = layoutSignMeasurePhoneNumber;
        this.layoutSignMeasureTime = layoutSignMeasureTime;
        this.tfSignMeasureAddress = tfSignMeasureAddress;
        this.tfSignMeasureDate = tfSignMeasureDate;
        this.tfSignMeasureFirstName = tfSignMeasureFirstName;
        this.tfSignMeasureLastName = tfSignMeasureLastName;
        this.tfSignMeasurePhoneNumber = tfSignMeasurePhoneNumber;
        this.tfSignMeasureTime = tfSignMeasureTime;
    }

    /**
     * Implementations store the model and schedule a rebind so that the inputs show its values.
     */
    public abstract void setSignMeasureInfo(@Nullable SignMeasureInfo signMeasureInfo);

    @Nullable
    public SignMeasureInfo getSignMeasureInfo() {
        return mSignMeasureInfo;
    }

    @NonNull
    public static ActivitySignMeasureBinding inflate(@NonNull LayoutInflater _inflater,
                                                     @Nullable ViewGroup _parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the application-wide default
        // DataBindingComponent.
        return inflate(_inflater, _parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignMeasureBinding inflate(@NonNull LayoutInflater _inflater,
                                                     @Nullable ViewGroup _parent, boolean attachToParent, @Nullable DataBindingComponent _bindingComponent) {
        // DataBindingUtil picks the binding class registered for R.layout.activity_sign_measure,
        // hence the cast. When attachToParent is true, the inflated root is added to _parent.
        return (ActivitySignMeasureBinding)DataBindingUtil.<ActivitySignMeasureBinding>inflate(_inflater, R.layout.activity_sign_measure, _parent, attachToParent, _bindingComponent);
    }
    @NonNull
    public static ActivitySignMeasureBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignMeasureBinding inflate(@NonNull LayoutInflater _inflater,
                                                     @Nullable DataBindingComponent _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivitySignMeasureBinding)DataBindingUtil.<ActivitySignMeasureBinding>inflate(_inflater, R.layout.activity_sign_measure, null, false, _bindingComponent);
    }
    public static ActivitySignMeasureBinding bind(@NonNull View _root) {
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignMeasureBinding bind(@NonNull View _root,
                                                  @Nullable DataBindingComponent _bindingComponent) {
        // Wraps a view that was already inflated from activity_sign_measure; the layout id is
        // passed so that the matching binding class is chosen.
        return (ActivitySignMeasureBinding)bind(_bindingComponent, _root, R.layout.activity_sign_measure);
    }
}
