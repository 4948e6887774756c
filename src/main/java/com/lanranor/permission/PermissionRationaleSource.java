/*
 * Answers whether a rationale should be shown for one permission.
 */
package com.lanranor.permission;

public interface PermissionRationaleSource {
  boolean shouldShowRequestPermissionRationale(String permission);
}
