/*
 * Paints two large gradient circles, one centred on the left edge and one on the right edge.
 * Nothing is drawn until setGradient has supplied both the colour and the position arrays. The
 * stored arrays take effect on the next draw, which rebuilds the shader each time.
 */
package com.ixtavio.mobad.template.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import com.ixtavio.cmn.an.ui.screen.DisplayUtils;

public class CircleGradientView extends View {
  private int[] colors;
  private float[] positions;
  private Paint paint;
  private LinearGradient gradient;

  /**
   * Returns this for chaining; the Paint starts with the FILL style.
   */
  public CircleGradientView setPaintStyle(Paint.Style stype) {
    paint.setStyle(stype);
    return this;
  }

  public void setGradient(int[] colors, float[] positions) {
    this.colors = colors;
    this.positions = positions;
  }

  public CircleGradientView(Context context) {
    super(context);
    paint = new Paint();
    paint.setAntiAlias(true);
  }

  @Override
  public void onDraw(final Canvas canvas) {
    if (colors == null || positions == null) {
      return;
    }
    int offset;
    // The first gradient runs from top to bottom over the view's measured height.
    gradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), colors, positions, Shader.TileMode.CLAMP);
    paint.setShader(gradient);

    offset = DisplayUtils.dpToPx(getContext(), 180);
    // With offset at 180dp, this circle is centred at (0, 180dp) with a 210dp radius, so most of
    // it lies beyond the left edge.
    canvas.drawCircle(0, offset, offset + DisplayUtils.dpToPx(getContext(), 30), paint);
    // The gradient is reversed for the second circle, running from the bottom-right corner to the
    // top-left. That circle mirrors the first, centred at (width, height − 180dp).
    gradient = new LinearGradient(getMeasuredWidth(), getMeasuredHeight(), 0, 0, colors, positions, Shader.TileMode.CLAMP);
    paint.setShader(gradient);
    canvas.drawCircle(getMeasuredWidth(), getMeasuredHeight() - offset, offset + DisplayUtils.dpToPx(getContext(), 30), paint);

  }


}
