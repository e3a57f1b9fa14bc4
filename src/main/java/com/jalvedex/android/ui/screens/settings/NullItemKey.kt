package com.jalvedex.android.ui.screens.settings

// 定义一个单例对象实现 Function1, 用于替代 null
object NullItemKey : Function1<Any?, Nothing?> {
    /**
     * This returns null for every argument, so it can stand where a nullable key function is
     * expected.
     */
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
