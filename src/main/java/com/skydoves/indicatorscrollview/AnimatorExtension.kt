/*
 * Internal Animator helpers: one attaches a block to run when the animation ends, and the other
 * maps an IndicatorAnimation value to a linear, accelerate or bounce interpolator.
 */
package com.skydoves.indicatorscrollview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator

/** appends action to the [Animator] end. */
internal inline fun Animator.doAfterFinishLift(
  crossinline doAfterLift: () -> Unit
) {
  // Each call adds its own listener, so repeated calls on one Animator run every block at the end.
  // Android also calls onAnimationEnd after cancel().
  addListener(object : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
      super.onAnimationEnd(animation)
      doAfterLift.invoke()
    }
  })
}

/** applies an interpolator matching [IndicatorAnimation] to the [Animator]. */
internal fun Animator.applyInterpolator(indicatorAnimation: IndicatorAnimation) {
  // Any value not matched here leaves the animator's current interpolator unchanged.
  when (indicatorAnimation) {
    IndicatorAnimation.NORMAL -> interpolator = LinearInterpolator()
    IndicatorAnimation.ACCELERATE -> interpolator = AccelerateInterpolator()
    IndicatorAnimation.BOUNCE -> interpolator = BounceInterpolator()
    else -> {}
  }
}
