/*
 * Binds prayer models to list rows and reports taps through the constructor callback. convert
 * stores each row's model in its view tag and makes the adapter itself the click listener. onClick
 * reads that tag back, so one listener serves every row.
 */
package com.lanranor.prayer.choose_prayer.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanranor.model.PrayerModel
import com.lanranor.prayer.R

class ChoosePrayerAdapter(private val onClickItem: (PrayerModel) -> Unit)
    : BaseQuickAdapter<PrayerModel, BaseViewHolder>(R.layout.item_choose_prayer), View.OnClickListener {

    override fun convert(holder: BaseViewHolder, item: PrayerModel) {
        // The tag is rewritten on every bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.tag = item
        holder.itemView.setOnClickListener(this)
        with(holder) {
            setText(R.id.txt_item_choose_prayer_title, item.title)
            setText(R.id.txt_item_choose_prayer_subtitle, item.subtitle)
            // An empty subtitle hides the view, so a model with subtitle "" shows only its title.
            setGone(R.id.txt_item_choose_prayer_subtitle, item.subtitle.isEmpty())
        }
    }

    override fun onClick(view: View?) {
        val card = view?.tag as PrayerModel
        onClickItem(card)
    }
}
