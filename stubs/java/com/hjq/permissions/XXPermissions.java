/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, on jitpack only): asks Android
 * for runtime permissions and answers through OnPermissionCallback. Permissions already held are
 * answered at once; the others are requested from the hosting FragmentActivity through a small
 * headless fragment that receives the result. Only the members this app calls; written from its
 * callers, not from the library's code.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects permission names and answers at once through onGranted when all are already held.
 * Otherwise it asks for the missing ones through a headless RequestFragment added to the host
 * FragmentActivity, which requests them on resume, reports the granted and denied lists, and
 * removes itself. Without such an activity, or once its state is saved, the missing permissions
 * are reported as denied.
 */
public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        // The interceptor is only stored and never consulted in this stub, whereas in
        // XXPermissions the interceptor takes part in launching the request and handing on its
        // result.
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            if (!fm.isStateSaved()) {
                RequestFragment fragment = new RequestFragment();
                fragment.setRequest(new ArrayList<>(permissions), missing, callback);
                fm.beginTransaction().add(fragment, RequestFragment.TAG + System.identityHashCode(fragment))
                        .commitAllowingStateLoss();
                return;
            }
        }
        // No activity to ask through: the missing permissions stay denied.
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(missing);
        if (!granted.isEmpty()) callback.onGranted(granted, false);
        callback.onDenied(missing, false);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks Android once it is attached, hands the answer on and removes itself. */
    public static final class RequestFragment extends Fragment {
        static final String TAG = "XXPermissions.request.";
        private static final int REQUEST_CODE = 1025;

        private List<String> all;
        private List<String> missing;
        private OnPermissionCallback callback;
        private boolean asked;

        void setRequest(List<String> all, List<String> missing, OnPermissionCallback callback) {
            this.all = all;
            this.missing = missing;
            this.callback = callback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Re-created by the system without a request: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (callback != null && !asked) {
                asked = true;
                requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            if (requestCode != REQUEST_CODE || callback == null) return;
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) denied.add(names[i]);
            }
            if (names.length == 0) denied.addAll(missing);
            List<String> granted = new ArrayList<>(all);
            granted.removeAll(denied);
            boolean doNotAskAgain = false;
            Activity activity = getActivity();
            for (String p : denied) {
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                    doNotAskAgain = true;
                }
            }
            OnPermissionCallback answer = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) answer.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) answer.onDenied(denied, doNotAskAgain);
        }
    }
}
