/*
 * An empty class with no fields or methods.
 */
package common.core.network.model;

public class CommonModel {
}
