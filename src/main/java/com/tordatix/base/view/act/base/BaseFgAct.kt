package com.tordatix.base.view.act.base

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/*
 * 简单嵌套Fragment，注意：fragment添加方式这里不支持懒加载
 */
abstract class BaseFgAct : BaseAct() {
    companion object {
        private const val ID = 1
    }

    abstract fun addFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mFrameLayout = FrameLayout(this)
        mFrameLayout.id = ID
        setContentView(mFrameLayout)
        val fragment = addFragment()
        val mFragmentManager = supportFragmentManager
        if (mFragmentManager.findFragmentById(ID) == null) {
            val transaction = mFragmentManager.beginTransaction()
            transaction.add(ID, fragment)
            transaction.commit()
        }
    }
}
