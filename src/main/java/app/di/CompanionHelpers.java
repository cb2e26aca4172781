/*
 * Static wrappers around Android platform calls. They create the default notification channel,
 * build a companion-device association request, turn off single-device mode, start association,
 * and set autofill hints on views and view structures.
 */
package app.di;

import android.app.NotificationChannel;
import android.companion.AssociationRequest;
import android.companion.BluetoothDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.view.ViewStructure;

import android.view.View;

public abstract class CompanionHelpers {
    public static NotificationChannel createDefaultChannel() {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. Notifications must be posted
        // with this same channel id string to land in this channel.
        return new NotificationChannel("firebase_channel_id", "General notifications", 3);
    }

    public static AssociationRequest.Builder createAssociationRequestBuilder() {
        return new AssociationRequest.Builder();
    }

    public static AssociationRequest.Builder disableSingleDevice(AssociationRequest.Builder builder) {
        // With single-device mode off, the association dialog can offer a list of matching devices
        // instead of one.
        return builder.setSingleDevice(false);
    }

    public static BluetoothDeviceFilter.Builder createBluetoothDeviceFilterBuilder() {
        return new BluetoothDeviceFilter.Builder();
    }

    public static void noOp() {
    }

    public static void associateDevice(CompanionDeviceManager manager, AssociationRequest request, CompanionDeviceManager.Callback callback) {
        manager.associate(request, callback, null);
    }

    public static void setPasswordInputType(ViewStructure structure) {
        // TYPE_CLASS_TEXT (1) | TYPE_TEXT_VARIATION_PASSWORD (128) = 129
        structure.setInputType(129);
    }

    public static void enableImportantForAutofill(View view) {
        // The value 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        view.setImportantForAutofill(1);
    }
}
