/*
 * Stand-in for the CameraKit preview view (a camera device, not rebuilt here). It follows the
 * activity's lifecycle and permission results and shows a plain shape where the preview would
 * be: grey while stopped, green while previewing.
 */
package com.camerakit;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class CameraKitView extends View {
    private boolean started;
    private boolean previewing;
    private boolean permissionGranted;

    public CameraKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void onStart() {
        started = true;
    }

    public void onResume() {
        previewing = started;
        setBackgroundColor(previewing ? Color.rgb(40, 140, 70) : Color.DKGRAY);
    }

    public void onPause() {
        previewing = false;
        setBackgroundColor(Color.DKGRAY);
    }

    public void onStop() {
        started = false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            if (Manifest.permission.CAMERA.equals(permissions[i])) {
                permissionGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public boolean hasPermission() {
        return permissionGranted;
    }
}
