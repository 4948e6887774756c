/*
 * Wraps the single component of a repository Name in a new NameModel, and a null input throws
 * before any object is built.
 */
package com.lanranor.app.language.mapper;

import com.lanranor.mapping.Mapper;
import com.lanranor.data.repository.model.Name;
import com.lanranor.model.NameModel;

import kotlin.jvm.internal.Intrinsics;

public final class SingleValueMapper extends Mapper<Name, NameModel> {

  @Override
  public NameModel map(Name model) {
    Intrinsics.checkParameterIsNotNull(model, "model");
    return new NameModel(model.component1());
  }
}
