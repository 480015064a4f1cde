package cn.obrodex.pigeon.function.pay.utils;

import com.google.gson.Gson;

/**
 * LianLian payment helper: the order as the JSON text the LianLian payer takes, keys = field names.
 */
public class BaseHelper {

    public static String toJSONString(Object obj) {
        return new Gson().toJson(obj);
    }
}
