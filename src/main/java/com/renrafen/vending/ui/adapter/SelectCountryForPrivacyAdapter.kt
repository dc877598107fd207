package com.renrafen.vending.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.databinding.ListItemCountryCodeBinding
import java.util.Locale

/**
 * E' l'adapter per la creazione della lista dei paesi selezionabili; al click sul paese
 * passa il codice alla callback itemClick
 */

class SelectCountryForPrivacyAdapter(private val items: List<String>, private val itemClick: (item: String) -> Unit): RecyclerView.Adapter<SelectCountryForPrivacyAdapter.CountryVH>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryVH = CountryVH(ListItemCountryCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemClick)

    override fun onBindViewHolder(holder: CountryVH, position: Int) {
        holder.bind(items[position])
    }

    class CountryVH(private val binding: ListItemCountryCodeBinding, itemClick: (item: String) -> Unit): RecyclerView.ViewHolder(binding.root) {
        private lateinit var item: String

        // permette di richiamarla dal fragment settando l'elemento qui dentro
        init {
            // The listener is set once per holder and reads item at click time, so after rebinding
            // it passes the code bound last.
            binding.root.setOnClickListener{
                itemClick(item)
            }
        }

        fun bind(item: String){
            this.item = item
            binding.code.visibility = View.GONE

            //crea l'icona della bandiera con emoticon prendendo la codifica Unicode del paese
            val countryCode = Locale("", item).country
            if(countryCode.isNotEmpty() && countryCode.length == 2 && Character.isLetter(countryCode[0]) && Character.isLetter(countryCode[1])){
                // Offsets an A-Z letter into the Unicode regional indicators: for "IT", 'I' is
                // 0x49, so 0x49 - 0x41 + 0x1F1E6 = 0x1F1EE.
                val firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6
                val secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6
                val flag = StringBuilder().appendCodePoint(firstLetter).appendCodePoint(secondLetter).toString()
                binding.countryIcon.text = flag
            }

            // displayCountry uses the default locale, so the name follows the device language.
            binding.country.text = Locale("", item).displayCountry
        }
    }
}
