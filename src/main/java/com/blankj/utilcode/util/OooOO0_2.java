/*
 * Declares a final class without any declared fields or methods.
 */
package com.blankj.utilcode.util;

public final class OooOO0_2 {
}
