/*
 * Draws a path as a faint red stroke and lays a stronger red stroke over its leading part,
 * covering the fraction of its length last given to setProgress. setPath stores the path and a
 * PathMeasure for it and resets progress to zero. onDraw then cuts the leading segment from that
 * measure on every frame, so callers only push progress values.
 */
package com.tordatix.ui.view.suspend.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import com.tordatix.utils.dp2px

class PathOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val basePaint: Paint = Paint().apply {
        color = Color.RED
        // Alpha is set after color because setColor also replaces the alpha channel; swapping the
        // two lines would draw at full opacity.
        alpha = 58
        style = Paint.Style.STROKE
        strokeWidth = 8f.dp2px()
        isAntiAlias = true
    }

    private val progressPaint: Paint = Paint().apply {
        color = Color.RED
        style = Paint.Style.STROKE
        alpha = 128
        strokeWidth = 8f.dp2px()
        isAntiAlias = true
    }

    private var pathMeasure: PathMeasure? = null
    private var progressPath: Path = Path()
    private var currentProgress: Float = 0f
    private var basePath: Path? = null

    fun setPath(path: Path, cycleDuration: Long) {
        this.basePath = path
        // With forceClosed false no closing edge is added to the length, and PathMeasure's length
        // covers only the path's first contour, so a multi-contour path shows progress on that
        // contour alone.
        pathMeasure = PathMeasure(path, false)
        currentProgress = 0f
        progressPath.reset()
        invalidate()
    }

    fun setProgress(progress: Float) {
        // Out-of-range values are clamped, so the segment never runs past either end of the path.
        currentProgress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        basePath?.let { path ->
            canvas.drawPath(path, basePaint)

            pathMeasure?.let { measure ->
                val totalLength = measure.length

                if (totalLength > 0) {
                    // For a path 400 px long at progress 0.25, the segment runs from 0 to 100 px.
                    val currentLength = totalLength * currentProgress
                    // getSegment appends to progressPath, so it is cleared first; a drop in
                    // progress shortens the drawn stroke.
                    progressPath.reset()
                    measure.getSegment(0f, currentLength, progressPath, true)
                    canvas.drawPath(progressPath, progressPaint)
                }
            }
        }
    }
}
