// Name from a minified build: Gson's type token. Hands on to com.google.gson.reflect.TypeToken, so
// `object : OooO_2<T>() {}.type` is a direct TypeToken subclass, as Gson requires.
package o00Oo

typealias OooO_2<T> = com.google.gson.reflect.TypeToken<T>
