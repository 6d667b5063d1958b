package tech.cylavik.component.techconfig.base;

/**
 * Maps a beacon's name to the key that holds its value in the config file.
 */
public interface ITechConfigData {
    String getConfigName(String beaconName);
}
