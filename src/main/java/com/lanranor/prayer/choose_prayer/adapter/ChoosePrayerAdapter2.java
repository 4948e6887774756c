package com.lanranor.prayer.choose_prayer.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanranor.model.NameModel;
import com.lanranor.prayer.Layouts;
import com.lanranor.prayer.ViewIds;

import g.h0.d.k_2;

/**
 * List adapter on the item_name layout. Each row shows only the item's name.
 */
public final class ChoosePrayerAdapter2 extends f.b.a.a.a.a<NameModel, BaseViewHolder> {
   public ChoosePrayerAdapter2() {
      super(Layouts.item_name, null, 2, null);
   }

   @Override
   protected void D(BaseViewHolder holder, NameModel item) {
      k_2.c(holder, "holder");
      k_2.c(item, "item");
      // Shows whatever getName returns. There is no fallback text.
      holder.setText(ViewIds.txt_item_name_title, item.getName());
   }
}
