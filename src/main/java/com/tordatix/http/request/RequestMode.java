/*
 * Runtime-retained annotation that marks ints as request kinds, numbered 1 for GET through 8 for
 * CUSTOM. A nested Companion singleton repeats the same values, and nothing here maps them to
 * behavior.
 */
package com.tordatix.http.request;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.RUNTIME)
public @interface RequestMode {
    @NotNull
    Companion INSTANCE = Companion.INSTANCE;

    int GET = 1;
    
    int FORM = 2;

    int POST = 3;

    int PUT = 4;
    
    int DELETE = 5;

    int DOWNLOAD = 6;

    int UPLOAD = 7;

    int CUSTOM = 8;

    /**
     * Its values must stay equal to the annotation's own constants, since both are meant to name
     * the same request kinds.
     */
    final class Companion {
        private Companion(){
        }

        public static final int GET = 1;

        public static final int FORM = 2;

        public static final int POST = 3;

        public static final int PUT = 4;

        public static final int DELETE = 5;

        public static final int DOWNLOAD = 6;

        public static final int UPLOAD = 7;
        
        public static final int CUSTOM = 8;

        static final Companion INSTANCE = new Companion();
    }
}
