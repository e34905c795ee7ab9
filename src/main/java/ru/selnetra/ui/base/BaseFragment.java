package ru.selnetra.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.selnetra.util.LogExtensionsKt;

/**
 * Base of every fragment: inflates the layout a subclass sets in layoutResourceId, and like
 * BaseActivity runs onUpdate on every start.
 */
public class BaseFragment extends Fragment {

    private int layoutResourceId;

    public int getLayoutResourceId() {
        return layoutResourceId;
    }

    public void setLayoutResourceId(int layoutResourceId) {
        this.layoutResourceId = layoutResourceId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutResourceId, container, false);
    }

    /**
     * The fragment's view; throws IllegalStateException before onCreateView or after the view is
     * destroyed (androidx.fragment 1.0 has no requireView of its own).
     */
    @NonNull
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " has no view");
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        update();
    }

    /**
     * Does nothing once the view is gone, e.g. for a request's reply after the user switched tabs.
     */
    public void update() {
        if (getView() != null) onUpdate();
    }

    public void onUpdate() {
        LogExtensionsKt.log(this, "onUpdate");
    }
}
