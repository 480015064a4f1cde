package cn.obrodex.pigeon.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static cn.obrodex.pigeon.backend.Routes.d;
import static cn.obrodex.pigeon.backend.Routes.i;
import static cn.obrodex.pigeon.backend.Routes.map;
import static cn.obrodex.pigeon.backend.Routes.ok;
import static cn.obrodex.pigeon.backend.Routes.refuse;
import static cn.obrodex.pigeon.backend.Routes.s;

/**
 * Endpoints of the quiz (number lottery): tbGameInfo/*. Tables (seed/quiz.json):
 * - game: tgi_id, tgi_host, tgi_photo, tgi_thumbnail, tgi_region (1 normal, 2 VIP), tgi_money (price of
 *   one ticket), tgi_single_count_limit (tickets per member), tgi_addtime, tgi_endtime,
 *   tgi_winning_number (5 digits, "" until drawn), tgi_winning_color (twId);
 * - game_prize: tgd_id, tgd_game_id, tgd_level (1 first, 2 second), tgod_level_name, tgd_prize,
 *   tgd_desp, tgd_market_value, tgd_recovery_value (cash value), tgd_ticket (points value), openType;
 * - game_color: twId, twName;
 * - quiz_order: tgo_id, tm_id, tgo_game_id, tgo_number ("37019,3/12345,1": per group the digits, a
 *   comma and the colour id), tgo_total_count ("2/1", per group), tgo_count (their sum),
 *   tgo_total_money (count x price), tgo_discount_amount (pigeon food, from tm_bticket_balance),
 *   tgo_addtime, zhuangtai (1 to pay; PayArea's balance payment of pay type 116 pays total -
 *   discount and sets 2; 3 lost, 4 won, 5 to ship, 6 to receive, 7 done), tgd_id (prize won, 0 none),
 *   tgo_price_deal_type (0 none, 1 goods, 2 cash, 3 points), ta_id, tgo_desp, tl_company, tl_number,
 *   hidden.
 * Seed times: a key "X_h" (hours from the server start) becomes X in epoch ms when the area starts.
 * A game is upcoming (1) before tgi_addtime, live (2) until tgi_endtime, then drawn (3). The draw has
 * no endpoint: a game past its end without a winning number gets 5 random digits and a random colour.
 * A paid order (2) of a drawn game is then won (4) when one of its groups has the winning digits,
 * with the first prize if the colour matches too, else the second; otherwise it is lost (3).
 */
public class QuizArea implements Area {

    private static final long HOUR = 3600000L;
    private static final String[] TABS = {"", "1", "2", "34", "5", "6", "7"};

    private final Random random = new Random();

