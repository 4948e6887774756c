/*
 * Sizes two home-screen elements once their image's real size is known. requestViewSize calls back
 * with the image width and height. The code then picks a scale k that fits the image inside its
 * container, applies k to the image, and places an overlay view using units of widthPixels/360.
 * fitMainIcon sizes and anchors an icon at the bottom, and fitScrollIcon insets and reveals a
 * scroll area.
 */
package com.lanranor.ui.layout;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanranor.core.platform.extension.ViewKt;

import kotlin.Unit;

public final class HomeIconLayout {
    public final void fitMainIcon(DisplayMetrics metrics, ViewGroup vgMainIcon, View imgMainIcon,
            View imgMainBackgroundIcon) {
        ViewKt.requestViewSize(imgMainBackgroundIcon, (iW, iH) -> {
            // The values are stored as floats so the ratios below divide in floating point rather
            // than truncating.
            float imageWidth = ((Number) iW).intValue();
            float imageHeight = ((Number) iH).intValue();
            float k;
            // The smaller of the two ratios wins. Example: a container of 1080x1920 and an image
            // of 540x800 give 1920/800 = 2.4 and 1080/540 = 2.0, so k = 2.0 and the image fills
            // the width.
            if (vgMainIcon.getMeasuredHeight() / imageHeight > vgMainIcon.getMeasuredWidth() / imageWidth) {
                // fit by width
                k = vgMainIcon.getMeasuredWidth() / imageWidth;
            } else {
                // fit by height
                k = vgMainIcon.getMeasuredHeight() / imageHeight;
            }
            ViewKt.setScale(imgMainBackgroundIcon, k);

            // sizes are given in units of 1/360 of the screen width
            int scale = metrics.widthPixels / 360;
            // Integer division drops the remainder. At widthPixels 1080, scale is 3 and the icon
            // is 480x645; below 360 pixels, scale is 0 and the icon gets zero size.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(160 * scale, 215 * scale);
            // The bottom margin follows the image scale k rather than the screen unit, which keeps
            // the icon at a fixed spot relative to the scaled background.
            params.setMargins(0, 0, 0, (int) (32 * k));
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            imgMainIcon.setLayoutParams(params);
            return Unit.INSTANCE;
        });
    }

    public final void fitScrollIcon(DisplayMetrics metrics, View imgScroll, ViewGroup vgScroll,
            ViewGroup scrollView) {
        ViewKt.requestViewSize(imgScroll, (iW, iH) -> {
            float imageWidth = ((Number) iW).intValue();
            float imageHeight = ((Number) iH).intValue();
            float k;
            // This is the same smaller-ratio rule as fitMainIcon with the comparison written the
            // other way round.
            if (vgScroll.getMeasuredWidth() / imageWidth > vgScroll.getMeasuredHeight() / imageHeight) {
                // fit by height
                k = vgScroll.getMeasuredHeight() / imageHeight;
            } else {
                // fit by width
                k = vgScroll.getMeasuredWidth() / imageWidth;
            }
            ViewKt.setScale(imgScroll, k);

            int scale = metrics.widthPixels / 360;

            // The leftover vertical space is split in half. Example: a container height of 1920,
            // an image height of 800 and k = 2.0 give 320 free pixels, so freeTop is 160.
            float freeHeight = vgScroll.getMeasuredHeight() - imageHeight * k;
            int freeTop = (int) (freeHeight / 2);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // The screen-unit insets are shifted by freeTop on both top and bottom, so the scroll
            // area follows the vertical offset of the scaled image.
            params.setMargins(30 * scale, 52 * scale + freeTop, 58 * scale, 90 * scale + freeTop);
            scrollView.setLayoutParams(params);
            // The scroll area is made visible only after its margins are set.
            scrollView.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        });
    }
}
