package com.skydoves.indicatorscrollview

import android.content.Context
import android.graphics.Point

/** Retrieves display size width and height. */
internal fun Context.displaySize(): Point =
  Point(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
