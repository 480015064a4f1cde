package cn.obrodex.pigeon.backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.backend.Routes.d;
import static cn.obrodex.pigeon.backend.Routes.i;
import static cn.obrodex.pigeon.backend.Routes.map;
import static cn.obrodex.pigeon.backend.Routes.ok;
import static cn.obrodex.pigeon.backend.Routes.refuse;
import static cn.obrodex.pigeon.backend.Routes.s;
import static cn.obrodex.pigeon.backend.Routes.split;

/**
 * Endpoints of collections (Collect/*) and invitations.
 * Table collect {tc_id, tm_id, tc_type (1 goods, 2 shop, 3 article, 4 auction, 5 snap-up, 7 integral),
 * tc_collect_id (the collected item's id), tc_addtime}; product/detail reads it for isColect/tcId.
 * Collect/list joins each record with its item as it is now (product, shop, article, auction,
 * snapup_item, integral_product); an item that is gone is listed with status 0, which the app shows
 * as no longer valid. invite/list: the members whose tm_invite_member is the member (type is not
 * used: the app only sends 1), registered between StartDate and EndDate (yyyy-MM-dd, inclusive,
 * empty for no bound), newest first.
 */
public class CollectArea implements Area {
    @Override
    public void register(BackendServer server) {
        server.on("Collect/add", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            for (Map<String, Object> c : st.findAll("collect", "tm_id", member.get("tm_id"))) {
                if (s(c.get("tc_type")).equals(p.get("collectType")) && s(c.get("tc_collect_id")).equals(p.get("collectId"))) {
                    return ok(map("tcId", c.get("tc_id"), "message", "收藏成功"));
                }
            }
            Map<String, Object> c = st.insert("collect", "tc_id", map("tm_id", member.get("tm_id"),
                    "tc_type", Routes.i(p.get("collectType")), "tc_collect_id", Routes.i(p.get("collectId")), "tc_addtime", Routes.now()));
            return ok(map("tcId", c.get("tc_id"), "message", "收藏成功"));
        });
        server.on("Collect/del", (p, st) -> {
            for (String id : split(p.get("tcIds"))) {
                st.delete("collect", "tc_id", id);
            }
            return ok("取消收藏成功");
        });
        server.on("Collect/list", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> c : st.findAll("collect", "tm_id", member.get("tm_id"))) {
                if (s(c.get("tc_type")).equals(p.get("type"))) {
                    mine.add(c);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : Routes.page(newestFirst(mine, "tc_id"), p)) {
                list.add(item(c, st));
            }
            return ok(map("list", list));
        });
        server.on("invite/list", (p, st) -> {
            Map<String, Object> member = Routes.member(p, st);
            long from = day(p.get("StartDate"), 0);
            long to = day(p.get("EndDate"), 24 * 3600 * 1000L);
            List<Map<String, Object>> invited = new ArrayList<>();
            for (Map<String, Object> m : st.findAll("member", "tm_invite_member", member.get("tm_id"))) {
                long added = (long) d(m.get("tm_addtime"));
                if ((from < 0 || added >= from) && (to < 0 || added < to)) {
                    invited.add(map("tm_id", m.get("tm_id"), "tm_name", s(m.get("tm_name")),
                            "tm_phone", s(m.get("tm_phone")), "tm_avatar", s(m.get("tm_avatar")), "tm_addtime", added));
                }
            }
            return ok(map("list", Routes.page(newestFirst(invited, "tm_addtime"), p)));
        });
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, String key) {
        rows.sort((a, b) -> Double.compare(d(b.get(key)), d(a.get(key))));
        return rows;
    }

    /** Start of the day "yyyy-MM-dd" plus offset, or -1 when no date is given. */
    private static long day(String date, long offset) {
        if (date == null || date.trim().isEmpty()) {
            return -1;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date.trim()).getTime() + offset;
        } catch (ParseException e) {
            throw refuse("日期格式错误");
        }
    }

    /** A collect record with its item's fields, in the shape of the bean of its type. */
    private static Map<String, Object> item(Map<String, Object> c, Store st) {
        Object id = c.get("tc_collect_id");
        Map<String, Object> row;
        switch (i(c.get("tc_type"))) {
            case 1:
                row = st.find("product", "tp_id", id);
                return row == null ? map("tc_id", c.get("tc_id"), "tp_id", id, "tp_name", "", "tp_pic", "",
                        "tp_trade_price", 0, "tp_type", 1, "tp_status", 0)
                        : map("tc_id", c.get("tc_id"), "tp_id", id, "tp_name", s(row.get("tp_name")),
                        "tp_pic", split(s(row.get("tp_pic"))).isEmpty() ? "" : split(s(row.get("tp_pic"))).get(0),
                        "tp_trade_price", d(row.get("tp_trade_price")), "tp_type", i(row.get("tp_type")),
                        "tp_status", i(row.get("tp_status")));
            case 2:
                row = st.find("shop", "ts_id", id);
                return row == null ? map("tc_id", c.get("tc_id"), "ts_id", id, "ts_name", "", "ts_logo", "",
                        "ts_address", "", "pname", "", "cname", "", "oname", "")
                        : map("tc_id", c.get("tc_id"), "ts_id", id, "ts_name", s(row.get("ts_name")),
                        "ts_logo", s(row.get("ts_logo")), "ts_address", s(row.get("ts_address")),
                        "pname", region(st, "province", "pid", row.get("ts_province_id"), "pname"),
                        "cname", region(st, "city", "cid", row.get("ts_city_id"), "cname"),
                        "oname", region(st, "county", "oid", row.get("ts_county_id"), "oname"));
            case 3:
                row = st.find("information", "ti_id", id);
                return map("tc_id", c.get("tc_id"), "ti_id", id, "ti_title", row == null ? "" : s(row.get("ti_title")),
                        "ti_photo", row == null ? "" : s(row.get("ti_photo")),
                        "ti_add_date", row == null ? 0 : (long) d(row.get("ti_add_date")),
                        "ti_add_preson", NewsArea.collectors(st, id));
            case 4:
                row = st.find("auction", "tapiId", id);
                return map("tc_id", c.get("tc_id"), "tapi_id", id, "tapi_name", row == null ? "" : s(row.get("tapiName")),
                        "tapi_logo", row == null ? "" : s(row.get("tapiLogo")),
                        "tapi_start_price", row == null ? 0 : d(row.get("tapiStartPrice")),
                        "tapi_status", row == null ? 0 : AuctionArea.status(row, st));
            case 5:
                SnapupArea.tick(st);
                row = st.find("snapup_item", "tpoi_id", id);
                return map("tc_id", c.get("tc_id"), "tpoi_id", id, "tpoi_name", row == null ? "" : s(row.get("tpoi_name")),
                        "tpoi_logo", row == null ? "" : s(row.get("tpoi_logo")),
                        "tpoi_sale_price", row == null ? 0 : d(row.get("tpoi_sale_price")),
                        "tpoi_status", row == null ? 0 : i(row.get("tpoi_status")));
            default:
                row = st.find("integral_product", "tep_id", id);
                return map("tc_id", c.get("tc_id"), "tep_id", id, "tep_name", row == null ? "" : s(row.get("tep_name")),
                        "tep_logo", row == null ? "" : s(row.get("tep_logo")),
                        "tep_sale_money", row == null ? 0 : d(row.get("tep_sale_money")),
                        "tep_sale_score", row == null ? 0 : i(row.get("tep_sale_score")),
                        "tep_status", row == null ? 0 : i(row.get("tep_status")));
        }
    }

    private static String region(Store st, String table, String key, Object id, String nameKey) {
        Map<String, Object> row = st.find(table, key, id);
        return row == null ? "" : s(row.get(nameKey));
    }
}
