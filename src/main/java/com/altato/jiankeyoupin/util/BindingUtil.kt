/*
 * Creates a ViewBinding for an Activity or Fragment by reading the first type argument of its
 * direct generic superclass and calling that class's inflate(LayoutInflater) through reflection.
 * Both createBinding overloads take the component's own layoutInflater, find the binding class
 * with findViewBinding, then pass both to createViewBinding. When any step fails, the caller gets
 * null.
 */
package com.altato.jiankeyoupin.util

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 获取Activity或者Fragment泛型中的ViewBinding类，反射调用其inflate方法生成ViewBinding实例
 */
class BindingUtil {

    companion object {

        /**
         * Returns null if the class is null, because the !! throws inside the try. It also returns
         * null if inflate is missing or throws. Exceptions are printed and never rethrown.
         */
        private fun <Binding> createViewBinding(
            viewBindingClass: Class<out ViewBinding>?, layoutInflater: LayoutInflater
        ): Binding? {
            try {
                val method = viewBindingClass!!.getMethod(
                    "inflate", LayoutInflater::class.java
                )
                return method.invoke(viewBindingClass, layoutInflater) as ViewBinding as Binding
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Only the direct superclass is read. For MainActivity :
         * BaseActivity<ActivityMainBinding>(), the first argument is ActivityMainBinding. A
         * subclass of MainActivity has a non-parameterized superclass, so it gets null. The
         * binding must be the first type argument.
         */
        private fun findViewBinding(any: Any): Class<out ViewBinding>? {
            var type: Type? = any.javaClass.genericSuperclass
            val typePairArr = (type as? ParameterizedType)?.actualTypeArguments
            return if (typePairArr.isNullOrEmpty())
                null
            else
                typePairArr[0] as Class<out ViewBinding>
        }

        fun <Binding> createBinding(appCompatActivity: AppCompatActivity): Binding? {
            val layoutInflater = appCompatActivity.layoutInflater
            val viewBindingClazz =
                findViewBinding(appCompatActivity)
            return createViewBinding(viewBindingClazz, layoutInflater)
        }

        fun <Binding> createBinding(fragment: Fragment): Binding? {
            val layoutInflater = fragment.layoutInflater
            val viewBindingClazz = findViewBinding(fragment)
            return createViewBinding(viewBindingClazz, layoutInflater)
        }

    }
}
