/*
 * Mutable holder of toast settings that a showToast builder lambda fills in; showToast reads the
 * getters after the lambda returns.
 */
package com.lanranor.core.platform.extension;

/**
 * Settings read by showToast. Since -2147483647 and -1.0F mean unset, those exact values
 * can't be requested as offsets or margins. Gravity 0 also counts as unset, and duration 0 is
 * Toast.LENGTH_SHORT.
 */
public final class ToastBuilder {
   private int xOffset;
   private int yOffset;
   private float verticalMargin;
   private float horizontalMargin;
   /**
    * Image resource ids are used only when greater than 0; otherwise showToast hides the matching
    * ImageView.
    */
   private int imageLeftRes;
   private int imageRightRes;
   /**
    * Used only when text is empty and the id is greater than 0; a non-empty text takes precedence.
    */
   private int textRes;
   /**
    * Passed as is to Toast.setDuration.
    */
   private int duration;
   private int gravity;
   /**
    * showToast calls length() on this, so it must stay non-null; the constructor starts it as an
    * empty string.
    */
   private CharSequence text;

   public final int getXOffset() {
      return this.xOffset;
   }

   public final int getYOffset() {
      return this.yOffset;
   }

   public final float getVerticalMargin() {
      return this.verticalMargin;
   }

   public final float getHorizontalMargin() {
      return this.horizontalMargin;
   }

   public final int getImageLeftRes() {
      return this.imageLeftRes;
   }

   public final int getImageRightRes() {
      return this.imageRightRes;
   }

   public final int getDuration() {
      return this.duration;
   }

   public final CharSequence getText() {
      return this.text;
   }

   public final int getTextRes() {
      return this.textRes;
   }

   public final void setTextRes(int textRes) {
      this.textRes = textRes;
   }

   public final int getGravity() {
      return this.gravity;
   }

   public final void setXOffset(int xOffset) {
      this.xOffset = xOffset;
   }

   public final void setYOffset(int yOffset) {
      this.yOffset = yOffset;
   }

   public final void setVerticalMargin(float verticalMargin) {
      this.verticalMargin = verticalMargin;
   }

   public final void setHorizontalMargin(float horizontalMargin) {
      this.horizontalMargin = horizontalMargin;
   }

   public final void setImageLeftRes(int imageLeftRes) {
      this.imageLeftRes = imageLeftRes;
   }

   public final void setImageRightRes(int imageRightRes) {
      this.imageRightRes = imageRightRes;
   }

   public final void setDuration(int duration) {
      this.duration = duration;
   }

   /**
    * Passing null here makes showToast fail when it checks the text length.
    */
   public final void setText(CharSequence text) {
      this.text = text;
   }

   /**
    * Any non-zero gravity replaces the toast's own, which showToast applies together with the
    * offsets in a single setGravity call.
    */
   public final void setGravity(int gravity) {
      this.gravity = gravity;
   }

   public ToastBuilder() {
      // -2147483647 and -1.0F mark offsets and margins that were not set
      this.text = "";
      this.xOffset = -2147483647;
      this.yOffset = -2147483647;
      this.verticalMargin = -1.0F;
      this.horizontalMargin = -1.0F;
   }
}
