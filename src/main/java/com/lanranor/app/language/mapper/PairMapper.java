/*
 * Converts a repository PairModel into a PrayStatisticModel, passing its first and second
 * components as the first and second constructor arguments.
 */
package com.lanranor.app.language.mapper;

import com.lanranor.mapping.Mapper;
import com.lanranor.data.repository.model.PairModel;
import com.lanranor.model.PrayStatisticModel;

import kotlin.jvm.internal.Intrinsics;

public final class PairMapper extends Mapper<PairModel, PrayStatisticModel> {

  @Override
  public PrayStatisticModel map(PairModel model) {
    Intrinsics.checkParameterIsNotNull(model, "model");
    return new PrayStatisticModel(model.component1(), model.component2());
  }
}
