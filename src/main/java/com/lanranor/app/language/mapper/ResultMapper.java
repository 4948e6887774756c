/*
 * Converts a repository ResultModel into a PrayerModel by forwarding its five components, in
 * order, to the constructor.
 */
package com.lanranor.app.language.mapper;

import com.lanranor.mapping.Mapper;
import com.lanranor.data.repository.model.ResultModel;
import com.lanranor.model.PrayerModel;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper extends Mapper<ResultModel, PrayerModel> {

  @Override
  public PrayerModel map(ResultModel model) {
    Intrinsics.checkParameterIsNotNull(model, "model");
    // Position decides the target field, so both sides need the same order.
    return new PrayerModel(
        model.component1(),
        model.component2(),
        model.component3(),
        model.component4(),
        model.component5());
  }
}
