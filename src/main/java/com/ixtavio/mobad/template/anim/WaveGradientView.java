/*
 * Draws a wave. A quadratic curve runs from the top-left corner to the top-right corner and dips
 * toward a control point 68dp down at the centre. The area below the curve is filled with the
 * accent colour at alpha 178. A thin band that follows the curve is painted with a repeating
 * horizontal gradient built from the start, blend and end colours. The three curve points stay at
 * the origin until onSizeChanged sets them from the view width. onDraw rebuilds both paths and the
 * shader on every call.
 */
package com.ixtavio.mobad.template.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.ixtavio.cmn.an.ui.screen.DisplayUtils;

public class WaveGradientView extends View {
  private int[] colors;
  private float[] positions;
  private Paint fillPaint;
  private Paint strokePaint;
  private Paint outlinePaint;
  private LinearGradient gradient;

  private int midX;
  private int waveHeight;
  private int bottomOffset;
  private int inset;

  private PointF startPoint;
  private PointF endPoint;
  private PointF controlPoint;
  private int startColor;
  private int endColor;
  private int accentColor;
  private int blendColor;

  public WaveGradientView(final Context context, final int accentColor, final int startColor, final int endColor) {
    super(context);

    this.accentColor = accentColor;
    this.startColor = startColor;
    this.endColor = endColor;
    // startColor is composited over endColor, giving the middle stop of the gradient.
    blendColor = ColorUtils.compositeColors(startColor, endColor);

    Paint paint;
    PointF pointF;
    int color = ColorUtils.setAlphaComponent(accentColor, 178);
    // The stops run end, end, blend, start, end, end, so the band shows the start colour near 0.7
    // and the end colour near both edges.
    this.colors = new int[]{endColor, endColor, blendColor, startColor, endColor, endColor};
    this.positions = new float[]{0.01F, 0.18F, 0.38F, 0.7F, 0.92F, 0.1F};

    paint = new Paint();
    this.fillPaint = paint;
    paint.setColor(color);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setAntiAlias(true);

    pointF = new PointF(0, 0);
    this.startPoint = pointF;
    pointF = new PointF(0, 0);
    this.endPoint = pointF;
    pointF = new PointF(0, 0);
    this.controlPoint = pointF;

    int strokeWidth = DisplayUtils.dpToPx(getContext(), 10);

    float[] outHSL = new float[3];
    // This keeps the accent's hue but forces saturation to 0.35 and lightness to 0.8, giving the
    // colour used by outlinePaint.
    ColorUtils.colorToHSL(this.accentColor, outHSL);
    outHSL[1] = 0.35F;
    outHSL[2] = 0.8F;
    int color2 = ColorUtils.HSLToColor(outHSL);

    paint = new Paint();
    this.strokePaint = paint;
    strokePaint.setAntiAlias(true);
    strokePaint.setStyle(Paint.Style.FILL);
    strokePaint.setStrokeWidth(strokeWidth);
    paint = new Paint();
    this.outlinePaint = paint;
    outlinePaint.setAntiAlias(true);
    outlinePaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 1));
    outlinePaint.setColor(color2);
    outlinePaint.setStyle(Paint.Style.STROKE);

    this.waveHeight = DisplayUtils.dpToPx(getContext(), 68);
    this.bottomOffset = DisplayUtils.dpToPx(getContext(), 16);
    this.inset = DisplayUtils.dpToPx(getContext(), 9);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The gradient runs horizontally along the bottom edge from x=0 to the width and repeats
    // beyond it.
    this.gradient = new LinearGradient(0.0F, this.getMeasuredHeight(), this.getMeasuredWidth(), this.getMeasuredHeight(), this.colors, this.positions, Shader.TileMode.REPEAT);
    this.strokePaint.setShader(this.gradient);

    // fill
    Path path = new Path();
    path.moveTo(startPoint.x, startPoint.y);
    path.quadTo(controlPoint.x, controlPoint.y, endPoint.x, endPoint.y);
    // The path drops from the curve's right end to the bottom edge and returns along it, so the
    // fill covers everything under the curve.
    path.lineTo(endPoint.x, getMeasuredHeight());
    path.lineTo(0F, getMeasuredHeight());
    path.close();
    canvas.drawPath(path, fillPaint);

    // stroke
    path = new Path();
    path.moveTo(startPoint.x, startPoint.y);
    path.quadTo(controlPoint.x, controlPoint.y, endPoint.x, endPoint.y);
    // The lower edge of the band starts at bottomOffset − inset, which is 16dp − 9dp = 7dp, at
    // both ends. Its control point is 84dp down, so at the centre the lower edge reaches 0.25·7 +
    // 0.5·84 + 0.25·7 = 45.5dp. The upper curve reaches 0.5·68 = 34dp there, so the band is about
    // 7dp thick at the ends and 11.5dp thick in the middle.
    path.lineTo(endPoint.x, bottomOffset - inset);
    path.quadTo(controlPoint.x, controlPoint.y + bottomOffset, startPoint.x, startPoint.y + bottomOffset - inset);
    path.close();
    canvas.drawPath(path, strokePaint);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Only the width matters here. The control point sits at the horizontal centre, and its depth
    // is the fixed waveHeight, whatever the height.
    this.midX = w / 2;
    startPoint.x = 0.0F;
    startPoint.y = 0.0F;
    endPoint.x = w;
    endPoint.y = 0.0F;
    controlPoint.x = midX;
    controlPoint.y = waveHeight;
  }
}
