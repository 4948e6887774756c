/*
 * Binds each ChapelModel to an item_chapel row, showing its name and loading its image with Coil,
 * and forwards row taps to the onClickItem callback.
 */
package com.lanranor.chapel.adapter

import android.view.View
import android.widget.ImageView
import coil.api.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanranor.chapel.R
import com.lanranor.model.ChapelModel

class ChapelAdapter(private val onClickItem: (ChapelModel) -> Unit) : BaseQuickAdapter<ChapelModel, BaseViewHolder>(R.layout.item_chapel), View.OnClickListener {

   override fun convert(holder: BaseViewHolder, item: ChapelModel){
            // The tag carries the bound model so the one shared onClick can recover it, letting a
            // single listener serve every row.
            holder.itemView.tag = item
            holder.itemView.setOnClickListener(this)
            holder.setText(R.id.txt_item_chapel_title, item.name)

           val img = holder.itemView.findViewById<ImageView>(R.id.img_item_chapel_icon)

           img.load(item.image)
    }

    override fun onClick(view: View?) {
        onClickItem(view?.tag as ChapelModel)
    }
}
