/*
 * Stand-in for Converters of the data binding adapters library (android.databinding, data binding
 * 3.x), which no registry serves: the same members as androidx.databinding.adapters.Converters.
 */
package android.databinding.adapters;

public class Converters extends androidx.databinding.adapters.Converters {
}
