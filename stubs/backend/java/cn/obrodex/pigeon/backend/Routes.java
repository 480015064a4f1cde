package cn.obrodex.pigeon.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Helpers the areas share to build answers in the app's conventions (shared/gaps/backend.md §0). */
public final class Routes {

    public static final int PAGE_SIZE = 10;

    private Routes() {
    }

    /** Thrown by a handler to refuse a request; the server answers fail(message). */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    public static Refused refuse(String message) {
        return new Refused(message);
    }

    /** Adds code 100 (a JSON integer) and message plus its misspelt twin massage ("成功" if unset). */
    public static Map<String, Object> ok(Map<String, Object> answer) {
        Object message = answer.containsKey("message") ? answer.get("message") : "成功";
        answer.put("code", 100);
        answer.put("message", message);
        answer.put("massage", message);
        return answer;
    }

    public static Map<String, Object> ok(String message) {
        return ok(map("message", message));
    }

    public static Map<String, Object> fail(String message) {
        return map("code", 101, "message", message, "massage", message);
    }

    /** An ordered map of key, value, key, value... */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The member named by tmId (or memberId); refuses "请先登录" when it is -1, absent or unknown. */
    public static Map<String, Object> member(Map<String, String> params, Store store) {
        String id = params.containsKey("tmId") ? params.get("tmId") : params.get("memberId");
        Map<String, Object> member = id == null ? null : store.find("member", "tm_id", id);
        if (member == null) {
            throw refuse("请先登录");
        }
        return member;
    }

    /** Page "page" (1-based, default 1) of size 10; past the end gives an empty list. */
    public static <T> List<T> page(List<T> all, Map<String, String> params) {
        int page = Math.max(1, i(params.get("page")));
        int from = (page - 1) * PAGE_SIZE;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /** "3,7,/9," gives [3, 7, 9]: split on ',' and '/', empty tokens dropped. */
    public static List<String> split(String joined) {
        List<String> tokens = new ArrayList<>();
        if (joined != null) {
            for (String token : joined.split("[,/]")) {
                if (!token.trim().isEmpty()) {
                    tokens.add(token.trim());
                }
            }
        }
        return tokens;
    }

    /** A number or numeric text as int; null or "" gives 0. */
    public static int i(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value == null || value.toString().trim().isEmpty() ? 0 : (int) Double.parseDouble(value.toString().trim());
    }

    /** A number or numeric text as double; null or "" gives 0. */
    public static double d(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return value == null || value.toString().trim().isEmpty() ? 0 : Double.parseDouble(value.toString().trim());
    }

    /** A value as text; null gives "". */
    public static String s(Object value) {
        return value == null ? "" : value.toString();
    }

    /** Now, in epoch milliseconds, on the clock the app reads too. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
