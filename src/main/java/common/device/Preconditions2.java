package common.device;

public final class Preconditions2 {

    private Preconditions2() {
    }

    /**
     * Returns the reference, or throws a NullPointerException whose message is the template
     * formatted with the arguments.
     */
    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object... args) {
        if (reference == null) {
            throw new NullPointerException(String.format(errorMessageTemplate, args));
        }
        return reference;
    }
}
