/*
 * Declares one method that maps a key and a byte array to a string.
 */
package com.bytedance.monitor.core.net;

public interface StringDecoder {
    String decode(String key, byte[] bytes);
}
