/*
 * Requests several runtime permissions at once through a headless fragment and routes the outcome
 * to one of three callbacks. with(...) finds or adds the single instance in an activity's or
 * fragment's manager, the setters store callbacks on it, and requestPermissions launches the
 * system dialog. The result arrives in onActivityResult, which calls proceed when nothing was
 * denied, showDenied when a denied permission may still be explained, and showNeverAsk otherwise.
 * Because the instance is reused by tag, callbacks set by an earlier caller stay in place until
 * they are replaced.
 */
package com.rallevex.zip.utils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionUtilsFragment extends Fragment implements ActivityResultCallback<Map<String, Boolean>> {

    /**
     * Registering in the field initializer runs during construction, before the fragment is
     * created, as the Activity Result API requires; registering later in the lifecycle throws.
     */
    private final ActivityResultLauncher<String[]> permissionIntentResult =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this);
    PermissionDeniedCallback permissionDeniedCallback;

    PermissionNeverAskCallback permissionNeverAskCallback;

    PermissionProceedCallback permissionProceedCallback;

    public PermissionUtilsFragment() {
    }

    public static PermissionUtilsFragment with(@NonNull final FragmentActivity fragmentActivity) {
        return add(fragmentActivity.getSupportFragmentManager());
    }

    public static PermissionUtilsFragment with(@NonNull final Fragment fragment) {
        return add(fragment.getChildFragmentManager());
    }

    /**
     * Looking up the tag, the class's canonical name, keeps one instance per manager across calls.
     * commitNow attaches a new instance synchronously, so the launcher can be used as soon as this
     * method returns.
     */
    private static PermissionUtilsFragment add(@NonNull final FragmentManager fragmentManager) {
        String className = PermissionUtilsFragment.class.getCanonicalName();
        PermissionUtilsFragment permissionUtilsFragment = (PermissionUtilsFragment) fragmentManager.findFragmentByTag(className);
        if (permissionUtilsFragment == null) {
            permissionUtilsFragment = new PermissionUtilsFragment();
            fragmentManager
                    .beginTransaction()
                    .add(permissionUtilsFragment, className)
                    .commitNow();
        }
        return permissionUtilsFragment;
    }

    public PermissionUtilsFragment setPermissionDeniedCallback(@Nullable PermissionDeniedCallback permissionDeniedCallback) {
        this.permissionDeniedCallback = permissionDeniedCallback;
        return this;
    }

    public PermissionUtilsFragment setPermissionNeverAskCallback(@Nullable PermissionNeverAskCallback permissionNeverAskCallback) {
        this.permissionNeverAskCallback = permissionNeverAskCallback;
        return this;
    }

    public PermissionUtilsFragment setPermissionProceedCallback(@NonNull PermissionProceedCallback permissionProceedCallback) {
        this.permissionProceedCallback = permissionProceedCallback;
        return this;
    }

    public void requestPermissions(String[] permissions) {
        // Requires this fragment to be attached, which with(...) ensures. The answer arrives later
        // and asynchronously in onActivityResult.
        permissionIntentResult.launch(permissions);
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // An empty result map leaves deniedList empty, so proceed is called.
        List<String> deniedList = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!entry.getValue()) {
                deniedList.add(entry.getKey());
            }
        }
        if (deniedList.isEmpty()) {
            if (permissionProceedCallback != null) {
                permissionProceedCallback.proceed();
            }
        } else {
            List<String> needShowRationale = new ArrayList<>();
            List<String> neverAskAgain = new ArrayList<>();
            for (String permission : deniedList) {
                // The rationale flag splits denials into those the app may explain and ask for
                // again, and all the rest.
                if (shouldShowRequestPermissionRationale(permission)) {
                    needShowRationale.add(permission);
                } else {
                    neverAskAgain.add(permission);
                }
            }
            // Any rationale case takes priority. With one such permission and one never-ask
            // permission, only showDenied runs and only the first permission is passed, together
            // with the launcher so the caller can request again after explaining.
            if (!needShowRationale.isEmpty()) {
                if (permissionDeniedCallback != null) {
                    permissionDeniedCallback.showDenied(permissionIntentResult, needShowRationale.toArray(new String[0]));
                }
            } else {
                if (permissionNeverAskCallback != null) {
                    permissionNeverAskCallback.showNeverAsk(neverAskAgain.toArray(new String[0]));
                }
            }
        }
    }

    public interface PermissionDeniedCallback {
        void showDenied(ActivityResultLauncher<String[]> launcher, String... denied);
    }

    public interface PermissionNeverAskCallback {
        void showNeverAsk(String... denied);
    }

    public interface PermissionProceedCallback {
        void proceed();
    }
}
