/*
 * Callback contract that delivers a Result2 to its receiver.
 */
package com.heytap.mspsdk.listener;

public interface ResultListener{
    void onResult(Result2 result);
}
