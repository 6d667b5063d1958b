package com.cylavik.nc.mine.network.model;

/**
 * The user's buying stage as the personal center service sends it in "status": not signed in,
 * before the purchase, buying, after the purchase.
 */
public enum UserStatus {
    NOLOGIN("0"),
    PRESALE("1"),
    INSALE("2"),
    AFTERSALE("3");

    private final String status;

    UserStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /** The stage the status names, or null for an unknown one. */
    public static UserStatus create(String status) {
        for (UserStatus userStatus : values()) {
            if (userStatus.status.equals(status)) {
                return userStatus;
            }
        }
        return null;
    }
}
