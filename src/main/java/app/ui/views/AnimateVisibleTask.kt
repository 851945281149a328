/*
 * A Runnable that reveals a ConstraintLayout with an animated transition. When run, it builds a
 * TransitionSet of the given duration, adding a Y-axis shared-axis motion and a fade if those
 * flags are set, and attaches the listener wrapped in AnimateVisibleListener. It then starts a
 * delayed transition on the parent and makes the view VISIBLE.
 */
package app.ui.views

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.transition.MaterialSharedAxis
import com.obvario.nnzwyh.ext.AnimateVisibleListener

class AnimateVisibleTask(
    layout: ConstraintLayout,
    private val duration: Long,
    private val sharedAxis: Boolean,
    private val fade: Boolean,
    private val listener: () -> Unit
) : Runnable {

    private val view = layout

    override fun run() {
        // The view must be attached to a ViewGroup, because a null parent makes this cast throw.
        val parent = view.parent as ViewGroup
        val transition = TransitionSet().setDuration(duration)
        if (sharedAxis) transition.addTransition(MaterialSharedAxis(MaterialSharedAxis.Y, false))
        if (fade) transition.addTransition(Fade())
        TransitionManager.beginDelayedTransition(parent, transition.addListener(AnimateVisibleListener(listener)))
        // Visibility changes after beginDelayedTransition so that the transition animates this
        // change.
        view.visibility = View.VISIBLE
    }
}
