/*
 * Declares an empty class with no fields or methods.
 */
package common.core.model;

public class Placeholder {
}
