/*
 * Lists the button animation kinds, each with a fixed integer code.
 */
package com.ixtavio.mobad.template.anim;

public enum AnimationType {
  NONE(0),
  SPLASH(1),
  BREATH(2),
  SHAKE(3),
  SLIDE_UP(4);
  public final int code;

  AnimationType(int code) {
    this.code = code;
  }
}
