/*
 * Defines integer media filter codes as constants on a runtime-retained annotation: 0 all, 1
 * image, 2 video, 3 audio, with the Companion holding identical copies.
 */
package com.tordatix.mvvm.launcher.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.RUNTIME)
public @interface Type {

    int TYPE_IMAGE = 1;
    /**
     * TYPE_ALL is 0, the value an int field holds before it is assigned.
     */
    int TYPE_ALL = 0;
    int TYPE_VIDEO = 2;
    int TYPE_AUDIO = 3;
    @NotNull
    Companion Companion = com.tordatix.mvvm.launcher.enums.Type.Companion.INSTANCE;

    public static final class Companion {

        public static final int TYPE_IMAGE = 1;
        public static final int TYPE_ALL = 0;
        public static final int TYPE_VIDEO = 2;
        public static final int TYPE_AUDIO = 3;
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
