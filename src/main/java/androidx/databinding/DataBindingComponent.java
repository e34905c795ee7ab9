package androidx.databinding;

/**
 * Written by the data binding compiler into every app: one getter per class with instance binding
 * adapters; empty, as all of this app's adapters are static.
 */
public interface DataBindingComponent {
}
