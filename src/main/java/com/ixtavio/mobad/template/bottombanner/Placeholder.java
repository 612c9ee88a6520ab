/*
 * An empty final class that declares no fields or methods.
 */
package com.ixtavio.mobad.template.bottombanner;

public final class Placeholder {
}
