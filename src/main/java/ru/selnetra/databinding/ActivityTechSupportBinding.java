/*
 * Holds typed references to the views of the activity_tech_support layout: four text inputs, the
 * TextInputLayout wrapping each one, and a send button. There is no bindable model, so the class
 * gives code only direct access to the widgets. The static inflate and bind methods create an
 * instance through DataBindingUtil. The overloads without a DataBindingComponent use the default
 * component.
 */
package ru.selnetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.selnetra.R;

/**
 * Abstract; a subclass locates the views and hands them over through the constructor.
 */
public abstract class ActivityTechSupportBinding extends ViewDataBinding {

    /** Поля ввода *************************************************** */
    public final TextInputEditText tfTechSupportName;  /** Имя */
    public final TextInputEditText tfTechSupportCity;  /** Город */
    public final TextInputEditText tfTechSupportPhone;  /** Телефон */
    public final TextInputEditText tfTechSupportProblemDescription;  /** Описание проблемы */
    /** Поля ввода *************************************************** */

    /** Уведомления ошибки ввода ************************************* */
    public final TextInputLayout layoutTechSupportName;  /** Имя */
    public final TextInputLayout layoutTechSupportCity;  /** Город */
    public final TextInputLayout layoutTechSupportPhone;  /** Телефон */
    public final TextInputLayout layoutTechSupportProblemDescription;  /** Описание проблемы */
    /** Уведомления ошибки ввода ************************************* */

    public final MaterialButton btnTechSupportSend;

    /**
     * The parameter order is the button, then the layouts and the inputs each sorted by field
     * name, which differs from the field order. Views must be passed in this order or the fields
     * point at the wrong widgets.
     */
    protected ActivityTechSupportBinding(DataBindingComponent _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         MaterialButton btnTechSupportSend,
                                         TextInputLayout layoutTechSupportCity, TextInputLayout layoutTechSupportName,
                                         TextInputLayout layoutTechSupportPhone, TextInputLayout layoutTechSupportProblemDescription,
                                         TextInputEditText tfTechSupportCity, TextInputEditText tfTechSupportName,
                                         TextInputEditText tfTechSupportPhone, TextInputEditText tfTechSupportProblemDescription) {
        // The base class sizes its tracking of observed fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTechSupportSend = btnTechSupportSend;
        this.layoutTechSupportCity = layoutTechSupportCity;
        this.layoutTechSupportName = layoutTechSupportName;
        this.layoutTechSupportPhone = layoutTechSupportPhone;
        this.layoutTechSupportProblemDescription = layoutTechSupportProblemDescription;
        this.tfTechSupportCity = tfTechSupportCity;
        this.tfTechSupportName = tfTechSupportName;
        this.tfTechSupportPhone = tfTechSupportPhone;
        this.tfTechSupportProblemDescription = tfTechSupportProblemDescription;
    }

    @NonNull
    public static ActivityTechSupportBinding inflate(@NonNull LayoutInflater _inflater,
                                                     @Nullable ViewGroup _parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the default DataBindingComponent.
        return inflate(_inflater, _parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTechSupportBinding inflate(@NonNull LayoutInflater _inflater,
                                                     @Nullable ViewGroup _parent, boolean attachToParent,
                                                     @Nullable DataBindingComponent _bindingComponent) {
        // DataBindingUtil picks the binding class registered for R.layout.activity_tech_support,
        // hence the cast. With attachToParent true, the root is added to _parent.
        return (ActivityTechSupportBinding)DataBindingUtil.<ActivityTechSupportBinding>inflate(_inflater, R.layout.activity_tech_support, _parent, attachToParent, _bindingComponent);
    }
    @NonNull
    public static ActivityTechSupportBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTechSupportBinding inflate(@NonNull LayoutInflater _inflater,
                                                     @Nullable DataBindingComponent _bindingComponent) {
        // No parent and no attaching, so the caller must place the returned root view in a
        // hierarchy itself.
        return (ActivityTechSupportBinding)DataBindingUtil.<ActivityTechSupportBinding>inflate(_inflater, R.layout.activity_tech_support, null, false, _bindingComponent);
    }
    public static ActivityTechSupportBinding bind(@NonNull View _root) {
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTechSupportBinding bind(@NonNull View _root,
                                                  @Nullable DataBindingComponent _bindingComponent) {
        // Wraps a view already inflated from activity_tech_support; the layout id selects the
        // matching binding class.
        return (ActivityTechSupportBinding)bind(_bindingComponent, _root, R.layout.activity_tech_support);
    }
}
