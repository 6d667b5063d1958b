package common.core.event;

/**
 * Posted when the located city changes.
 */
public class LocationChangeEvent {
}
