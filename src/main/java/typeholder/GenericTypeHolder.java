package typeholder;

/** A type token; see reflect.TypeHolder. */
public abstract class GenericTypeHolder<T> extends reflect.TypeHolder<T> {
}
