/*
 * Declares a final class that has no declared fields or methods.
 */
package com.blankj.utilcode.util;

public final class OooO0o {
}
