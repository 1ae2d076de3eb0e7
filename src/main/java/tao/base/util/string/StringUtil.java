/*
 * Null-safe checks for strings and objects.
 */
package tao.base.util.string;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        // Only null or zero length counts as empty, so a single space is not empty.
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }
}
