/*
 * Declares an empty final class: no fields, no methods, no subclasses.
 */
package app.placeholder;

public final class Placeholder {
}
