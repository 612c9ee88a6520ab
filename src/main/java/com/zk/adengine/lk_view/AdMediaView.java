/*
 * Wraps a single VideoController child, passes playback, sizing, label and XML calls on to it, and
 * shows a still image while the video is hidden. Measuring and layout make the view exactly the
 * child's size, and the child fills the whole view. While the controller reports the video as not
 * visible and a file path is set, dispatchDraw decodes that image once and stretches it over the
 * view. The RefreshCallback handed to the controller recycles that cached image and asks for a
 * redraw. Any forwarding call must come before release, because release clears videoController.
 */
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.ViewGroup;

import com.zk.adengine.lk_sdk.Engine;
import com.zk.adengine.lk_sdk.interfaces.NamedElement;

import org.xmlpull.v1.XmlPullParser;

public class AdMediaView extends ViewGroup implements NamedElement {
    /**
     * Cached decode of filePath. It stays until RefreshCallback recycles and clears it, and the
     * next draw then decodes the file again.
     */
    public Bitmap bitmap;
    /**
     * Full path built by setFileName. While it is null, no image is drawn.
     */
    public String filePath;
    public Engine iPEngine;
    public VideoController videoController;

    public AdMediaView(Engine engine) {
        super(engine.context);
        this.iPEngine = engine;
        // The callback gives the controller a way to drop the cached image and trigger a redraw of
        // this view.
        this.videoController = new VideoController(engine, new RefreshCallback());
        addView(this.videoController);
    }

    @Override
    public void setType(String inType) {
    }

    @Override
    public void setLabel(String inLabel) {
        this.videoController.setLabel(inLabel);
    }

    @Override
    public void setName(String name) {
    }

    @Override
    public String getName() {
        return this.videoController.getName();
    }

    public float getHeightValue() {
        return this.videoController.getHeightValue();
    }

    public float getWidthValue() {
        return this.videoController.getWidthValue();
    }

    public float getXValue() {
        return this.videoController.getXValue();
    }

    public float getYValue() {
        return this.videoController.getYValue();
    }

    public void release() {
        // The null check makes a second call to release do nothing.
        if (this.videoController != null) {
            this.videoController.release();
            this.videoController = null;
        }
    }

    public void pause() {
        this.videoController.pause();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // This runs after super.dispatchDraw, so the image is painted on top of the child's
        // output.
        if (!this.videoController.videoVisible && this.filePath != null) {
            if (this.bitmap == null) {
                // If decoding fails, bitmap stays null and the decode is tried again on every
                // draw.
                this.bitmap = BitmapFactory.decodeFile(this.filePath);
            }
            if (this.bitmap != null) {
                // A null source rect takes the whole bitmap, which is scaled to the measured size
                // without keeping its aspect ratio.
                canvas.drawBitmap(this.bitmap, null, new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()), null);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The child always gets the full area, whatever l, t, r and b say.
        this.videoController.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs pass through unchanged, and this view then adopts the child's measured size.
        this.videoController.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(this.videoController.getMeasuredWidth(), this.videoController.getMeasuredHeight());
    }

    public void setFlags(boolean isNoSound, boolean isCannel) {
        this.videoController.setFlags(isNoSound, isCannel);
    }

    public void setSound(float inSound) {
        this.videoController.setSound(inSound);
    }

    public void setVideoMute(boolean inIsMute) {
        this.videoController.setVideoMute(inIsMute);
    }

    public void setFileName(String filePath) {
        // Plain concatenation with no separator added, so basePath "ads/" plus "a.png" gives
        // "ads/a.png".
        this.filePath = this.iPEngine.basePath + filePath;
    }

    public void play(String inPlayLabelName, int inPlayTimes, String inPlayType, String inTriggerLTag, String inTriggerRTag) {
        this.videoController.play(inPlayLabelName, inPlayTimes, inPlayType, inTriggerLTag, inTriggerRTag);
    }

    public void stop() {
        this.videoController.stop();
    }

    public float getCurProcess() {
        return this.videoController.getCurProcess();
    }

    public int getCurPlayCount() {
        return this.videoController.getCurPlayCount();
    }

    public MediaPlayer getCurMediaplay() {
        return this.videoController.getmMediaPlayer();
    }

    public boolean parseXml(XmlPullParser parser, String inRefFolderPath) {
        // Only the parser is passed on.
        return this.videoController.parseXml(parser);
    }

    public class RefreshCallback implements VideoController.PlaybackListener {
        @Override
        public void onRefresh() {
            // The isRecycled check avoids recycling the same bitmap twice. Setting the field to
            // null forces a fresh decode on the next draw.
            if (AdMediaView.this.bitmap != null && !AdMediaView.this.bitmap.isRecycled()) {
                AdMediaView.this.bitmap.recycle();
                AdMediaView.this.bitmap = null;
            }
            // getHandler returns null while the view is not attached, and in that case no redraw
            // is scheduled.
            Handler mHandler = AdMediaView.this.getHandler();
            if (mHandler != null) {
                // Posting with a zero delay runs invalidate later on the handler's looper rather
                // than inside this callback.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdMediaView.this.invalidate();
                    }
                }, 0L);
            }
        }
    }
}
