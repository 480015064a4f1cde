package cn.obrodex.pigeon.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.backend.Routes.d;
import static cn.obrodex.pigeon.backend.Routes.i;
import static cn.obrodex.pigeon.backend.Routes.map;
import static cn.obrodex.pigeon.backend.Routes.ok;
import static cn.obrodex.pigeon.backend.Routes.refuse;
import static cn.obrodex.pigeon.backend.Routes.s;

/**
 * Endpoints of payment, recharge, balances and fund records, withdrawal, bank cards.
 *
 * Orders are paid by balance here, whatever area made them: the order is looked up by its id in
 * the table of its cashier type (the tables of the areas that make the orders):
 * <pre>
 * type          table                  id       due from the balance              pigeon food (its balance)        status: unpaid -> paid
 * 115 deposit   auction_deposit_order  taedId   taedAmount                        -                                taed_status 1 -> 2
 * 116 quiz bet  quiz_order             tgo_id   tgo_total_money - tgo_discount_amount  tgo_discount_amount (big)   zhuangtai 1 -> 2
 * 117 auction   auction_order          taoId    tao_amount + freight (request)    -                                tao_status 6 -> 7
 * 118/119 goods goods_order            to_id    to_pay_price                      to_deduction_price (small)       to_status 1 -> 2, self-pickup -> 11 + to_code
 * 120 integral  goods_order            to_id    to_pay_price                      to_deduction_price (big, rest small)  to_status 1 -> 2
 * 122 direct    goods_order            to_id    to_pay_price                      to_deduction_price (big)         to_status 1 -> 5
 * 113 snap-up   snapup_order           tpoo_id  tpoo_pay_amount                   tpoo_discount_amount (paid by SnapupArea; here only its third-party record)
 * </pre>
 * Every row also holds tm_id (the buyer). goods_order is GoodsArea's table (to_goods_type 0 online,
 * 1 self-pickup, 3 local delivery, 4 integral; direct-pay orders of order_direct/add: 5).
 * pay/order_by_balance takes a comma list of to_id. Other areas may pay through charge().
 *
 * Tables kept here: amount_record (account/achievement ledger: tm_id, kind 1/2, tar_use signed,
 * name, tar_addtime), ticket_record (pigeon food ledger: tm_id, kind 3 big/4 small, ttr_use, name,
 * ttr_addtime), recharge (trr_id, tm_id, trr_number, trr_amount, trr_type 1 WeChat/2 Alipay/3
 * LianLian, trr_status 0 unpaid/1 paid, trr_addtime), pay_record (third-party payment started:
 * tpr_id, toId, way, type, amount, status 0), take_money (ttmId, tm_id, ttmNumber, ttmMoney,
 * ttmAddtime, tmb_id, remark, type, status 0 pending), bank (tbId, tbBankName), member_bank (tmb_id,
 * tm_id, tb_id, tmb_number, holder, id card, phone, address). Seed: seed/pay.json.
 *
 * Third-party payments (WeChat, Alipay, LianLian) cannot be finished here: pay/order_record records
 * the attempt and answers the signed parameters the app hands to the payment SDK, whose stand-in
 * answers unpaid; the order stays unpaid, and a recharge never reaches the balance. Recharges in
 * "充值记录" come from the seed.
 */
public class PayArea implements Area {

    @Override
    public void register(BackendServer server) {
        server.on("pay/order_by_balance", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            int type = i(p.get("type"));
            List<Map<String, Object>> orders = new ArrayList<>();
            double money = 0;
            double ticket = 0;
            for (String id : Routes.split(p.get("toId"))) {
                Map<String, Object> order = unpaid(store, member, "goods_order", "to_id", id, "to_status", 1);
                orders.add(order);
                money += d(order.get("to_pay_price"));
                ticket += d(order.get("to_deduction_price"));
            }
            if (orders.isEmpty()) {
                throw refuse("订单不存在");
            }
            checkPassword(member, p.get("password"));
            String food = type == 1 ? "tm_sticket_balance" : "tm_bticket_balance";
            double tickets = type == 3 ? d(member.get("tm_bticket_balance")) + d(member.get("tm_sticket_balance"))
                    : d(member.get(food));
            if (tickets < ticket - 0.001) {
                throw refuse("鸽粮不足");
            }
            charge(store, member, p.get("password"), money, "买家付款");
            if (type == 3) {
                double big = Math.min(ticket, d(member.get("tm_bticket_balance")));
                useTicket(store, member, "tm_bticket_balance", big);
                useTicket(store, member, "tm_sticket_balance", ticket - big);
            } else {
                useTicket(store, member, food, ticket);
            }
            for (Map<String, Object> order : orders) {
                order.put("to_pay_time", Routes.now());
                if (type == 2) {
                    order.put("to_status", 5);
                } else if (type == 1 && i(order.get("to_goods_type")) == 1) {
                    order.put("to_status", 11);
                    order.put("to_code", String.valueOf(100000 + i(order.get("to_id")) * 7919 % 900000));
                } else {
                    order.put("to_status", 2);
                }
            }
            return ok("支付成功");
        });

