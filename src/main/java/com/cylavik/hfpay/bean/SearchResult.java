/*
 * Describes one Bluetooth device from a scan: its name, address, signal strength, raw scan record,
 * bonded flag and optional BluetoothDevice. As a Parcelable it can be written to a Parcel and
 * rebuilt through CREATOR. Two results are equal when their name and address match, so hash-based
 * collections treat results with the same name and address as one, whatever their rssi or scan
 * record.
 */
package com.cylavik.hfpay.bean;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;

/**
 * 设备搜索对象，包含ScanRecord
 */

public class SearchResult implements Parcelable{

    private BluetoothDevice device;
    public  boolean isBond;
    public String name;
    public String address;
    public int rssi;
    public byte[] scanRecord;

    /**
     * Used when only the name and address are known; rssi becomes 0 and the scan record null.
     */
    public SearchResult(String name, String address) {
        this(name, address, 0, null);
    }

    public SearchResult(String name, String address, int rssi, byte[] scanRecord) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public boolean isBond() {
        return isBond;
    }

    public void setBond(boolean bond) {
        isBond = bond;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    /**
     * Returns the literal text NULL for a null or empty name, so a displayed name is never blank.
     */
    public String getName() {
        return TextUtils.isEmpty(name) ? "NULL" : name;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public String toString() {
        return "{" +
                "\"name\":'" + name + '\'' +
                ", \"address\":'" + address + '\'' +
                ", \"rssi\":" + rssi +
                ", \"scanRecord\":" + Arrays.toString(scanRecord) +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor below; changing one
     * without the other misreads every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first even when null; writeParcelable records a null marker, and readParcelable
        // then returns null.
        dest.writeParcelable(device, 0);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(rssi);
        dest.writeByteArray(scanRecord);
        // The flag is stored as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (isBond ? 1 : 0));
    }


    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel source) {
            return new SearchResult(source);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };

    public SearchResult(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        name = in.readString();
        address = in.readString();
        rssi = in.readInt();
        // createByteArray returns a new array of the written length, or null when a null array was
        // written.
        scanRecord = in.createByteArray();
        isBond = in.readByte() != 0;
    }


    /**
     * Equality ignores rssi, scanRecord, bond state and device, and TextUtils.equals counts two
     * null names or two null addresses as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SearchResult that = (SearchResult) obj;
        return TextUtils.equals(this.name, that.name) && TextUtils.equals(this.address, that.address);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal results always produce equal
        // hash codes.
        return Arrays.hashCode(new Object[]{name, address});
    }
}
