package com.renrafen.vending.manager.eventbus

/** The app's event bus: screens and view models register while they are on screen. */
class BusManager private constructor() {

    private val subscribers = LinkedHashSet<Any>()

    fun register(subscriber: Any) {
        subscribers.add(subscriber)
    }

    fun unregister(subscriber: Any) {
        subscribers.remove(subscriber)
    }

    companion object {
        private val instance = BusManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
