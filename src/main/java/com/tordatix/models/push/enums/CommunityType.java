/*
 * Defines three community content kind strings as constants on a runtime-retained annotation, with
 * identical copies on the nested Companion for Kotlin-style access.
 */
package com.tordatix.models.push.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.RUNTIME)
public @interface CommunityType {

    @NotNull
    String SCRIPT = "SCRIPT";
    @NotNull
    String IMAGE = "IMAGE";
    @NotNull
    String AUDIO = "AUDIO";
    @NotNull
    Companion Companion = com.tordatix.models.push.enums.CommunityType.Companion.INSTANCE;

    /**
     * Keep these values in step with the interface constants above, since code may read either
     * copy.
     */
    public static final class Companion {

        @NotNull
        public static final String SCRIPT = "SCRIPT";
        @NotNull
        public static final String IMAGE = "IMAGE";
        @NotNull
        public static final String AUDIO = "AUDIO";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
