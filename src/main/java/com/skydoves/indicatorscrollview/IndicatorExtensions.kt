package com.skydoves.indicatorscrollview

import android.content.Context
import android.view.View

/**
 * [IndicatorItem] Dsl Builder for [IndicatorItem].
 */
@IndicatorItemDsl
inline fun indicatorItem(target: View, block: IndicatorItem.Builder.() -> Unit): IndicatorItem =
  IndicatorItem.Builder(target).apply(block).build()

/**
 * [IndicatorView] Dsl Builder for [IndicatorView].
 */
@IndicatorViewDsl
inline fun indicatorView(context: Context, block: IndicatorView.Builder.() -> Unit): IndicatorView =
  IndicatorView.Builder(context).apply(block).build()
