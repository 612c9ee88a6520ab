// Working replacement of LitePal, written from this project's callers (not the vendor's source):
// LitePal.initialize, findAll and where(...).findFirst over the platform's SQLite. A table per model
// class (a LitePalSupport subclass), made from its fields by reflection; values go in as bound
// parameters; rows come back in id order.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import org.litepal.crud.LitePalSupport
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {
    private lateinit var context: Context
    private var db: SQLiteDatabase? = null
    private val tables = HashSet<Class<*>>()

    /** Binds LitePal to the app's database; the next call opens it. */
    @Synchronized
    fun initialize(context: Context) {
        this.context = context.applicationContext
        db = null
        tables.clear()
    }

    fun <T> findAll(modelClass: Class<T>): List<T> = query(modelClass, "", emptyList(), "")

    /** conditions[0] is the where clause as the caller writes it, the rest its `?` values. */
    fun where(vararg conditions: String?) = FluentQuery(conditions.toList())

    class FluentQuery internal constructor(private val conditions: List<String?>) {
        fun <T> findFirst(modelClass: Class<T>): T? =
            query(modelClass, " WHERE " + conditions[0], conditions.drop(1), " LIMIT 1").firstOrNull()
    }

    @Synchronized
    internal fun database(): SQLiteDatabase {
        db?.let { if (it.isOpen) return it }
        tables.clear()
        return context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null).also { db = it }
    }

    /** The model's table name, created from its fields on first use. */
    @Synchronized
    internal fun table(modelClass: Class<*>): String {
        val name = "\"" + modelClass.simpleName + "\""
        if (tables.add(modelClass)) {
            val columns = fields(modelClass).joinToString("") { ", \"${it.name}\" ${sqlType(it.type)}" }
            database().execSQL("CREATE TABLE IF NOT EXISTS $name (id INTEGER PRIMARY KEY AUTOINCREMENT$columns)")
        }
        return name
    }

    private fun <T> query(modelClass: Class<T>, where: String, args: List<String?>, limit: String): List<T> {
        val table = table(modelClass)
        val sql = "SELECT * FROM $table$where ORDER BY id$limit"
        val cursor = database().rawQueryWithFactory({ _, driver, editTable, query ->
            args.forEachIndexed { i, a -> if (a == null) query.bindNull(i + 1) else query.bindString(i + 1, a) }
            SQLiteCursor(driver, editTable, query)
        }, sql, null, table)
        return cursor.use { c -> List(c.count) { c.moveToPosition(it); read(modelClass, c) } }
    }

    /** The stored fields of a model: those of its own classes up to LitePalSupport, of a type SQLite holds. */
    internal fun fields(modelClass: Class<*>): List<Field> {
        val out = ArrayList<Field>()
        var c: Class<*>? = modelClass
        while (c != null && c != LitePalSupport::class.java) {
            for (f in c.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
                if (sqlType(f.type) == null || f.name.equals("id", true)) continue
                f.isAccessible = true
                out.add(f)
            }
            c = c.superclass
        }
        return out
    }

    /** A model's own `id` field, if it declares one; it mirrors the row id. */
    internal fun idField(modelClass: Class<*>): Field? {
        var c: Class<*>? = modelClass
        while (c != null && c != LitePalSupport::class.java) {
            c.declaredFields.firstOrNull { it.name.equals("id", true) && !Modifier.isStatic(it.modifiers) }
                ?.let { it.isAccessible = true; return it }
            c = c.superclass
        }
        return null
    }

    internal fun setId(model: Any, id: Long) {
        val f = idField(model.javaClass) ?: return
        when (f.type) {
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> f.set(model, id)
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> f.set(model, id.toInt())
        }
    }

    private fun sqlType(type: Class<*>): String? = when (type) {
        String::class.java -> "TEXT"
        Int::class.javaPrimitiveType, Int::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaObjectType,
        Short::class.javaPrimitiveType, Short::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> "INTEGER"
        Float::class.javaPrimitiveType, Float::class.javaObjectType, Double::class.javaPrimitiveType, Double::class.javaObjectType -> "REAL"
        else -> null
    }

    internal fun values(model: Any): ContentValues {
        val cv = ContentValues()
        for (f in fields(model.javaClass)) {
            when (val v = f.get(model)) {
                null -> cv.putNull(f.name)
                is String -> cv.put(f.name, v)
                is Int -> cv.put(f.name, v)
                is Long -> cv.put(f.name, v)
                is Short -> cv.put(f.name, v)
                is Boolean -> cv.put(f.name, v)
                is Float -> cv.put(f.name, v)
                is Double -> cv.put(f.name, v)
            }
        }
        return cv
    }

    private fun <T> read(modelClass: Class<T>, c: Cursor): T {
        val model = newInstance(modelClass)
        for (f in fields(modelClass)) {
            val i = c.getColumnIndex(f.name)
            if (i < 0) continue
            if (c.isNull(i)) {
                if (!f.type.isPrimitive) f.set(model, null)
                continue
            }
            f.set(model, when (f.type) {
                String::class.java -> c.getString(i)
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> c.getInt(i)
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> c.getLong(i)
                Short::class.javaPrimitiveType, Short::class.javaObjectType -> c.getShort(i)
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> c.getInt(i) != 0
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> c.getFloat(i)
                else -> c.getDouble(i)
            })
        }
        val id = c.getLong(c.getColumnIndexOrThrow("id"))
        (model as LitePalSupport).baseObjId = id
        setId(model, id)
        return model
    }

    /** Builds a model through its shortest constructor, with zero/empty arguments; the fields are set after. */
    private fun <T> newInstance(modelClass: Class<T>): T {
        val ctor = modelClass.declaredConstructors.minBy { it.parameterTypes.size }
        ctor.isAccessible = true
        val args = ctor.parameterTypes.map {
            when (it) {
                String::class.java -> ""
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                Short::class.javaPrimitiveType -> 0.toShort()
                Byte::class.javaPrimitiveType -> 0.toByte()
                Boolean::class.javaPrimitiveType -> false
                Float::class.javaPrimitiveType -> 0f
                Double::class.javaPrimitiveType -> 0.0
                Char::class.javaPrimitiveType -> ' '
                else -> null
            }
        }
        @Suppress("UNCHECKED_CAST")
        return ctor.newInstance(*args.toTypedArray()) as T
    }
}
