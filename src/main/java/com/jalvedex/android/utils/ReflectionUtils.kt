/*
 * Wraps Java reflection so that failed lookups, field reads, field writes and method calls come
 * back as null or false instead of throwing. findMethod tries public methods, then declared ones,
 * then any method with the same name. safeInvoke builds the parameter types from the runtime
 * classes of its arguments and depends on findMethod to resolve them. The field helpers use
 * getDeclaredField, so they see only fields declared on the object's own class, not inherited
 * ones.
 */
package com.jalvedex.android.utils

import java.lang.reflect.Method

object ReflectionUtils {
    const val TAG = "ReflectionUtils"

    /**
     * Safely find a method, handling both regular and non-accessible members.
     */
    fun findMethod(clazz: Class<*>, methodName: String, paramTypes: List<Class<*>?>): Method? {
        return try {
            // getMethod also finds inherited public methods; null argument types are dropped, so
            // the type list can end up shorter than the target's parameter list.
            clazz.getMethod(methodName, *paramTypes.filterNotNull().toTypedArray())
        } catch (e: NoSuchMethodException) {
            try {
                clazz.getDeclaredMethod(methodName, *paramTypes.filterNotNull().toTypedArray())
            } catch (e: NoSuchMethodException) {
                // Try to find any method with the right name, regardless of parameters
                try {
                    // As a last resort parameter types are ignored and the first method with this
                    // name wins, public ones before declared ones.
                    clazz.methods.firstOrNull { it.name == methodName }
                        ?: clazz.declaredMethods.firstOrNull { it.name == methodName }
                } catch (e: SecurityException) {
                    null
                }
            } catch (e: SecurityException) {
                null
            }
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * Safe reflection getter with proper error handling.
     */
    inline fun <reified T> safeGetField(obj: Any?, fieldName: String): T? {
        if (obj == null) return null
        
        try {
            val clazz = obj::class.java
            val field = clazz.getDeclaredField(fieldName)
            try {
                field.isAccessible = true
            } catch (e: SecurityException) {
                // From API 34 a refused accessibility change returns null; below that the
                // exception is rethrown, and the outer catch turns it into null anyway.
                if (isAndroid15Plus()) return null
                else throw e
            }
            
            val value = field.get(obj)
            return value as? T
        } catch (e: Throwable) {
            return null
        }
    }
    
    /**
     * Safe reflection method invocation with proper error handling.
     */
    inline fun <reified T> safeInvoke(obj: Any?, methodName: String, vararg args: Any?): T? {
        if (obj == null) return null
        
        try {
            val clazz = obj::class.java
            // Types come from each argument's runtime class: an Int argument is boxed and gives
            // java.lang.Integer, which getMethod does not match to a primitive int parameter, so
            // such calls fall through to the name-only search.
            val method = findMethod(clazz, methodName, args.map { it?.javaClass })
                ?: return null
            
            try {
                method.isAccessible = true
            } catch (e: SecurityException) {
                if (isAndroid15Plus()) return null
                else throw e
            }

            // as? T gives null when the result is not a T, and exceptions from the invoked method
            // end in the catch below.
            return method.invoke(obj, *args) as? T
        } catch (e: Throwable) {
            return null
        }
    }

    /**
     * Safe reflection field setter with proper error handling.
     */
    fun safeSetField(obj: Any?, fieldName: String, value: Any?): Boolean {
        if (obj == null) return false
        
        try {
            val clazz = obj::class.java
            val field = clazz.getDeclaredField(fieldName)
            
            try {
                field.isAccessible = true
            } catch (e: SecurityException) {
                if (isAndroid15Plus()) return false
                else throw e
            }
            
            field.set(obj, value)
            return true
        } catch (e: Throwable) {
            return false
        }
    }
    
    /**
     * Check if the device runs API level 34 or above.
     */
    fun isAndroid15Plus(): Boolean {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    }
}
