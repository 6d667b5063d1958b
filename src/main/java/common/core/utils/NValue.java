/*
 * A serializable name/value pair with a selection type. The no-argument constructor leaves the
 * type as an empty string, and the two-argument constructor sets it to "single".
 */
package common.core.utils;

import java.io.Serializable;

public class NValue implements Serializable {

  public String name;
  public String value;
  public String selectType = "";

  public NValue() {
  }

  public NValue(String name, String value) {
    this.name = name;
    this.value = value;
    selectType = "single";
  }

  public NValue(String name, String value, String selectType) {
    this.name = name;
    this.value = value;
    this.selectType = selectType;
  }
}
