/*
 * Declares a final class with no declared fields or methods.
 */
package com.blankj.utilcode.util;

public final class OooOO0O_2 {
}
