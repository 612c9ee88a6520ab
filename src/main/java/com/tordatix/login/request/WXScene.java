/*
 * A runtime-retained annotation whose three int constants (0, 1, 2) name scenes. The Companion
 * holder repeats the same values, so both access paths give the same numbers.
 */
package com.tordatix.login.request;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.RUNTIME)
public abstract @interface WXScene {
    
    public static final int WXSceneSession = 0;
    public static final int WXSceneTimeline = 1;
    public static final int WXSceneFavorite = 2;
    
    @NotNull
    public static final Companion Companion = WXScene.Companion.$$INSTANCE;
    
    public static final class Companion {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;
        public static final int WXSceneFavorite = 2;
        /**
         * The single shared holder; its private constructor means no other instance can be made.
         */
        static final Companion $$INSTANCE = new Companion();
        
        private Companion() {
            super();
        }
    }
}
