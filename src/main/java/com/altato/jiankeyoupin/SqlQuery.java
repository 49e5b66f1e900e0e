/*
 * Holds an SQL string with its positional arguments and converts those arguments for binding or
 * display. Byte arrays are shown as lists of signed ints, and lists of ints are turned back into
 * byte arrays for binding. bindArgs rewrites the query by inlining Integer and Long arguments into
 * the text and leaving other values as placeholders. equals compares the SQL and arguments by
 * content, while hashCode uses only the SQL.
 */
package com.altato.jiankeyoupin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SqlQuery {

    private final String sql;
    private final List<Object> args;

    public SqlQuery(String sql, List<Object> args) {
        this.sql = sql;
        // A null argument list becomes an empty one, so args is never null afterwards.
        this.args = args != null ? args : new ArrayList<Object>();
    }

    /**
     * Converts keys and values to strings recursively. A nested map stays a map rather than
     * becoming text, and a null key or value stays null.
     */
    private static Map<String, Object> toStringMap(Map<Object, Object> map) {
        Map<String, Object> resultMap = new HashMap<String, Object>();
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            Object entryValue = entry.getValue();
            Object value = (entryValue instanceof Map) ? toStringMap((Map<Object, Object>) entryValue) : toStringValue(entryValue);
            resultMap.put(toStringValue(entry.getKey()), value);
        }
        return resultMap;
    }

    private String[] toStringArray(List<Object> value) {
        return toStringList(value).toArray(new String[0]);
    }

    private Object[] toBindArray(List<Object> value) {
        List<Object> bindList = new ArrayList<>();
        if (value != null) {
            Iterator<Object> iter = value.iterator();
            while (iter.hasNext()) {
                Object item = iter.next();
                bindList.add(normalizeArg(item));
            }
        }
        return bindList.toArray(new Object[0]);
    }

    private List<String> toStringList(List<Object> values) {
        List<String> result = new ArrayList<>();
        if (values != null) {
            Iterator<Object> iter = values.iterator();
            while (iter.hasNext()) {
                Object item = iter.next();
                result.add(toStringValue(item));
            }
        }
        return result;
    }

    private static String toStringValue(Object aValue) {
        if (aValue == null)
            return null;
        // Each byte is widened to a signed int, so the bytes {-1, 16} render as "[-1, 16]" rather
        // than as an array reference.
        if (aValue instanceof byte[]) {
            List<Integer> l = new ArrayList<Integer>();
            for (byte b : (byte[]) aValue) {
                l.add((int) b);
            }
            return l.toString();
        }
        if (aValue instanceof Map) {
            return toStringMap((Map<Object, Object>) aValue).toString();
        }
        return aValue.toString();
    }

    private static Object normalizeArg(Object anArg) {
        if (anArg == null)
            return null;
        if (DebugConfig.debug) {
            String message = "arg " + anArg.getClass().getCanonicalName() + " " + toStringValue(anArg);
        }
        // This reverses the byte[] rendering. Each element must be an Integer and is narrowed to a
        // byte, so 255 becomes -1, and any other element type throws ClassCastException.
        if (anArg instanceof List) {
            byte[] arg = new byte[((List) anArg).size()];
            for (int i = 0; i < ((List) anArg).size(); i++) {
                arg[i] = (byte) (int) ((List) anArg).get(i);
            }
            anArg = arg;
        }
        if (DebugConfig.debug) {
            String message = "arg " + anArg.getClass().getCanonicalName() + " " + toStringValue(anArg);
        }
        return anArg;
    }

    public String[] getArgStrings() {
        return toStringArray(args);
    }

    public List<Object> getArgs() {
        // Returns the internal list itself, so changes made by the caller alter this query.
        return this.args;
    }

    public String getSql() {
        return this.sql;
    }

    /**
     * Byte arrays are compared by content and other arguments with equals, so queries built from
     * equal data match even with distinct array instances.
     */
    @Override
    public boolean equals(Object aThat) {
        if (aThat instanceof SqlQuery) {
            SqlQuery sql1 = (SqlQuery) aThat;
            if (sql != null) {
                if (!sql.equals(sql1.sql)) {
                    return false;
                }
            } else if (sql1.sql != null) {
                return false;
            }
            if (args.size() != sql1.args.size()) {
                return false;
            }
            for (int i = 0; i < args.size(); i++) {
                if (args.get(i) instanceof byte[] && sql1.args.get(i) instanceof byte[]) {
                    if (!Arrays.equals((byte[]) args.get(i), (byte[]) sql1.args.get(i))) {
                        return false;
                    }
                } else if (args.get(i) == null ? sql1.args.get(i) != null : !args.get(i).equals(sql1.args.get(i))) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public Object[] getArgArray() {
        return toBindArray(args);
    }

    @Override
    public int hashCode() {
        // Uses only the SQL, which stays consistent with equals because equal queries always have
        // equal SQL.
        return sql != null ? sql.hashCode() : 0;
    }

    /**
     * Inlining is all or nothing. The original query comes back when there are no args, when a
     * numbered ?N placeholder appears, or when the count of ? differs from the number of args. For
     * "a=? AND b=?" with [5, "x"], the result is "a=5 AND b=?" with args ["x"].
     */
    public SqlQuery bindArgs() {
        if (this.args.size() == 0)
            return this;
        List<Object> args = new ArrayList<Object>();
        StringBuilder sb = new StringBuilder();
        int qq = 0;
        int lastQqIndex = 0;
        int len = sql.length();
        for (int i = 0; i < len; i++) {
            char ch = sql.charAt(i);
            if (ch == '?') {
                if (i + 1 < len && Character.isDigit(sql.charAt(i + 1)))
                    return this; // ?1 style pos does not bind args
                qq += 1;
                if (lastQqIndex < this.args.size()) {
                    Object arg = this.args.get(lastQqIndex++);
                    if (arg instanceof Integer || arg instanceof Long) {
                        sb.append(arg.toString());
                    } else {
                        args.add(arg);
                        sb.append(ch);
                    }
                } else {
                    return this;
                }
            } else {
                sb.append(ch);
            }
        }

        if (qq != this.args.size())
            return this; // failed to bind args
        return new SqlQuery(sb.toString(), args);
    }

    @Override
    public String toString() {
        return sql + (args != null && !args.isEmpty() ? " " + toStringList(args) : "");
    }
}
