/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places), whose servers can't be
 * reached here: only the city autocomplete the app calls. It suggests the cities of a small data
 * file (stubs/places/cities.tsv: country code, tab, city) whose name starts with the query,
 * restricted to the requested countries.
 */
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {

    private var apiKey: String? = null

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun createClient(context: Context): PlacesClient = PlacesClient()
}
