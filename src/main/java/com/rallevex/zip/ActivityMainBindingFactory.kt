package com.rallevex.zip

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.rallevex.zip.databinding.ActivityMainBinding

/**
 * Inflates the main layout with the activity's inflater.
 */
class ActivityMainBindingFactory : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity) = ActivityMainBinding.inflate(activity.layoutInflater)

}
