/*
 * Converts a repository Candle into a CandleModel by passing its seven components, in order, as
 * the seven constructor arguments.
 */
package com.lanranor.app.language.mapper;

import com.lanranor.mapping.Mapper;
import com.lanranor.data.repository.model.Candle;
import com.lanranor.model.CandleModel;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigMapper extends Mapper<Candle, CandleModel> {

  @Override
  public CandleModel map(Candle model) {
    Intrinsics.checkParameterIsNotNull(model, "model");
    // Component order must match constructor parameter order, since nothing checks it by name.
    return new CandleModel(
        model.component1(),
        model.component2(),
        model.component3(),
        model.component4(),
        model.component5(),
        model.component6(),
        model.component7());
  }
}
