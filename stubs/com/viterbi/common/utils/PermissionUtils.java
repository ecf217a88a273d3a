// Stand-in for the maker's base library (com.viterbi.common): runtime permission requests.
package com.viterbi.common.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Asks for runtime permissions and reports whether all were granted. From Android 13 on, the
 * storage permissions are never granted, so READ_EXTERNAL_STORAGE is asked as the READ_MEDIA_*
 * permissions and WRITE_EXTERNAL_STORAGE (the app only writes its own folders) is left out; from
 * Android 12 on, ACCESS_FINE_LOCATION is asked together with ACCESS_COARSE_LOCATION as required.
 * The three flags, title and explain text of the maker's signature are accepted but not used.
 */
public class PermissionUtils {
    private static final String TAG = "vtb_permission_request";

    public interface OnPermissionCallback {
        void onResult(boolean allGranted);
    }

    public static void requestPermissions(Fragment fragment, boolean flag1, boolean flag2, String title,
                                          String explain, boolean flag3, String deniedPrompt,
                                          OnPermissionCallback callback, String... permissions) {
        requestPermissions(fragment.requireActivity(), flag1, flag2, title, explain, flag3,
                deniedPrompt, callback, permissions);
    }

    /**
     * Calls back onResult(true) at once when everything is already granted; otherwise asks the
     * system and calls back with the answer, first showing deniedPrompt (if any) as a toast on refusal.
     */
    public static void requestPermissions(FragmentActivity activity, boolean flag1, boolean flag2,
                                          String title, String explain, boolean flag3, String deniedPrompt,
                                          OnPermissionCallback callback, String... permissions) {
        Set<String> wanted = new LinkedHashSet<>();
        for (String p : permissions) {
            if (Build.VERSION.SDK_INT >= 33 && Manifest.permission.READ_EXTERNAL_STORAGE.equals(p)) {
                wanted.add(Manifest.permission.READ_MEDIA_IMAGES);
                wanted.add(Manifest.permission.READ_MEDIA_VIDEO);
                wanted.add(Manifest.permission.READ_MEDIA_AUDIO);
            } else if (!(Build.VERSION.SDK_INT >= 33 && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p))) {
                wanted.add(p);
                if (Build.VERSION.SDK_INT >= 31 && Manifest.permission.ACCESS_FINE_LOCATION.equals(p)) {
                    wanted.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            }
        }
        wanted.removeIf(p -> ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED);
        if (wanted.isEmpty()) {
            callback.onResult(true);
            return;
        }
        RequestFragment request = new RequestFragment();
        request.permissions = wanted.toArray(new String[0]);
        request.deniedPrompt = deniedPrompt;
        request.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(request, TAG).commitNowAllowingStateLoss();
    }

    /** Headless fragment that asks once and removes itself when the answer arrives. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        String deniedPrompt;
        OnPermissionCallback callback;
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onAnswer);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated by the system after the request: the caller is gone.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                launcher.launch(permissions);
            }
        }

        private void onAnswer(Map<String, Boolean> answer) {
            if (callback == null) {
                return;
            }
            boolean all = !answer.isEmpty() && !answer.containsValue(false);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!all && !TextUtils.isEmpty(deniedPrompt)) {
                Toast.makeText(requireContext(), deniedPrompt, Toast.LENGTH_LONG).show();
            }
            callback.onResult(all);
        }
    }
}
