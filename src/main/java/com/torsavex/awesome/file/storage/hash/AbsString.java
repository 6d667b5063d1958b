/*
 * Base for byte-array wrappers whose equality, hash and ordering depend only on content, with
 * subclasses supplying the text form. compareTo orders bytes as unsigned values, then by length,
 * so a prefix sorts before the longer array.
 */
package com.torsavex.awesome.file.storage.hash;

import java.util.Arrays;

public abstract class AbsString implements Comparable<AbsString>{

  /** The byte string's bytes. Treat this array as immutable. **/
  protected final byte[] data;

  /** Cache the hashcode so we don't recompute each time. **/
  protected transient int hashCode;

  AbsString(byte[] data) {
    this.data = data;
  }

  /**
   * Returns the backing array itself rather than a copy; use cloneBytes when the caller may modify
   * the result.
   */
  public byte[] bytes() {
    return data;
  }

  public byte[] cloneBytes() {
    return data.clone();
  }

  public byte getByte(int index) {
    return data[index];
  }

  public int size() {
    return data.length;
  }

  /**
   * Bounds are checked before comparing, so an out-of-range offset or count returns false instead
   * of throwing.
   */
  public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
    return offset >= 0 && offset <= data.length - byteCount
        && otherOffset >= 0 && otherOffset <= other.length - byteCount
        && arrayRangeEquals(data, offset, other, otherOffset, byteCount);
  }

  public boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
    for (int i = 0; i < byteCount; i++) {
      if (a[i + aOffset] != b[i + bOffset]) return false;
    }
    return true;
  }

  public abstract String string();

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof AbsString) {
      AbsString that = (AbsString) o;
      return that.size() == data.length && that.rangeEquals(0, data, 0, data.length);
    }
    return false;
  }

  @Override public int hashCode() {
    // Zero marks the hash as not yet computed, so content whose array hash is zero is rehashed on
    // every call.
    int result = hashCode;
    return result != 0 ? result : (hashCode = Arrays.hashCode(data));
  }

  @Override
  public int compareTo(AbsString o) {

    int sizeA = size();
    int sizeB = o.size();
    int size = Math.min(sizeA, sizeB);
    for (int i = 0; i < size; i++){
      // Masking with 0xff compares bytes as unsigned values: 0x80 becomes 128 and sorts after 0x7f
      // (127), although as a signed byte it would be -128.
      int byteA = getByte(i) & 0xff;
      int byteB = o.getByte(i) & 0xff;

      if (byteA == byteB) continue;
      return byteA >= byteB ? 1 : -1;

    }
    if(sizeA == sizeB) return 0;
    return sizeA >= sizeB ? 1: -1;
  }
}
