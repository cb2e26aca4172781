/*
 * UUID constants resolved once when the class initialises. The first group is looked up by name
 * through BrandConfig.uuidOf, the GAIA aliases are copied from BrandConfig fields, and the last
 * group is looked up through ShortUuids.uuidOf.
 */
package app.bluetooth;

import java.util.UUID;

public abstract class GattUuids {
    public static final UUID ALERT_LEVEL_UUID = BrandConfig.uuidOf("Alert Level");
    public static final UUID BATTERY_LEVEL_UUID = BrandConfig.uuidOf("Battery Level");
    public static final UUID TX_POWER_LEVEL_UUID = BrandConfig.uuidOf("Tx Power Level");
    public static final UUID HEART_RATE_MEASUREMENT_UUID = BrandConfig.uuidOf("Heart Rate Measurement");

    public static final UUID GAIA_COMMAND_UUID = BrandConfig.uuidOf("CSR GAIA Command Endpoint");
    public static final UUID GAIA_RESPONSE_UUID = BrandConfig.uuidOf("CSR GAIA Response Endpoint");
    public static final UUID GAIA_DATA_UUID = BrandConfig.uuidOf("CSR GAIA Data Endpoint");
    /**
     * These aliases copy BrandConfig's field values at the moment this class initialises, so a
     * later change to those fields is not seen here.
     */
    public static final UUID GAIA_COMMAND_ALIAS_UUID = BrandConfig.commandAlias;
    public static final UUID GAIA_RESPONSE_ALIAS_UUID = BrandConfig.responseAlias;
    public static final UUID BODY_SENSOR_LOCATION_UUID = BrandConfig.uuidOf("Body Sensor Location");
    public static final UUID HEART_RATE_CONTROL_POINT_UUID = BrandConfig.uuidOf("Heart Rate Control Point");

    /**
     * An exception from any lookup during static initialisation makes this class fail with
     * ExceptionInInitializerError, leaving every constant unusable.
     */
    public static final UUID GAIA_SERVICE_UUID = ShortUuids.uuidOf("CSR GAIA");
    public static final UUID LINK_LOSS_UUID = ShortUuids.uuidOf("Link Loss");
    public static final UUID IMMEDIATE_ALERT_UUID = ShortUuids.uuidOf("Immediate Alert");
    public static final UUID TX_POWER_UUID = ShortUuids.uuidOf("Tx Power");
    public static final UUID BATTERY_UUID = ShortUuids.uuidOf("Battery");
    public static final UUID HEART_RATE_UUID = ShortUuids.uuidOf("Heart Rate");
    public static final UUID DEVICE_INFORMATION_UUID = ShortUuids.uuidOf("Device Information");
}
