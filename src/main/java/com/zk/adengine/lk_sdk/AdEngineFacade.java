/*
 * Thin wrapper that builds one Engine from a Context and an AdViewCallback, then forwards
 * lifecycle, view creation and settings calls to it. Variable reads and writes go through the
 * engine's VariableManager, which may be null. Typed view updates cast to Image or TextElement
 * only when the view matches. The getters read engine fields directly, so they return whatever the
 * engine last stored.
 */
package com.zk.adengine.lk_sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.zk.adengine.lk_interfaces.AdEventListener;
import com.zk.adengine.lk_interfaces.AdImageInfo;
import com.zk.adengine.lk_interfaces.AdViewCallback;
import com.zk.adengine.lk_variable.VariableManager;
import com.zk.adengine.lk_view.Image;
import com.zk.adengine.lk_view.TextElement;

public class AdEngineFacade {

    /**
     * Public and assigned once in the constructor, so callers can reach the Engine directly and
     * skip the null and type checks below.
     */
    public Engine engine;

    public AdEngineFacade(Context context, AdViewCallback adViewCallback) {
        this.engine = new Engine(context, adViewCallback);
    }

    public void resume() {
        engine.resume();
    }

    public void pause() {
        engine.pause();
    }

    public void stop() {
        engine.stop();
    }


    public View createView(String filePath, AdEventListener adInterface) {
        return engine.createView(filePath, adInterface);
    }

    public void setOrientation(int orientation) {
        engine.setOrientation(orientation);
    }

    public View findView(String filePath) {
        return engine.findView(filePath);
    }

    /**
     * Does nothing when view is null or not an Image, so passing a TextElement or any other view
     * is ignored silently.
     */
    public void setBitmap(View view, String url, Bitmap bitmap) {
        if (view != null) {
            if (view instanceof Image) {
                Image image = (Image) view;
                image.setBitmap(url, bitmap);
            }
        }
    }

    /**
     * Delivers value through TextElement.onResult; null or any other view type is ignored without
     * error.
     */
    public void setTitle(View view, String value) {
        if (view != null) {
            if (view instanceof TextElement) {
                TextElement textElement = (TextElement) view;
                textElement.onResult(value);
            }
        }
    }

    public void setListener(AdImageInfo adImageInfo) {
        engine.setListener(adImageInfo);
    }

    public void setPaused(boolean isPaused) {
        engine.setPaused(isPaused);
    }

    public void setPlaybackMode(int playbackMode) {
        engine.setPlaybackMode(playbackMode);
    }

    /**
     * Stores value under the event name in the engine's VariableManager; the call is dropped when
     * vm is null.
     */
    public void sendEvent(String event, String value) {
        VariableManager vm = engine.vm;
        if (vm != null) {
            vm.setValue(event, value);
        }
    }

    /**
     * Returns null when the engine has no VariableManager.
     */
    public String queryString(String query) {
        VariableManager vm = engine.vm;
        if (vm != null) {
            return vm.getValue(query);
        }
        return null;
    }

    public float getFloatProperty(String query) {
       return engine.getFloatProperty(query);
    }


    public int getPosition() {
        return engine.position;
    }
    /**
     * 缩放比例
     */
    public float getScale() {
        return engine.scale;
    }

    /**
     * 素材时长
     */
    public int getDuration() {
        return engine.duration;
    }

    /**
     * 素材引擎名称
     */
    public String getEngineName() {
        return engine.engineName;
    }

    /**
     * 图片数量
     */
    public int getCount() {
        return engine.count;
    }
}
