// Working replacement of LitePal's model base class, written from this project's callers (not the
// vendor's source): save() inserts the model as a row (or updates its row once saved) and assigns
// its id, delete() removes its row. See org/litepal/LitePal.kt for the tables.
package org.litepal.crud

import org.litepal.LitePal

open class LitePalSupport {
    /** Row id; 0 until saved. */
    internal var baseObjId: Long = 0

    val isSaved: Boolean
        get() = baseObjId > 0

    fun save(): Boolean {
        val db = LitePal.database()
        val table = LitePal.table(javaClass)
        val values = LitePal.values(this)
        if (baseObjId > 0 && db.update(table, values, "id = ?", arrayOf(baseObjId.toString())) > 0) return true
        val id = db.insert(table, "id", values)
        if (id == -1L) return false
        baseObjId = id
        LitePal.setId(this, id)
        return true
    }

    fun delete(): Int {
        if (baseObjId <= 0) return 0
        val rows = LitePal.database().delete(LitePal.table(javaClass), "id = ?", arrayOf(baseObjId.toString()))
        baseObjId = 0
        return rows
    }
}
