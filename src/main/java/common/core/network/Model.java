/*
 * Holds a response's code, message and data. result() casts data unchecked, so a wrong expected
 * type fails at the caller, and toString renders the object as JSON.
 */
package common.core.network;

import common.core.mvvm.model.BaseModel;
import common.core.utils.GsonUtil;

public class Model<T> extends BaseModel<T> {

  public static final int CODE_SUCCESS = 0;

  public int code;

  public String message;

  public T data;

  @SuppressWarnings("unchecked")
  @Override
  public <Result> Result result() {
    return (Result) data;
  }

  @Override
  public String toString() {
    return GsonUtil.getInstance().toJson(this);
  }
}
