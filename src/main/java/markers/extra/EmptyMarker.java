/*
 * An empty final class with no fields or methods.
 */
package markers.extra;

public final class EmptyMarker {
}
