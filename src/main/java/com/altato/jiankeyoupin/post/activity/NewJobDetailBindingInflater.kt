/*
 * Inflates ActivityNewJobDetailBinding by finding its static inflate(LayoutInflater) method
 * through reflection, makes the binding's root the activity's content view, and returns the
 * binding as a plain ViewBinding.
 */
package com.altato.jiankeyoupin.post.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.altato.jiankeyoupin.databinding.ActivityNewJobDetailBinding
import java.lang.reflect.Method

class NewJobDetailBindingInflater(
    private val activity: Activity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflate: Method = ActivityNewJobDetailBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
        // The receiver is null because the generated inflate method is static.
        val binding = inflate
            .invoke(null, activity.layoutInflater) as ActivityNewJobDetailBinding
        activity.setContentView(binding.root)
        return binding
    }
}
