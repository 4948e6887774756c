/*
 * Binds NameModel items to rows of the item_name layout in a BaseQuickAdapter list.
 */
package com.lanranor.prayer.choose_prayer.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanranor.model.NameModel;
import com.lanranor.prayer.Layouts;
import com.lanranor.prayer.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class NameAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<NameModel, BaseViewHolder> {
   public NameAdapter() {
      super(Layouts.item_name);
   }

   @Override
   protected void convert(BaseViewHolder holder, NameModel item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      // Each bound row shows only the item's name, in txt_item_name_title; no other NameModel
      // field is displayed.
      holder.setText(ViewIds.txt_item_name_title, item.getName());
   }
}
