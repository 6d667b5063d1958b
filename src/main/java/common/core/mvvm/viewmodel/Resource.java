/*
 * Wraps a result for observers as an int status (success, error, loading or network error),
 * optional data, a business error code, a message and a mutable cache flag. The static factories
 * pick the status and chain through private constructors to the five-argument one. Where a factory
 * does not supply them, code defaults to 0 and isCache to false.
 */
package common.core.mvvm.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class Resource<T> implements Serializable {

  /**
   * isSuccessful compares against these values, and only SUCCESS counts as successful, so LOADING,
   * ERROR and NET_ERROR all report false.
   */
  public static final int SUCCESS = 0;
  public static final int ERROR = 1;
  public static final int LOADING = 2;
  public static final int NET_ERROR = 3;

  public static final int CODE_NO_PLAN = 60010102; // 未找到可用方案

  @NonNull
  public final int status;

  public T data;

  public final int code; //网络请求，业务错误码

  @Nullable
  public final String message;

  public boolean isCache; //是否有缓存

  /**
   * The factories that take no code use this constructor, which passes code 0. So error(msg, data)
   * yields code 0, while error(code, msg, data) keeps the given code.
   */
  private Resource(@NonNull int status, T data, @Nullable String message) {
    this(status, 0, data, message);
  }

  private Resource(@NonNull int status, int code, @Nullable String message) {
    this(status, code, null, message);
  }

  private Resource(@NonNull int status, int code, T data, @Nullable String message) {
    this(status, code, data, message, false);
  }

  private Resource(@NonNull int status, int code, T data, @Nullable String message, boolean isCache) {
    this.status = status;
    this.code = code;
    this.data = data;
    this.message = message;
    this.isCache = isCache;
  }

  public static <T> Resource<T> success(T data) {
    return new Resource<>(SUCCESS, data, null);
  }

  /**
   * This is the only factory that can set isCache to true; the code is 0 and the message is null.
   */
  public static <T> Resource<T> success(T data, boolean isCache) {
    return new Resource<>(SUCCESS, 0, data, null, isCache);
  }

  public static <T> Resource<T> error(String msg, @Nullable T data) {
    return new Resource<>(ERROR, data, msg);
  }

  public static <T> Resource<T> error(int code, String msg, @Nullable T data) {
    return new Resource<>(ERROR, code, data, msg);
  }

  public static <T> Resource<T> neterror(String msg, @Nullable T data) {
    return new Resource<>(NET_ERROR, data, msg);
  }

  public static <T> Resource<T> loading(@Nullable T data) {
    return new Resource<>(LOADING, data, null);
  }

  public boolean isSuccessful() {
    return this.status == Resource.SUCCESS;
  }

  /**
   * isCache is not part of the text, so a cached success and a fresh one print the same.
   */
  @Override
  public String toString() {
    return "Resource{" +
        "status=" + status +
        ", data=" + data +
        ", code=" + code +
        ", message='" + message + '\'' +
        '}';
  }
}
