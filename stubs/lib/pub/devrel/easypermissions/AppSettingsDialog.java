// Stand-in for EasyPermissions' AppSettingsDialog (pub.devrel.easypermissions): a dialog whose
// positive button opens this app's page in the system settings.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsDialog {

    private final Activity activity;
    private final String title;
    private final String rationale;
    private final String positiveButton;
    private final int requestCode;

    private AppSettingsDialog(Builder builder) {
        activity = builder.activity;
        title = builder.title;
        rationale = builder.rationale;
        positiveButton = builder.positiveButton;
        requestCode = builder.requestCode;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(positiveButton, (dialog, which) -> activity.startActivityForResult(new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)), requestCode))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class Builder {

        private final Activity activity;
        private String title;
        private String rationale;
        private String positiveButton;
        private int requestCode = 16061; // the library's default

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setPositiveButton(String text) {
            positiveButton = text;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * Here an unset title, rationale or button text stays null, so the dialog shows without
         * it. The library's build fills in default texts for these.
         */
        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
