/*
 * Operations an element exposes for size, position, extra rotations and alpha, visibility and
 * movement, plus access to its Engine.
 */
package com.zk.adengine.lk_sdk.interfaces;

import com.zk.adengine.lk_sdk.Engine;

public interface AnimatableElement {

    void setSize(float width, float height);
    void setPosition(float x, float y);

    void setExtraRotation(float rotation);

    void setExtraRotationX(float rotationX);

    void setExtraRotationY(float rotationY);

    void setExtraAlpha(float alpha);

    /**
     * Takes a float like the other setters, not a boolean.
     */
    void setActive(float active);

    void setVisibility(float visibility);

    void hide();

    void show();

    void setTag(String tag);

    void update();

    void moveTo(float x, float y);

    Engine getEngineUtil();
}
