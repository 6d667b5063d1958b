/*
 * A fieldless event class, so receivers can tell it apart only by its type.
 */
package common.core.event;

public class CitySelectEvent {
}
