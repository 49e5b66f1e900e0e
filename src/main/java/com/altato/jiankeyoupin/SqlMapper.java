/*
 * Turns the SqlQuery held by a ConfigStore into a map with "sql" and "arguments" keys, returning
 * null rather than an empty map when there is no query.
 */
package com.altato.jiankeyoupin;

import java.util.HashMap;
import java.util.Map;

public class SqlMapper {

  public static Map<String, Object> toMap(ConfigStore schema) {
    Map<String, Object> values = null;
    SqlQuery sqlQuery = schema.getConfigItem();
    if (sqlQuery != null) {
      values = new HashMap<>();
      values.put("sql", sqlQuery.getSql());
      values.put("arguments", sqlQuery.getArgs());
    }
    return values;
  }
}
