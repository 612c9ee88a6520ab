/*
 * Moves particle rectangles along random cubic Bezier paths while shrinking them, and removes each
 * one once its size reaches zero. Each ViewState's fields are reused for this: rotation holds the
 * path length, scale holds the progress, origin, topRight, bottomRight and topLeft hold the
 * control points, and right and bottom hold the size. On each updateParticles call, progress
 * advances by the view's speed, the position is taken at t = scale / rotation, and bounds are
 * rewritten. The shared Paint is anti-aliased with a solid blur.
 */
package com.zk.adengine.lk_view;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ParticleEmitter {
    public Paint paint;
    public Random random = new Random();

    public ParticleEmitter() {
        initPaint();
    }

    public final int randomSign(int originVal) {
        return this.random.nextBoolean() ? originVal : -originVal;
    }

    public Paint getPaint() {
        return this.paint;
    }

    // Random point on the circle of the given radius around (x, y)
    public final Point randomPointInCircle(int x, int y, int radius) {
        if (radius <= 0) {
            radius = 1;
        }
        // nextInt needs a positive bound, which is why radius is clamped above. deductY completes
        // a right triangle, so radius 5 and deductX 3 give deductY 4 and the point (x±3, y±4).
        int deductX = this.random.nextInt(radius);
        int deductY = (int) Math.sqrt((radius * radius) - (deductX * deductX));
        int randomX = x + randomSign(deductX);
        int randomY = y + randomSign(deductY);
        return new Point(randomX, randomY);
    }

    public final void initPaint() {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setMaskFilter(new BlurMaskFilter(5.0f, BlurMaskFilter.Blur.SOLID));
    }

    public final int randomRange(int range, int randomSeed) {
        // Any nonzero seed divides range by four. The final range must stay positive for nextInt,
        // so a range below 4 combined with a nonzero seed gives a bound of 0.
        if (randomSeed != 0) {
            range /= 4;
        }
        return this.random.nextInt(range);
    }

    // Point on the cubic Bezier curve p0..p3 at parameter t
    public final Point bezierPoint(float t, Point p0, Point p1, Point p2, Point p3) {
        // Cubic Bernstein weights are used, so t = 0 returns p0 and t = 1 returns p3. Each partial
        // sum is truncated to int, which can shift the result by a few pixels.
        float oneMinusT = 1.0f - t;
        float tSquared = t * t;
        float oneMinusTSquared = oneMinusT * oneMinusT;
        float oneMinusTCubed = oneMinusTSquared * oneMinusT;
        float tCubed = tSquared * t;
        Point bezierPoint = new Point();
        bezierPoint.x = (int) (p0.x * oneMinusTCubed);
        bezierPoint.y = (int) (p0.y * oneMinusTCubed);
        float coefP1 = oneMinusTSquared * 3.0f * t;
        bezierPoint.x = (int) (bezierPoint.x + p1.x * coefP1);
        bezierPoint.y = (int) (bezierPoint.y + coefP1 * p1.y);
        float coefP2 = oneMinusT * 3.0f * tSquared;
        bezierPoint.x = (int) (bezierPoint.x + p2.x * coefP2);
        bezierPoint.y = (int) (bezierPoint.y + coefP2 * p2.y);
        bezierPoint.x = (int) (bezierPoint.x + p3.x * tCubed);
        bezierPoint.y = (int) (bezierPoint.y + tCubed * p3.y);
        return bezierPoint;
    }

    public void updateParticles(List<ViewState> layers, ParticleView particleView) {
        if (particleView == null) {
            return;
        }
        Iterator<ViewState> iterator = layers.iterator();
        while (iterator.hasNext()) {
            ViewState curIdle = iterator.next();
            if (curIdle.rotation == 0.0f) {
                // nextInt(15) is nonzero in 14 of 15 cases, and the range is then viewType / 16.
                // For example, viewType 80 gives a rotation from 1 to 5.
                curIdle.rotation = randomRange(particleView.viewType / 4, this.random.nextInt(15)) + 1;
            }
            if (curIdle.scale == 0.0f) {
                // nextInt needs moveRadius to be positive.
                int moveRadius = (int) (particleView.viewType / particleView.moveRadiusExp.getValue());
                curIdle.origin = new Point((int) curIdle.left, (int) curIdle.top);
                // The path ends at topLeft, which lies rotation pixels from the particle's
                // original top-left corner.
                curIdle.topLeft = randomPointInCircle(curIdle.origin.x, curIdle.origin.y, (int) curIdle.rotation);
                curIdle.topRight = randomPointInCircle(curIdle.origin.x, curIdle.origin.y, this.random.nextInt(moveRadius));
                curIdle.bottomRight = randomPointInCircle(curIdle.topLeft.x, curIdle.topLeft.y, this.random.nextInt(moveRadius));
            }
            curIdle.scale += particleView.speekSecExp.getValue();
            // The argument order makes topRight and bottomRight the inner control points, running
            // from origin to topLeft.
            Point point = bezierPoint(curIdle.scale / curIdle.rotation, curIdle.origin, curIdle.topRight, curIdle.bottomRight, curIdle.topLeft);
            if (curIdle.scale <= curIdle.rotation) {
                float reduceSize = particleView.reduceSizeExp.getValue();
                curIdle.right -= reduceSize;
                curIdle.bottom -= reduceSize;
            } else if (curIdle.scale >= curIdle.rotation) {
                curIdle.scale = 0.0f;
                curIdle.rotation = 0.0f;
                curIdle.right = 0.0f;
                curIdle.bottom = 0.0f;
            }
            curIdle.bounds.left = point.x;
            curIdle.bounds.top = point.y;
            Rect rect = curIdle.bounds;
            rect.right = point.x + ((int) curIdle.right);
            Rect rect2 = curIdle.bounds;
            // The height also uses right, so the bounds are square.
            rect2.bottom = point.y + ((int) curIdle.right);
            // The iterator's remove is used, which is safe while iterating the list.
            if (curIdle.right <= 0.0f || curIdle.bottom <= 0.0f) {
                iterator.remove();
            }
        }
    }
}
