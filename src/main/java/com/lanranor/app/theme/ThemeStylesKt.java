/*
 * Maps a Theme to its style resource, where DEFAULT and DARK both resolve to R.style.Theme_App and
 * any other value throws NoWhenBranchMatchedException.
 */
package com.lanranor.app.theme;

import com.lanranor.core.app.R;
import com.lanranor.mapping.theme.Theme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeStylesKt {

  public static final int toStyleResId(Theme $this$styleResId) {
    Intrinsics.checkParameterIsNotNull($this$styleResId, "$this$styleResId");

    switch ($this$styleResId) {
      case DEFAULT:
      case DARK:
        return R.style.Theme_App;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
