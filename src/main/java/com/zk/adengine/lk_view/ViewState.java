/*
 * Plain holder of drawing state: bounds, corner and origin points, scale, paint, edge coordinates
 * and rotation, all public, with no logic.
 */
package com.zk.adengine.lk_view;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

public class ViewState {
    public Rect bounds;

    public Point topLeft;

    public Point topRight;

    public Point bottomRight;

    public Point origin;

    public float scale;

    public Paint paint;

    public float left;

    public float top;

    public float right;

    public float bottom;

    public float rotation;
}