    @Override
    public void register(BackendServer server) {
        Store shared = Store.shared();
        for (String table : new String[]{"game", "quiz_order"}) {
            for (Map<String, Object> row : shared.rows(table)) {
                for (String key : new ArrayList<>(row.keySet())) {
                    if (key.endsWith("_h")) {
                        row.put(key.substring(0, key.length() - 2), Routes.now() + (long) (d(row.remove(key)) * HOUR));
                    }
                }
            }
        }

        server.on("tbGameInfo/gameadver", (p, store) -> {
            draw(store);
            List<Object> winners = new ArrayList<>();
            for (Map<String, Object> order : store.rows("quiz_order")) {
                Map<String, Object> prize = store.find("game_prize", "tgd_id", order.get("tgd_id"));
                Map<String, Object> member = store.find("member", "tm_id", order.get("tm_id"));
                if (prize != null && member != null) {
                    winners.add(map("tm_name", member.get("tm_name"), "tgod_level_name", prize.get("tgod_level_name")));
                }
            }
            return ok(map("banList", HomeArea.adverts(server, store, 2), "orderList", winners));
        });

        server.on("tbGameInfo/gameList", (p, store) -> {
            draw(store);
            int status = i(p.get("tgiStatus"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> game : store.findAll("game", "tgi_region", p.get("tgiRegion"))) {
                int state = status(game);
                if (state == status || status == -1 && state == 3) {
                    list.add(map("tgi_id", game.get("tgi_id"), "tgi_photo", game.get("tgi_photo"),
                            "tgi_thumbnail", game.get("tgi_thumbnail"), "tgi_host", game.get("tgi_host"),
                            "tgi_addtime", game.get("tgi_addtime"), "tgi_endtime", game.get("tgi_endtime"),
                            "tgi_status", state, "tgi_region", game.get("tgi_region")));
                }
            }
            return ok(map("TbGameInfo", Routes.page(list, p)));
        });

        server.on("tbGameInfo/gameDetail", (p, store) -> {
            draw(store);
            Map<String, Object> game = game(p.get("gameId"), store);
            int bought = 0;
            for (Map<String, Object> order : store.findAll("quiz_order", "tgo_game_id", game.get("tgi_id"))) {
                if (s(order.get("tm_id")).equals(s(p.get("tmId")))) {
                    bought += i(order.get("tgo_count"));
                }
            }
            List<Object> prizes = new ArrayList<>();
            for (Map<String, Object> prize : store.findAll("game_prize", "tgd_game_id", game.get("tgi_id"))) {
                prizes.add(map("tgd_id", prize.get("tgd_id"), "tgod_level_name", prize.get("tgod_level_name"),
                        "tgd_prize", prize.get("tgd_prize"), "tgd_desp", prize.get("tgd_desp"),
                        "tgd_market_value", prize.get("tgd_market_value"), "tgd_recovery_value", prize.get("tgd_recovery_value"),
                        "openType", prize.get("openType")));
            }
            return ok(map("totalCount", String.valueOf(bought), "infoDetail", prizes, "TbGameInfo", map(
                    "tgiId", game.get("tgi_id"), "tgiHost", game.get("tgi_host"), "tgiPhoto", game.get("tgi_photo"),
                    "tgiRegion", game.get("tgi_region"), "tgiAddtime", game.get("tgi_addtime"),
                    "tgiEndtime", game.get("tgi_endtime"), "tgiMoney", game.get("tgi_money"),
                    "tgiSingleCountLimit", game.get("tgi_single_count_limit"), "tgiStatus", status(game))));
        });

        server.on("tbGameInfo/colorList", (p, store) -> ok(map("colorName", store.rows("game_color"))));

        server.on("tbGameInfo/aRandomNote", (p, store) -> {
            game(p.get("gameId"), store);
            StringBuilder digits = new StringBuilder();
            for (int n = 0; n < 5; n++) {
                digits.append(n == 0 ? "" : ",").append(random.nextInt(10));
            }
            List<Map<String, Object>> colors = store.rows("game_color");
            Map<String, Object> color = colors.get(random.nextInt(colors.size()));
            return ok(map("orderId", digits.toString(), "tbWords", map("twId", color.get("twId"), "twName", color.get("twName"))));
        });

        server.on("tbGameInfo/saveGameOrder", (p, store) -> {
            Map<String, Object> member = store.find("member", "tm_id", p.get("tgoMemberId"));
            if (member == null) {
                throw refuse("请先登录");
            }
            draw(store);
            Map<String, Object> game = game(p.get("gameId"), store);
            if (status(game) != 2) {
                throw refuse("该竞猜不在投注时间内");
            }
            String[] groups = s(p.get("tgoNumber")).split("/");
            String[] counts = s(p.get("tgoTotalCount")).split("/");
            if (groups.length != counts.length) {
                throw refuse("投注数据有误");
            }
            int count = 0;
            for (int n = 0; n < groups.length; n++) {
                String[] parts = groups[n].split(",");
                if (parts.length != 2 || !parts[0].matches("\\d{5}") || store.find("game_color", "twId", parts[1]) == null
                        || i(counts[n]) < 1) {
                    throw refuse("请选择完整您竞猜的号码");
                }
                count += i(counts[n]);
            }
            int bought = 0;
            for (Map<String, Object> order : store.findAll("quiz_order", "tgo_game_id", game.get("tgi_id"))) {
                if (s(order.get("tm_id")).equals(s(member.get("tm_id")))) {
                    bought += i(order.get("tgo_count"));
                }
            }
            if (bought + count > i(game.get("tgi_single_count_limit"))) {
                throw refuse("注数超过单人投注上限");
            }
            Map<String, Object> order = store.insert("quiz_order", "tgo_id", map("tm_id", member.get("tm_id"),
                    "tgo_game_id", game.get("tgi_id"), "tgo_number", p.get("tgoNumber"), "tgo_total_count", p.get("tgoTotalCount"),
                    "tgo_count", count, "tgo_total_money", count * i(game.get("tgi_money")), "tgo_discount_amount", 0,
                    "tgo_addtime", Routes.now(), "zhuangtai", 1, "tgd_id", 0, "tgo_price_deal_type", 0));
            return ok(map("message", "下单成功", "orderId", String.valueOf(order.get("tgo_id"))));
        });

        server.on("tbGameInfo/distributionOfPigeonFood", (p, store) -> {
            Map<String, Object> order = order(p.get("tgoId"), store);
            Map<String, Object> member = store.find("member", "tm_id", order.get("tm_id"));
            double discount = d(p.get("tgoDiscount"));
            if (discount < 0 || discount > d(order.get("tgo_total_money"))) {
                throw refuse("抵扣金额不能超过订单总金额");
            }
            if (discount > d(member.get("tm_bticket_balance"))) {
                throw refuse("鸽粮余额不足");
            }
            order.put("tgo_discount_amount", discount);
            return ok("成功");
        });

        server.on("tbGameInfo/gameOrderList", (p, store) -> {
            draw(store);
            Map<String, Object> member = Routes.member(p, store);
            String tab = TABS[Math.max(0, Math.min(6, i(p.get("type"))))];
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> order : store.findAll("quiz_order", "tm_id", member.get("tm_id"))) {
                int state = i(order.get("zhuangtai"));
                if (Boolean.TRUE.equals(order.get("hidden")) || !tab.isEmpty() && !tab.contains(String.valueOf(state))) {
                    continue;
                }
                Map<String, Object> game = game(order.get("tgo_game_id"), store);
                list.add(map("tgo_id", order.get("tgo_id"), "tgo_game_id", game.get("tgi_id"), "tgi_id", game.get("tgi_id"),
                        "tgi_region", game.get("tgi_region"), "tgi_host", game.get("tgi_host"), "tgi_photo", game.get("tgi_photo"),
                        "tgi_addtime", game.get("tgi_addtime"),
                        "tgi_total_money", d(order.get("tgo_total_money")) - d(order.get("tgo_discount_amount")),
                        "tgo_discount_amount", order.get("tgo_discount_amount"), "tgo_total_count", order.get("tgo_count"),
                        "tgo_total_money", order.get("tgo_total_money"), "tgo_status", state, "zhuangtai", state));
            }
            return ok(map("orderList", Routes.page(list, p)));
        });

        server.on("tbGameInfo/theorderDetails", (p, store) -> {
            draw(store);
            Map<String, Object> order = order(p.get("tgoId"), store);
            Map<String, Object> game = game(order.get("tgo_game_id"), store);
            Map<String, Object> prize = store.find("game_prize", "tgd_id", order.get("tgd_id"));
            int deal = i(order.get("tgo_price_deal_type"));
            return ok(map("orderId", map("tgi_id", game.get("tgi_id"), "tgi_host", game.get("tgi_host"),
                    "tgi_addtime", game.get("tgi_addtime"), "tgi_endtime", game.get("tgi_endtime"), "tgi_status", status(game),
                    "tgi_money", game.get("tgi_money"), "tgi_buy_count", order.get("tgo_count"),
                    "tgi_winning_number", game.get("tgi_winning_number"), "tgi_winning_color", colorName(game.get("tgi_winning_color"), store),
                    "tgoColor", colorName(game.get("tgi_winning_color"), store), "tgo_id", order.get("tgo_id"), "tgo_number", order.get("tgo_number"),
                    "tgo_addtime", order.get("tgo_addtime"), "tgo_total_count", order.get("tgo_count"),
                    "tgo_total_money", order.get("tgo_total_money"), "tgo_status", order.get("zhuangtai"),
                    "tgod_level_name", prize == null ? "" : prize.get("tgod_level_name"),
                    "tgo_price_deal_type", deal == 0 ? "" : String.valueOf(deal))));
        });

        server.on("tbGameInfo/theWinningDetails", (p, store) -> {
            Map<String, Object> order = order(p.get("tgoId"), store);
            Map<String, Object> prize = prize(order, store);
            Map<String, Object> game = game(order.get("tgo_game_id"), store);
            String color = colorName(game.get("tgi_winning_color"), store);
            return ok(map("color", color, "orderId", map("tgo_id", order.get("tgo_id"),
                    "tgo_price_deal_type", order.get("tgo_price_deal_type"), "tgo_logistics_id", i(order.get("tgo_id")),
                    "tgd_id", prize.get("tgd_id"), "tgod_level_name", prize.get("tgod_level_name"), "tgd_desp", prize.get("tgd_desp"),
                    "tgd_market_value", prize.get("tgd_market_value"), "tgd_recovery_value", prize.get("tgd_recovery_value"),
                    "tgd_ticket", prize.get("tgd_ticket"), "tgi_winning_number", game.get("tgi_winning_number"), "color", color,
                    "tgo_total_money", order.get("tgo_total_money"), "tgi_buy_count", order.get("tgo_count"),
                    "tgi_photo", game.get("tgi_photo"), "tgi_thumbnail", game.get("tgi_thumbnail"))));
        });

        server.on("tbGameInfo/toReceiveThePrize", (p, store) -> {
            Map<String, Object> order = unclaimed(p.get("tgoId"), store);
            order.put("tgo_price_deal_type", 1);
            order.put("ta_id", i(p.get("taId")));
            order.put("tgo_desp", s(p.get("desp")));
            order.put("zhuangtai", 5);
            return ok("领取成功，请等待发货");
        });

        server.on("tbGameInfo/cashBack", (p, store) -> {
            Map<String, Object> order = unclaimed(p.get("tgoId"), store);
            Map<String, Object> member = store.find("member", "tm_id", order.get("tm_id"));
            int value = i(prize(order, store).get("tgd_recovery_value"));
            member.put("tm_account_balance", d(member.get("tm_account_balance")) + value);
            store.rows("amount_record").add(map("tm_id", member.get("tm_id"), "kind", 1, "tar_use", value,
                    "name", "竞猜奖品兑换现金", "tar_addtime", Routes.now()));
            order.put("tgo_price_deal_type", 2);
            order.put("zhuangtai", 7);
            return ok("兑换成功，" + value + "元已转入余额");
        });

        server.on("tbGameInfo/toRedeem", (p, store) -> {
            Map<String, Object> order = unclaimed(p.get("tgoId"), store);
            Map<String, Object> member = store.find("member", "tm_id", order.get("tm_id"));
            int value = i(prize(order, store).get("tgd_ticket"));
            member.put("tm_bticket_balance", d(member.get("tm_bticket_balance")) + value);
            store.rows("ticket_record").add(map("tm_id", member.get("tm_id"), "kind", 3, "ttr_use", value,
                    "name", "竞猜奖品兑换积分", "ttr_addtime", Routes.now()));
            order.put("tgo_price_deal_type", 3);
            order.put("zhuangtai", 7);
            return ok("兑换成功，获得" + value + "积分");
        });

        server.on("tbGameInfo/gameOrder_make_sure", (p, store) -> {
            Map<String, Object> order = order(p.get("tgoId"), store);
            if (i(order.get("zhuangtai")) != 6) {
                throw refuse("该订单尚未发货");
            }
            order.put("zhuangtai", 7);
            return ok("收货成功");
        });

        server.on("tbGameInfo/delOrder", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            Map<String, Object> order = order(p.get("toId"), store);
            if (!s(order.get("tm_id")).equals(s(member.get("tm_id")))) {
                throw refuse("订单不存在");
            }
            order.put("hidden", true);
            return ok("删除成功");
        });
    }

    private static int status(Map<String, Object> game) {
        long now = Routes.now();
        if (now < (long) d(game.get("tgi_addtime"))) {
            return 1;
        }
        return now <= (long) d(game.get("tgi_endtime")) ? 2 : 3;
    }

    /** Draws the games past their end and settles their paid orders (see the class comment). */
    private void draw(Store store) {
        for (Map<String, Object> game : store.rows("game")) {
            if (status(game) != 3) {
                continue;
            }
            if (s(game.get("tgi_winning_number")).isEmpty()) {
                game.put("tgi_winning_number", String.format("%05d", random.nextInt(100000)));
                List<Map<String, Object>> colors = store.rows("game_color");
                game.put("tgi_winning_color", colors.get(random.nextInt(colors.size())).get("twId"));
            }
            for (Map<String, Object> order : store.findAll("quiz_order", "tgo_game_id", game.get("tgi_id"))) {
                if (i(order.get("zhuangtai")) != 2) {
                    continue;
                }
                int level = 0;
                for (String group : s(order.get("tgo_number")).split("/")) {
                    String[] parts = group.split(",");
                    if (parts[0].equals(s(game.get("tgi_winning_number")))) {
                        int won = parts.length > 1 && parts[1].equals(s(game.get("tgi_winning_color"))) ? 1 : 2;
                        level = level == 0 ? won : Math.min(level, won);
                    }
                }
                Map<String, Object> prize = null;
                for (Map<String, Object> row : store.findAll("game_prize", "tgd_game_id", game.get("tgi_id"))) {
                    if (i(row.get("tgd_level")) == level) {
                        prize = row;
                    }
                }
                order.put("tgd_id", prize == null ? 0 : prize.get("tgd_id"));
                order.put("zhuangtai", prize == null ? 3 : 4);
            }
        }
    }

    private static Map<String, Object> game(Object gameId, Store store) {
        Map<String, Object> game = store.find("game", "tgi_id", gameId);
        if (game == null) {
            throw refuse("竞猜不存在");
        }
        return game;
    }

    private static Map<String, Object> order(Object tgoId, Store store) {
        Map<String, Object> order = store.find("quiz_order", "tgo_id", tgoId);
        if (order == null) {
            throw refuse("订单不存在");
        }
        return order;
    }

    private static Map<String, Object> prize(Map<String, Object> order, Store store) {
        Map<String, Object> prize = store.find("game_prize", "tgd_id", order.get("tgd_id"));
        if (prize == null) {
            throw refuse("该订单未中奖");
        }
        return prize;
    }

    /** A won order whose prize is not yet taken; refuses a second claim. */
    private static Map<String, Object> unclaimed(Object tgoId, Store store) {
        Map<String, Object> order = order(tgoId, store);
        prize(order, store);
        if (i(order.get("tgo_price_deal_type")) != 0 || i(order.get("zhuangtai")) != 4) {
            throw refuse("奖品已领取");
        }
        return order;
    }

    private static String colorName(Object twId, Store store) {
        Map<String, Object> color = store.find("game_color", "twId", twId);
        return color == null ? "" : s(color.get("twName"));
    }
}
