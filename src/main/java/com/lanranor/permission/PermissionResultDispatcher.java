/*
 * Routes a runtime permission result, once, to the listener registered under its request code. The
 * listener is removed before it is called, so a repeated result with the same code finds nothing.
 * A result where every grant entry equals PERMISSION_GRANTED goes to onPermissionsGranted. Any
 * other result, including an empty grant array, goes to onPermissionResult with a rationale flag
 * taken from the PermissionRationaleSource.
 */
package com.lanranor.permission;

import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class PermissionResultDispatcher {
  /**
   * Listeners keyed by request code; each entry serves at most one dispatch.
   */
  private final HashMap<Integer, PermissionResultListener> callbacks = new HashMap();

  public final void dispatchPermissionResult(PermissionRationaleSource $this$onRequestPermissionResult, int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter($this$onRequestPermissionResult, "$this$onRequestPermissionResult");
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      PermissionResultListener listener = (PermissionResultListener)this.callbacks.get(requestCode);
      if (listener != null) {
         this.callbacks.remove(requestCode);
         // An empty grant array skips the all-granted check and is reported as not granted.
         boolean noResults = grantResults.length == 0;
         if (!noResults) {
            int resultCount = grantResults.length;

            boolean allGranted = true;

            // Stops at the first denial; for grants {0, -1} the loop ends at index 1 with
            // allGranted false.
            for(int index = 0; index < resultCount; ++index) {
               int grantResult = grantResults[index];
               boolean granted = false;
               if (grantResult == PackageManager.PERMISSION_GRANTED) {
                  granted = true;
               }

               if (!granted) {
                  allGranted = false;
                  break;
               }
            }

            if (allGranted) {
               listener.onPermissionsGranted(requestCode);
               return;
            }
         }

         // null when the platform has no rationale API (below API 23)
         Boolean showRationale;
         resolveRationale: {
            boolean rationaleSupported;
            // Rationale queries exist only from API 23 (M); below that, showRationale stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               rationaleSupported = true;
            } else {
               rationaleSupported = false;
            }

            String[] checkedPermissions;
            if (rationaleSupported) {
               checkedPermissions = permissions;
            } else {
               checkedPermissions = null;
            }

            if (checkedPermissions != null) {
               int permissionCount = permissions.length;

               boolean shouldShow;
               // Becomes true as soon as any one permission wants a rationale, and false only
               // after every permission has answered no.
               for(int index = 0; index < permissionCount; ++index) {
                  String permission = permissions[index];
                  shouldShow = false;
                  PermissionRationaleSource source = $this$onRequestPermissionResult;
                  if (source.shouldShowRequestPermissionRationale(permission)) {
                     shouldShow = true;
                  }

                  if (shouldShow) {
                     showRationale = true;
                     break resolveRationale;
                  }
               }

               showRationale = false;
               break resolveRationale;
            }

            showRationale = null;
         }

         listener.onPermissionResult(requestCode, showRationale);
      }

   }
}
