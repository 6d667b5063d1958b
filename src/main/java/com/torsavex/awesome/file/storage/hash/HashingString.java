/*
 * Wraps bytes to compute message digests and to convert between raw bytes and lowercase hex text.
 * Each digest and unHex returns a new instance. string() yields the hex form, so of(AbsString)
 * wraps that hex text rather than the other object's raw bytes.
 */
package com.torsavex.awesome.file.storage.hash;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashingString extends AbsString{

  private static final String CLASS_NAME = HashingString.class.getSimpleName();

  private static final char[] HEX_DIGITS =
      { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

  private int murmur3Hash32;

  HashingString(byte[] data) {
    super(data);
  }

  /**
   * Returns a string wrapping {@code data}.
   */
  public static HashingString of(byte... data) {
    if (data == null) throw new IllegalArgumentException("data == null");
    return new HashingString(data);
  }

  /**
   * Returns a byte string of {@code absString} encoded with the default charset.
   */
  public static HashingString of(String absString) {
    if (absString == null) throw new IllegalArgumentException("data == null");
    // Uses the platform default charset, so the same text can give different bytes on devices with
    // different defaults.
    return new HashingString(absString.getBytes());
  }

  public static HashingString of(AbsString absString){
    if(absString == null) throw new IllegalArgumentException("absString == null");
    return new HashingString(absString.string().getBytes());
  }

  @Override
  public String string() {
    return hex();
  }

  public HashingString md5(){
    return digest("MD5");
  }

  public HashingString sha1(){
    return digest("SHA-1");
  }

  public HashingString sha256(){
    return digest("SHA-256");
  }

  public HashingString sha512(){
    return digest("SHA-512");
  }

  /**
   * If the algorithm is unavailable, the stack trace is printed and this unchanged instance comes
   * back instead of a digest.
   */
  private HashingString digest(String algorithm){

    try {
      MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
      messageDigest.update(data);
      return HashingString.of(messageDigest.digest());
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return this;
  }

  public int value() {
    return murmur3Hash32;
  }

  public String hex(){
    char[] result = new char[data.length * 2];
    int c = 0;
    for (byte b : data) {
      // The shift keeps the sign, so byte 0xAB (-85) shifted by 4 gives -6. Masking with 0xf turns
      // that into 10, 'a', and the low nibble 11 gives 'b', yielding "ab".
      result[c++] = HEX_DIGITS[(b >> 4) & 0xf];
      result[c++] = HEX_DIGITS[b & 0xf];
    }
    return new String(result);
  }

  /**
   * Reads the wrapped bytes as hex text in the default charset. An odd length or a non-hex
   * character throws IllegalArgumentException. For example, "1f" decodes to (1 << 4) + 15 = 31.
   */
  public HashingString unHex(){
    String hexString = new String(data);

    if (hexString.length() % 2 != 0) {
      throw new IllegalArgumentException("Unexpected hex string: " + hexString);
    }

    byte[] result = new byte[hexString.length() / 2];
    for (int i = 0; i < result.length; i++) {
      int d1 = decodeHexDigit(hexString.charAt(i * 2)) << 4;
      int d2 = decodeHexDigit(hexString.charAt(i * 2 + 1));
      result[i] = (byte) (d1 + d2);
    }

    return HashingString.of(result);
  }

  private int decodeHexDigit(char c) {
    if (c >= '0' && c <= '9') {
      return c - '0';
    }
    if (c >= 'a' && c <= 'f') {
      return c - 'a' + 10;
    }
    if (c >= 'A' && c <= 'F') {
      return c - 'A' + 10;
    }
    throw new IllegalArgumentException("Unexpected hex digit: " + c);
  }
}