        server.on("auction/payDepositByBalance", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            Map<String, Object> deposit = unpaid(store, member, "auction_deposit_order", "taedId", p.get("taedId"), "taed_status", 1);
            charge(store, member, p.get("password"), d(deposit.get("taedAmount")), "缴纳拍卖保证金");
            deposit.put("taed_status", 2);
            return ok("支付成功");
        });

        server.on("tbGameInfo/payGameOrderByBalance", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            Map<String, Object> order = unpaid(store, member, "quiz_order", "tgo_id", p.get("toId"), "zhuangtai", 1);
            double discount = d(order.get("tgo_discount_amount"));
            checkPassword(member, p.get("password"));
            if (d(member.get("tm_bticket_balance")) < discount - 0.001) {
                throw refuse("鸽粮不足");
            }
            charge(store, member, p.get("password"), d(order.get("tgo_total_money")) - discount, "买家付款");
            useTicket(store, member, "tm_bticket_balance", discount);
            order.put("zhuangtai", 2);
            return ok("支付成功");
        });

        server.on("auction/payProductByBalance", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            Map<String, Object> order = unpaid(store, member, "auction_order", "taoId", p.get("taoId"), "tao_status", 6);
            charge(store, member, p.get("password"), d(order.get("tao_amount")) + d(p.get("freight")), "买家付款");
            order.put("tao_freight", d(p.get("freight")));
            order.put("tao_status", 7);
            return ok("支付成功");
        });

        server.on("pay/order_record", (p, store) -> {
            int type = i(p.get("type"));
            double[] due = due(store, type, p.get("toId"));
            double amount = round(due[0] + (type == 7 ? d(p.get("auctionFreight")) : 0));
            String way = s(p.get("way"));
            Map<String, Object> record = store.insert("pay_record", "tpr_id", map("toId", s(p.get("toId")), "way", way,
                    "type", type, "amount", amount, "cardNumber", s(p.get("cardNumber")), "status", 0,
                    "addtime", Routes.now()));
            if (type == 2) {
                store.find("recharge", "trr_id", p.get("toId"))
                        .put("trr_type", "wechat".equals(way) ? 1 : "alipay".equals(way) ? 2 : 3);
            }
            String number = "P" + Routes.now() + record.get("tpr_id");
            switch (way) {
                case "wechat":
                    return ok(map("amount", amount, "realTicket", due[1], "appId", "wx-pigeon", "partnerId", "1900000109",
                            "prepayId", "wx" + number, "nonceStr", number, "timeStamp", String.valueOf(Routes.now() / 1000),
                            "package", "Sign=WXPay", "paySign", "stand-in"));
                case "alipay":
                    return ok(map("amount", amount, "allTicket", due[1], "alipayAppPay",
                            "app_id=pigeon&method=alipay.trade.app.pay&out_trade_no=" + number + "&total_amount=" + amount + "&sign=stand-in"));
                case "lianlian":
                    return ok(map("qianming", "stand-in", "paymentInfo", map("busi_partner", "101001", "no_order", number,
                            "dt_order", String.valueOf(Routes.now()), "name_goods", "订单支付", "notify_url", "", "card_no",
                            s(p.get("cardNumber")), "sign_type", "RSA", "valid_order", "30", "no_agree", "", "user_id",
                            s(p.get("tmId")), "id_no", "", "acct_name", "", "money_order", String.valueOf(amount),
                            "risk_item", "{}", "oid_partner", "pigeon")));
                default:
                    throw refuse("请选择一种支付方式");
            }
        });

        server.on("recharge/record/add", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            if (d(p.get("price")) <= 0) {
                throw refuse("请输入充值金额");
            }
            Map<String, Object> recharge = store.insert("recharge", "trr_id", map("tm_id", member.get("tm_id"),
                    "trr_number", "R" + Routes.now(), "trr_amount", d(p.get("price")), "trr_type", 0, "trr_status", 0,
                    "trr_addtime", Routes.now()));
            return ok(map("trrId", recharge.get("trr_id")));
        });

        server.on("recharge/list", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : newestFirst(store.findAll("recharge", "tm_id", member.get("tm_id")), "trr_addtime")) {
                if (i(row.get("trr_status")) == 1) {
                    list.add(map("trr_amount", row.get("trr_amount"), "trr_addtime", row.get("trr_addtime"), "trr_type", row.get("trr_type")));
                }
            }
            return ok(map("list", Routes.page(list, p)));
        });

        server.on("takeMoney/add", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            checkPassword(member, p.get("password"));
            Map<String, Object> card = store.find("member_bank", "tmb_id", p.get("tbId"));
            if (card == null || !s(card.get("tm_id")).equals(s(member.get("tm_id")))) {
                throw refuse("请选择银行卡");
            }
            double money = d(p.get("money"));
            int type = i(p.get("type")) == 2 ? 2 : 1;
            String balance = type == 2 ? "tm_achievement_balance" : "tm_account_balance";
            if (money <= 0) {
                throw refuse("提现金额需大于0");
            }
            if (d(member.get(balance)) < money - 0.001) {
                throw refuse("余额不足");
            }
            member.put(balance, round(d(member.get(balance)) - money));
            ledger(store, member, type, -money, "提现");
            store.insert("take_money", "ttmId", map("tm_id", member.get("tm_id"), "ttmNumber", "T" + Routes.now(),
                    "ttmMoney", money, "ttmAddtime", Routes.now(), "tmb_id", card.get("tmb_id"), "remark", s(p.get("remark")),
                    "type", type, "status", 0));
            return ok("提现申请已提交");
        });

        server.on("takeMoney/list", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : newestFirst(store.findAll("take_money", "tm_id", member.get("tm_id")), "ttmAddtime")) {
                list.add(map("ttmNumber", row.get("ttmNumber"), "ttmMoney", row.get("ttmMoney"), "ttmAddtime", row.get("ttmAddtime")));
            }
            return ok(map("list", Routes.page(list, p)));
        });

        server.on("tbAmountRecord/findYue", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            int kind = i(p.get("type"));
            boolean ticket = kind == 3 || kind == 4;
            String prefix = ticket ? "ttr" : "tar";
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : newestFirst(store.findAll(ticket ? "ticket_record" : "amount_record", "tm_id",
                    member.get("tm_id")), prefix + "_addtime")) {
                if (i(row.get("kind")) == kind) {
                    list.add(map(prefix + "_use", row.get(prefix + "_use"), prefix + "_addtime", row.get(prefix + "_addtime"),
                            "name", row.get("name")));
                }
            }
            return ok(map("list", Routes.page(list, p)));
        });

        server.on("member_bank/banktype", (p, store) -> ok(map("list", store.rows("bank"))));

        server.on("member_bank/bank_list", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> card : store.findAll("member_bank", "tm_id", member.get("tm_id"))) {
                Map<String, Object> bank = store.find("bank", "tbId", card.get("tb_id"));
                list.add(map("tmb_id", card.get("tmb_id"), "tmb_number", card.get("tmb_number"),
                        "tb_bank_name", bank == null ? "" : bank.get("tbBankName")));
            }
            return ok(map("list", Routes.page(list, p)));
        });

        server.on("member_bank/add", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            Map<String, Object> sent = store.find("vcode", "phone", p.get("phone"));
            if (sent == null || !"3".equals(s(sent.get("type"))) || !s(sent.get("vcode")).equals(p.get("vcode"))) {
                throw refuse("验证码错误");
            }
            if (store.find("bank", "tbId", p.get("bankId")) == null) {
                throw refuse("请选择发卡银行");
            }
            store.insert("member_bank", "tmb_id", map("tm_id", member.get("tm_id"), "tb_id", i(p.get("bankId")),
                    "tmb_number", s(p.get("number")), "tmb_holder_name", s(p.get("name")), "tmb_id_card", s(p.get("idcard")),
                    "tmb_phone", s(p.get("phone")), "tmb_bank_address", s(p.get("bankAddress"))));
            return ok("添加成功");
        });

        server.on("member_bank/del", (p, store) -> {
            if (store.delete("member_bank", "tmb_id", p.get("tmbId")) == 0) {
                throw refuse("银行卡不存在");
            }
            return ok("删除成功");
        });
    }

    /**
     * Pays money from the member's account balance after checking the pay password: refused with
     * "支付密码错误" or "余额不足"; writes the ledger record (negative, named name).
     */
    public static void charge(Store store, Map<String, Object> member, String password, double money, String name) {
        checkPassword(member, password);
        if (d(member.get("tm_account_balance")) < money - 0.001) {
            throw refuse("余额不足");
        }
        member.put("tm_account_balance", round(d(member.get("tm_account_balance")) - money));
        ledger(store, member, 1, -money, name);
    }

    private static void checkPassword(Map<String, Object> member, String password) {
        if (!s(member.get("tm_pay_password")).equals(s(password))) {
            throw refuse("支付密码错误");
        }
    }

    /** The member's order of the table by its id, refused unless it is in status unpaidStatus. */
    private static Map<String, Object> unpaid(Store store, Map<String, Object> member, String table, String idKey,
                                              Object id, String statusKey, int unpaidStatus) {
        Map<String, Object> order = store.find(table, idKey, id);
        if (order == null || !s(order.get("tm_id")).equals(s(member.get("tm_id")))) {
            throw refuse("订单不存在");
        }
        if (i(order.get(statusKey)) != unpaidStatus) {
            throw refuse("该订单已支付");
        }
        return order;
    }

    private static void useTicket(Store store, Map<String, Object> member, String balance, double ticket) {
        if (ticket > 0) {
            member.put(balance, round(d(member.get(balance)) - ticket));
            store.rows("ticket_record").add(map("tm_id", member.get("tm_id"), "kind", balance.startsWith("tm_b") ? 3 : 4,
                    "ttr_use", -ticket, "name", "鸽粮抵扣", "ttr_addtime", Routes.now()));
        }
    }

    private static void ledger(Store store, Map<String, Object> member, int kind, double use, String name) {
        store.rows("amount_record").add(map("tm_id", member.get("tm_id"), "kind", kind, "tar_use", round(use),
                "name", name, "tar_addtime", Routes.now()));
    }

    /** Money and pigeon food due for a pay/order_record type (1 goods ... 8 integral). */
    private static double[] due(Store store, int type, String toId) {
        double money = 0;
        double ticket = 0;
        for (String id : Routes.split(toId)) {
            Map<String, Object> row;
            switch (type) {
                case 2:
                    row = found(store.find("recharge", "trr_id", id));
                    money += d(row.get("trr_amount"));
                    break;
                case 4:
                    row = found(store.find("quiz_order", "tgo_id", id));
                    money += d(row.get("tgo_total_money")) - d(row.get("tgo_discount_amount"));
                    ticket += d(row.get("tgo_discount_amount"));
                    break;
                case 5:
                    row = found(store.find("snapup_order", "tpoo_id", id));
                    money += d(row.get("tpoo_pay_amount"));
                    ticket += d(row.get("tpoo_discount_amount"));
                    break;
                case 6:
                    money += d(found(store.find("auction_deposit_order", "taedId", id)).get("taedAmount"));
                    break;
                case 7:
                    money += d(found(store.find("auction_order", "taoId", id)).get("tao_amount"));
                    break;
                default:
                    row = found(store.find("goods_order", "to_id", id));
                    money += d(row.get("to_pay_price"));
                    ticket += d(row.get("to_deduction_price"));
            }
        }
        return new double[]{round(money), round(ticket)};
    }

    private static Map<String, Object> found(Map<String, Object> row) {
        if (row == null) {
            throw refuse("订单不存在");
        }
        return row;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, String timeKey) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        Collections.reverse(sorted);
        Collections.sort(sorted, (a, b) -> Double.compare(d(b.get(timeKey)), d(a.get(timeKey))));
        return sorted;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
