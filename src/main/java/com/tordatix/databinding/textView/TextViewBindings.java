/*
 * Empty final class with no fields, methods or behavior.
 */
package com.tordatix.databinding.textView;

public final class TextViewBindings {
}
