/*
 * Stand-in for the Google Places SDK's autocomplete call (see Places.kt).
 */
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import java.io.File

class FindAutocompletePredictionsRequest private constructor(val countries: List<String?>, val query: String) {

    class Builder {
        private var countries: List<String?> = emptyList()
        private var query = ""
        /**
         * The types filter is ignored in this stub, unlike the Places SDK, which limits
         * predictions to the requested place types.
         */
        fun setTypesFilter(types: List<String>) = this
        fun setCountries(countries: List<String?>) = apply { this.countries = countries }
        fun setSessionToken(token: AutocompleteSessionToken) = this
        fun setQuery(query: String) = apply { this.query = query }
        fun build() = FindAutocompletePredictionsRequest(countries, query)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class PlacesClient {

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
        runCatching {
            val query = request.query.trim()
            val cities = File("stubs/places/cities.tsv").readLines().map { it.split("\t") }
                .filter { (country, city) ->
                    query.isNotEmpty() && city.startsWith(query, ignoreCase = true) &&
                        (request.countries.isEmpty() || request.countries.any { it.equals(country, ignoreCase = true) })
                }
            FindAutocompletePredictionsResponse(cities.map { AutocompletePrediction(it[1]) })
        }.fold({ Tasks.forResult(it) }, { Tasks.forException(it as Exception) })
}
