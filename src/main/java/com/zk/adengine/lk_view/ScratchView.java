/*
 * Maintains a scratch-off layer: an offscreen ARGB bitmap filled with a solid color or the image's
 * own bitmap, which strokes drawn with the round-capped paint wipe away, with stroke width taken
 * from the weight expression. The constructor registers the instance with the engine and starts a
 * dedicated handler thread. parseAttributes must run before initialize, and setView must be called
 * first too, because initialize reads weightExpression, xfermodeName and view.bitmapProvider.
 * scheduleCheck debounces percentChecker on that thread; it publishes the wiped percentage and
 * sets finished once clear_percent is reached.
 */
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.Engine;
import com.zk.adengine.lk_util.XfermodeUtils;

import org.xmlpull.v1.XmlPullParser;

public class ScratchView implements Expression.ExpressionListener {
	public String areaName;
	public Bitmap bitmap;
	public Canvas canvas;
	public Paint paint;
	public Expression weightExpression;
    public Expression clearPercentExpression;
	/**
	 * Volatile because percentChecker writes it on the handler thread while isFinished is called
	 * from elsewhere.
	 */
	public volatile boolean finished = false;
	public Image view;
	public int color;
	public String xfermodeName;
    public Engine sdk;
    /**
     * Records that the image bitmap was already copied into canvas, so the copy happens at most
     * once.
     */
    public boolean bitmapDrawn;
    public boolean recycled;

    public Handler handler;
    public HandlerThread handlerThread;

   public ScratchView(Engine sdk){
       this.sdk = sdk;
       this.sdk.scratchViews.add(this);
       this.handlerThread = new HandlerThread("brush_paint");
       this.handlerThread.start();
       this.handler = new Handler(handlerThread.getLooper());
   }

	@Override
	public void onValueChanged(String expressionAttribute, float result) {
		if(expressionAttribute == null)
			return;
		// Only weight changes touch the paint; clear_percent changes need no callback because
		// percentChecker reads its value on every run.
		if(expressionAttribute.equals("weight")){
			if(this.weightExpression != null){
				paint.setStrokeWidth(result);
			}	
		}
	}
	
	public void setView(Image imageView) {
		this.view = imageView;
	}
	
	public boolean parseAttributes(XmlPullParser parser) {
		try{
            this.areaName = parser.getAttributeValue(null, "name");

			String weight = parser.getAttributeValue(null, "weight");
			this.weightExpression = new Expression(sdk, "weight", weight, 0, this, true);

            String clearPercent = parser.getAttributeValue(null, "clear_percent");
            this.clearPercentExpression = new Expression(sdk, "clear_percent", clearPercent, 60, this, false);

			String color = parser.getAttributeValue(null, "color");
			String xfermode = parser.getAttributeValue(null, "xfermode");

			if(!TextUtils.isEmpty(color)){
				this.color = Color.parseColor(color);
			}

            // Clamps the threshold: a value above 100 becomes 100, and exactly 0 becomes 60, so
            // "150" gives 100 and "0" gives 60.
            if(clearPercentExpression.getValue() > 100){
                clearPercentExpression.setValue(100);
            }else if(clearPercentExpression.getValue() == 0f) {
                clearPercentExpression.setValue(60);
            }

			if(!TextUtils.isEmpty(xfermode))
				this.xfermodeName = xfermode;
		}catch(Exception e){
			e.printStackTrace();
		}
		return true;
	}
	
	public boolean isFinished() {
		return this.finished;
	}

    public Bitmap getDrawnBitmap(){
        // Copies the provider's bitmap only if initialize found none earlier; it returns the
        // scratch bitmap, not the provider's.
        if(!bitmapDrawn) {
            Bitmap bitmap = this.view.bitmapProvider.getBitmap();
            if(bitmap != null) {
                this.canvas.drawBitmap(bitmap, 0, 0, null);
                this.bitmapDrawn = true;
            }
        }
        return bitmap;
    }

    public Paint getPaint(){
        return this.paint;
    }

    public Canvas getCanvas(){
        return this.canvas;
    }
	
	public void initialize() {
		paint = new Paint();
		paint.setAntiAlias(true);
		// With alpha 0 the strokes add no color of their own; what they do to the layer comes from
		// the xfermode looked up by name.
		paint.setAlpha(0);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(weightExpression.getValue());	
		paint.setXfermode(XfermodeUtils.getXfermode(xfermodeName));
		
		if(view.bitmapProvider != null){
			bitmap = Bitmap.createBitmap(view.bitmapProvider.getWidth(), view.bitmapProvider.getHeight(), Bitmap.Config.ARGB_8888);
			canvas = new Canvas(bitmap);
            // color stays 0 (transparent) when no color attribute is given, so in that case the
            // image itself becomes the layer.
            if(color != Color.TRANSPARENT){
                canvas.drawColor(color);
            }else {
                Bitmap bitmap = this.view.bitmapProvider.getBitmap();
                if(bitmap != null) {
                    canvas.drawBitmap(bitmap, 0, 0, null);
                    bitmapDrawn = true;
                }
            }

		}
		
		view.invalidate();
	}

    public void release(){

        // The guard makes repeated release calls harmless.
        if(recycled){
            return;
        }

        if(bitmap != null && !bitmap.isRecycled()){
            bitmap.recycle();
        }

        canvas = null;
        recycled = true;
    }

    // Counts fully transparent pixels to compute how much of the area has been wiped.
    public Runnable percentChecker = new Runnable() {
        public void run() {
            if (bitmap != null && !bitmap.isRecycled() && view != null) {
                int areaToCheck = bitmap.getWidth() * bitmap.getHeight();
                float loopDone = 0.0F;
                float totalPixels = (float) areaToCheck;
                int[] pixels = new int[areaToCheck];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                for (int i = 0; i < width; ++i) {
                    for (int j = 0; j < height; ++j) {
                        int index = i + j * width;
                        int currentPixel = pixels[index];
                        // Only pixels equal to 0 (all channels zero) count as wiped; partly
                        // transparent pixels do not.
                        if (currentPixel == 0) {
                            ++loopDone;
                        }
                    }
                }

                // Example: a 200×100 bitmap with 12,000 zero pixels gives 12000×100/20000 = 60, so
                // with clear_percent 60 it finishes and the variable is then overwritten with 100.
                if (loopDone > 0 && totalPixels > 0) {
                    float percent = (loopDone * (float) 100 / totalPixels);
                    int intPer = (int) percent;
                    saveWipePercent(intPer);
                    if (intPer >= clearPercentExpression.getValue()) {
                        finished = true;
                        view.postInvalidate();
                        saveWipePercent(100);
                    }
                }
            }
        }
    };

	private void saveWipePercent(int percent) {
		if(!TextUtils.isEmpty(areaName)) {
			// Stores the percentage as a string under the variable "<name>.wipe"; with no name
			// nothing is stored.
			sdk.variables.setVariable(areaName+".wipe", percent+"");
		}
	}

    public void scheduleCheck(){
        // Drops any pending check so a burst of strokes triggers only one scan, 50 ms after the
        // last call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(percentChecker, 50l);
    }
}
