/*
 * Returns a new Path scaled by the same factor on both axes about the origin, so (10, 20) at scale
 * 2 becomes (20, 40); the source path is left unchanged.
 */
package com.tordatix.utils

import android.graphics.Matrix
import android.graphics.Path

class PathUtil {
    companion object {
        fun getScaledPath(originalPath: Path, scale: Float): Path {
            val scaledPath = Path()
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            originalPath.transform(matrix, scaledPath)
            return scaledPath
        }
    }
}
