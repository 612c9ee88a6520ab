/*
 * Extension form of PathUtil.getScaledPath, returning a new scaled copy of the receiver.
 */
package com.tordatix.utils

import android.graphics.Path

fun Path.scale(scale: Float) = PathUtil.getScaledPath(this, scale)
