package com.renrafen.vending.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The app's ViewModel factory, in place of Hilt's: a view model X is built by the checked-in
 * X_Factory.newInstance, whose parameters are the app-wide singletons (AppModule's provide
 * methods first, else the class's own X_Factory, else its no-argument constructor), made once.
 */
object ViewModelFactory : ViewModelProvider.Factory {

    private val singletons = HashMap<Class<*>, Any>()

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        modelClass.cast(build(modelClass, extras))!!

    private fun build(type: Class<*>, extras: CreationExtras?): Any {
        val newInstance = Class.forName(type.name + "_Factory").methods.first { it.name == "newInstance" }
        val args = newInstance.parameterTypes.map { dependency(it, extras) }
        return newInstance.invoke(null, *args.toTypedArray())!!
    }

    @Synchronized
    fun dependency(type: Class<*>, extras: CreationExtras?): Any {
        if (type == SavedStateHandle::class.java) return extras!!.createSavedStateHandle()
        return singletons[type] ?: (AppModule::class.java.methods
            .firstOrNull { it.returnType == type && it.parameterCount == 0 }?.invoke(AppModule)
            ?: runCatching { build(type, null) }.getOrElse { type.getConstructor().newInstance() })
            .also { singletons[type] = it }
    }
}
