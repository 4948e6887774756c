/*
 * Receives the outcome of one permission request from PermissionResultDispatcher.
 */
package com.lanranor.permission;

public interface PermissionResultListener {
  void onPermissionsGranted(int requestCode);

  void onPermissionResult(int requestCode, Boolean showRationale);
}
