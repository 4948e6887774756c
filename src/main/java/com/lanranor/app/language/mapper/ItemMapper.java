/*
 * Converts a repository Chapel into a ChapelModel by copying its three components by position into
 * the constructor.
 */
package com.lanranor.app.language.mapper;

import com.lanranor.mapping.Mapper;
import com.lanranor.data.repository.model.Chapel;
import com.lanranor.model.ChapelModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper extends Mapper<Chapel, ChapelModel> {

  @Override
  public ChapelModel map(Chapel model) {
    // A null input throws instead of producing a model.
    Intrinsics.checkParameterIsNotNull(model, "model");
    return new ChapelModel(model.component1(), model.component2(), model.component3());
  }
}
