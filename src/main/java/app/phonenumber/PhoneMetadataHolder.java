/*
 * A single shared holder for phone-number metadata, created eagerly when the class loads, with a
 * ConnectionState, a BrandConfig and a MetadataResource built for the PhoneNumberMetadataProto
 * resource path.
 */
package app.phonenumber;

import app.dispatch.MetadataResource;
import app.internal2.GuardedEventBus;
import app.util4.ObjectAdapter;
import qi.BrandConfig;
import qi.ConnectionState;
import yn.SizedFactory;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneMetadataHolder {
    /**
     * Every caller that reads INSTANCE shares these same three field objects.
     */
    public static final PhoneMetadataHolder INSTANCE = new PhoneMetadataHolder();
    public final ConnectionState phoneNumberMetadata = new ConnectionState();
    public final BrandConfig alternateFormats = new BrandConfig();
    public final MetadataResource metadataLoader = new MetadataResource("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");

    /**
     * The constructor is public, so other instances can exist alongside INSTANCE, each with its
     * own field objects.
     */
    public PhoneMetadataHolder() {
        new GuardedEventBus(new SizedFactory(25));
        new GuardedEventBus(new ObjectAdapter(25));
        new ConcurrentHashMap<>();
        "/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto".concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        "/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto".concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
