/*
 * Reads the version code from the package manager and builds the update offer on whichever
 * activity is on top. The offer shows the notes joined by line breaks. Its confirm button closes
 * it and opens the download dialog, and its cancel button appears only when the update is
 * optional.
 */
package com.alneren.ailockphone.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.alneren.ailockphone.databinding.ViewUpdateDialogCustomBinding;
import com.alneren.ailockphone.ui.main.dialog.UpdateDialog;
import com.alraren.common.baseapp.BaseApplication;
import com.kongzue.dialogx.interfaces.BaseDialog;

import java.util.List;

/**
 * The app's version code, and the offer of a newer version: its notes, then the download.
 */
public class AppUtils {

    public static String getAppVersionCode() {
        Context context = BaseApplication.getAppContext();
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only when the package manager cannot find the app's own package; the result
            // stays a numeric string.
            return "0";
        }
    }

    /**
     * A forced update can't be put off: the dialog then has no cancel button.
     */
    public static void updateApp(String apkUrl, boolean isForce, List<String> contentList) {
        // The dialog goes on the top activity that BaseDialog reports, so callers need no activity
        // of their own.
        Activity activity = BaseDialog.getTopActivity();
        ViewUpdateDialogCustomBinding binding = ViewUpdateDialogCustomBinding.inflate(activity.getLayoutInflater());
        // A null list gives empty notes. Example: ["Fix", "Speed"] shows as two lines.
        binding.tvUpdateContent.setText(contentList == null ? "" : String.join("\n", contentList));
        // When forced, the dialog is not cancelable, so back presses and outside taps cannot close
        // it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(!isForce).create();
        binding.btnUpdateCancel.setVisibility(isForce ? View.GONE : View.VISIBLE);
        binding.btnUpdateCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnUpdateSure.setOnClickListener(v -> {
            dialog.dismiss();
            // The download dialog opens after this one closes, on the same activity.
            new UpdateDialog(activity, apkUrl, false).show();
        });
        dialog.show();
    }
}
