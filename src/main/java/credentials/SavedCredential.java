/*
 * Immutable record of three strings (credentialId, name, displayName) that is read from JSON and
 * written to a Parcel with ParcelWriter. fromJson reads one object, and fromJsonArray collects
 * many into a zzah through a zzak builder. The Parcelable CREATOR is a ParcelCreator built with 4.
 */
package credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.internal.firebase_auth_api.zzak;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parcelbase.ParcelableBase;
import parcelcreator.ParcelCreator;
import parcelwriter.ParcelWriter;

public final class SavedCredential extends ParcelableBase {
    public static final Parcelable.Creator<SavedCredential> CREATOR = new ParcelCreator(4);
    public final String credentialId;
    public final String name;
    public final String displayName;
    public SavedCredential(String credentialId, String name, String displayName) {
        this.credentialId = credentialId;
        this.name = name;
        this.displayName = displayName;
    }
    /**
     * Both a null array and an empty array return zzah.zzg() without building anything. Otherwise
     * every element must be a JSON object that has all three keys, or getJSONObject or getString
     * throws JSONException. Credentials are added in array order.
     */
    public static zzah fromJsonArray(JSONArray jsonArray) throws JSONException {
        if (jsonArray != null) {
            if (jsonArray.length() != 0) {
                zzak builder = zzah.zzf();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    builder.zza(new SavedCredential(
                            item.getString("credentialId"),
                            item.getString("name"),
                            item.getString("displayName")
                    ));
                }
                return builder.zza();
            }
        }
        return zzah.zzg();
    }
    /**
     * Throws JSONException if any of the three keys is missing.
     */
    public static final SavedCredential fromJson(JSONObject jsonObject) throws JSONException {
        return new SavedCredential(
                jsonObject.getString("credentialId"),
                jsonObject.getString("name"),
                jsonObject.getString("displayName")
        );
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned for the header is passed to finishObjectHeader after the three
        // fields are written. Each string is identified by its field number, 1 to 3.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, credentialId, false);
        ParcelWriter.writeString(parcel, 2, name, false);
        ParcelWriter.writeString(parcel, 3, displayName, false);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
