package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Keeps a generic type for Gson: {@code new TypeHolder<BaseResponse<X>>() {}.getType()} is
 * {@code BaseResponse<X>}, read from the anonymous subclass's generic superclass. The other type
 * tokens (GenericTypeToken, JsonTypeToken, typeref.TypeReference, typeholder.GenericTypeHolder)
 * are this one under the names their callers use.
 */
public abstract class TypeHolder<T> {
    private final Type type;

    protected TypeHolder() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeHolder must be created with a type argument");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
