/*
 * Activity base that drives one bottom sheet and a shadow view. setupBottomSheet attaches the
 * behaviour, showBottomSheet expands or collapses it, and back or a shadow tap collapses an
 * expanded sheet before the activity itself is closed. The layout must contain a view with id
 * shadow, since it is used without a null check.
 */
package ru.selnetra.ui.base

import android.annotation.SuppressLint
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.selnetra.R
import ru.selnetra.util.hideKeyboard

/**
 * Активити с нижним BottomSheet и кнопкой СТРЕЛКА_НАЗАД на тулбаре.
 * Данная кнопка закрывает модульное окно BottomSheet на экране.
 */
open class BaseBottomSheetActivity : BaseActivity() {

    private var bottomSheet: BottomSheetBehavior<View>? = null

    fun showBottomSheet(show: Boolean) {
        // Does nothing until setupBottomSheet has been called.
        this.bottomSheet?.let {
            if (show) {
                it.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                it.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    fun setupBottomSheet(bottomSheetView: View) {
        bottomSheet = BottomSheetBehavior.from(bottomSheetView)
        bottomSheet?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(view: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        findViewById<View>(R.id.shadow).visibility = View.GONE
                        // Collapsing hides the shadow and the keyboard, so typing stops when the
                        // sheet closes.
                        this@BaseBottomSheetActivity.hideKeyboard()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        findViewById<View>(R.id.shadow).visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // A drag requests the expanded state, so the sheet is pushed back open
                        // rather than left where the finger moves it.
                        showBottomSheet(true)
                    }
                }
            }
            override fun onSlide(view: View, slideOffset: Float) { }
        })
        findViewById<View>(R.id.shadow).setOnClickListener{ onBackPressed() }
    }

    /**
     * Обработка нажатия на кнопку СТРЕЛКА_НАЗАД на тулбаре.
     * Данная кнопка закрывает модульное окно BottomSheet на экране.
     */
    override fun onBackPressed() {
        bottomSheet?.let {
            // Only an expanded sheet consumes back; any other state falls through to super.
            if (it.state == BottomSheetBehavior.STATE_EXPANDED) {
                showBottomSheet(false)
                return
            }
        }
        super.onBackPressed()
    }
}
