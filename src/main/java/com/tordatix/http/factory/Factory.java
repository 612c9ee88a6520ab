/*
 * Abstract base with no state; each subclass does its setup in onCreate, which receives an Android
 * Context.
 */
package com.tordatix.http.factory;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public abstract class Factory {
    public static final int $stable = 0;
    public abstract void onCreate(@NotNull Context context);
}
