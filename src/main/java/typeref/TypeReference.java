package typeref;

/** A type token; see reflect.TypeHolder. */
public abstract class TypeReference<T> extends reflect.TypeHolder<T> {
}
