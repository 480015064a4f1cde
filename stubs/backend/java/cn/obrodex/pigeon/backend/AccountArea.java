package cn.obrodex.pigeon.backend;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static cn.obrodex.pigeon.backend.Routes.i;
import static cn.obrodex.pigeon.backend.Routes.map;
import static cn.obrodex.pigeon.backend.Routes.ok;
import static cn.obrodex.pigeon.backend.Routes.refuse;
import static cn.obrodex.pigeon.backend.Routes.s;

/**
 * Endpoints of the account: tbMember/*, vcode/* and region/*. Tables: member (seed/account.json), vcode
 * (phone, type, vcode, time: the last code sent to a phone), global (gameStatus), province/city/county
 * (pid pname, cid cname pid, oid oname cid; seed/region.json). Read for the member answer: sign (tm_id,
 * tsiAddtime). Back office: a real-name submission stays at tm_id_status 1 (pending); no app
 * endpoint approves it, so approved (3) or refused (2) members come from the seed.
 */
public class AccountArea implements Area {

    private static final List<String> TEXT = Arrays.asList("pname", "oname", "cname", "invitePhone", "signType",
            "tm_wechat_number", "tm_account", "tm_pay_password", "tm_invite_code", "tm_name", "tm_avatar",
            "tm_password", "tm_phone", "tm_qq_number", "tm_address", "tm_real_name", "tm_qualification",
            "tm_id_number", "tm_handheld_photo", "tm_positive_photo", "tm_negative_photo", "tm_invoice_title",
            "tm_invoice_taxpayer_number", "tm_file_address", "tm_bank_number", "tm_branch_name",
            // typed Object in LoginBean
            "tm_refuse_demo", "tm_refuse_time", "tm_refuse_user", "tm_refuse_desp", "tm_agree_time",
            "tm_agree_user", "tm_branch_address", "tm_memo", "tm_invite_type", "tm_invite_member");
    private static final List<String> NUMBER = Arrays.asList("tm_addtime", "tm_status", "tm_province_id",
            "tm_city_id", "tm_if_pay", "tm_county_id", "tm_type", "tm_member_count", "tm_total_achievement",
            "tm_account_balance", "tm_sales_count", "tm_partner_count", "tm_company_count", "tm_id_back_times",
            "tm_achievement_balance", "tm_from", "tm_id", "tm_pay_password_wrong", "tm_card_time",
            "tm_id_status", "tm_amount_type", "tm_sticket_balance", "tm_bticket_balance", "tm_frozen_balance",
            "tm_bank_id", "tm_pay_fee_date", "tm_agent_count");

    private final Random random = new Random();

    @Override
    public void register(BackendServer server) {
        server.on("vcode/get", (p, store) -> {
            String phone = s(p.get("phone"));
            if ("2".equals(p.get("type")) && store.find("member", "tm_phone", phone) == null) {
                throw refuse("该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            Map<String, Object> row = store.find("vcode", "phone", phone);
            if (row == null) {
                row = map("phone", phone);
                store.rows("vcode").add(row);
            }
            row.put("type", s(p.get("type")));
            row.put("vcode", code);
            row.put("time", Routes.now());
            // Sends no text message: the code is only stored in the vcode row and printed to
            // standard output, whereas a real SMS code endpoint delivers it to the phone.
            System.out.println("[backend] SMS code for " + phone + " (type " + p.get("type") + "): " + code);
            // Types 2 and 3 are checked by the request that follows them, so their code goes only to
            // the phone. Type 1 still answers it: the gesture reset has no request that checks a code.
            return ok("1".equals(p.get("type")) ? map("message", "验证码已发送", "vcode", code) : map("message", "验证码已发送"));
        });

        server.on("tbMember/addMember", (p, store) -> {
            String phone = s(p.get("tmPhone"));
            Map<String, Object> sent = store.find("vcode", "phone", phone);
            if (sent == null || !s(sent.get("vcode")).equals(p.get("tvCode"))) {
                throw refuse("验证码错误");
            }
            if (store.find("member", "tm_phone", phone) != null) {
                throw refuse("该手机号已注册");
            }
            Object inviter = "";
            if (!s(p.get("tmInviteCode")).isEmpty()) {
                Map<String, Object> by = store.find("member", "tm_invite_code", p.get("tmInviteCode"));
                if (by == null) {
                    throw refuse("邀请码不存在");
                }
                inviter = by.get("tm_id");
            }
            String inviteCode;
            do {
                inviteCode = Integer.toString(0x100000 + random.nextInt(0xEFFFFF), 16).toUpperCase();
            } while (store.find("member", "tm_invite_code", inviteCode) != null);
            store.insert("member", "tm_id", map("tm_account", phone, "tm_phone", phone,
                    "tm_password", s(p.get("tmPassword")), "tm_pay_password", s(p.get("tmPayPassword")),
                    "tm_name", phone, "tm_invite_code", inviteCode, "tm_invite_member", inviter,
                    "tm_account_balance", 0, "tm_achievement_balance", 0, "tm_bticket_balance", 0,
                    "tm_sticket_balance", 0, "tm_amount_type", 1, "tm_status", 1, "tm_addtime", Routes.now()));
            return ok("注册成功");
        });

        server.on("tbMember/login", (p, store) -> {
            for (Map<String, Object> member : store.rows("member")) {
                boolean account = s(p.get("tmAccount")).equals(member.get("tm_account"))
                        || s(p.get("tmAccount")).equals(member.get("tm_phone"));
                if (account && s(p.get("tmPassword")).equals(member.get("tm_password"))) {
                    return memberAnswer(member, store);
                }
            }
            throw refuse("账号或密码错误");
        });

        server.on("tbMember/memberDetail", (p, store) -> memberAnswer(Routes.member(p, store), store));

        server.on("tbMember/editLoginPwd", (p, store) -> {
            Map<String, Object> member = store.find("member", "tm_phone", p.get("tmPhone"));
            Map<String, Object> sent = store.find("vcode", "phone", p.get("tmPhone"));
            if (member == null || sent == null || !"2".equals(sent.get("type")) || !s(sent.get("vcode")).equals(p.get("vcode"))) {
                throw refuse("验证码错误");
            }
            member.put("tm_password", s(p.get("loginPwd")));
            return ok("密码修改成功");
        });

        server.on("tbMember/editMember", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            putIfGiven(member, "tm_name", p.get("tmName"));
            putIfGiven(member, "tm_qq_number", p.get("QQNumber"));
            putIfGiven(member, "tm_wechat_number", p.get("wechatNumber"));
            return ok("修改成功");
        });

        server.on("tbMember/modify_photo", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            member.put("tm_avatar", upload(p));
            return ok(map("message", "头像修改成功", "url", member.get("tm_avatar")));
        });

        server.on("tbMember/add_pic", (p, store) -> ok(map("message", "上传成功", "imgUrl", upload(p))));

        server.on("tbMember/qualification", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            member.put("tm_id_number", s(p.get("tmIdNumber")));
            member.put("tm_real_name", s(p.get("tmRealName")));
            member.put("tm_handheld_photo", s(p.get("tmHandheldPhoto")));
            member.put("tm_positive_photo", s(p.get("tmPositivePhoto")));
            member.put("tm_negative_photo", s(p.get("tmNegativePhoto")));
            member.put("tm_card_time", Routes.now());
            member.put("tm_id_status", 1);
            return ok("提交成功，请等待审核");
        });

        server.on("tbMember/editMemberAddress", (p, store) -> {
            Map<String, Object> member = Routes.member(p, store);
            Map<String, Object> county = store.find("county", "oid", p.get("countyId"));
            if (county == null || !s(county.get("cid")).equals(p.get("cityId"))
                    || !s(store.find("city", "cid", p.get("cityId")).get("pid")).equals(p.get("provinceId"))) {
                throw refuse("地区错误");
            }
            member.put("tm_province_id", i(p.get("provinceId")));
            member.put("tm_city_id", i(p.get("cityId")));
            member.put("tm_county_id", i(p.get("countyId")));
            member.put("tm_address", s(p.get("address")));
            return ok("修改成功");
        });

        server.on("region/provice/list", (p, store) -> ok(map("list", store.rows("province"))));

        server.on("region/city/list", (p, store) -> ok(map("list", s(p.get("pid")).isEmpty()
                ? store.rows("city") : store.findAll("city", "pid", p.get("pid")))));

        server.on("region/county/list", (p, store) -> ok(map("list", store.findAll("county", "cid", p.get("cid")))));
    }

    /**
     * LoginBean: gameStatus and list[0] with all 63 member fields, passwords "". None is null but an
     * unset name (region, inviter's phone, WeChat, QQ, address), which the app stores as "null".
     */
    private static Map<String, Object> memberAnswer(Map<String, Object> row, Store store) {
        Map<String, Object> member = map();
        for (String key : TEXT) {
            member.put(key, s(row.get(key)));
        }
        for (String key : NUMBER) {
            member.put(key, row.containsKey(key) ? row.get(key) : 0);
        }
        for (String key : Arrays.asList("tm_wechat_number", "tm_qq_number", "tm_address")) {
            member.put(key, row.get(key));
        }
        member.put("tm_password", "");
        member.put("tm_pay_password", "");
        Map<String, Object> inviter = store.find("member", "tm_id", row.get("tm_invite_member"));
        member.put("invitePhone", inviter == null ? null : inviter.get("tm_phone"));
        member.put("tm_member_count", store.findAll("member", "tm_invite_member", row.get("tm_id")).size());
        member.put("pname", name(store, "province", "pid", row.get("tm_province_id"), "pname"));
        member.put("cname", name(store, "city", "cid", row.get("tm_city_id"), "cname"));
        member.put("oname", name(store, "county", "oid", row.get("tm_county_id"), "oname"));
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        String today = day.format(new Date(Routes.now()));
        boolean signed = false;
        for (Map<String, Object> sign : store.findAll("sign", "tm_id", row.get("tm_id"))) {
            signed |= today.equals(day.format(new Date((long) Routes.d(sign.get("tsiAddtime")))));
        }
        member.put("signType", String.valueOf(signed));
        return ok(map("gameStatus", i(store.rows("global").get(0).get("gameStatus")), "list", Arrays.asList(member)));
    }

    private static void putIfGiven(Map<String, Object> member, String key, String value) {
        if (value != null && !value.isEmpty()) {
            member.put(key, value);
        }
    }

    /** The stored name of the request's file part, whatever the part is called. */
    private static String upload(Map<String, String> params) {
        for (String value : params.values()) {
            if (value.startsWith("upload/")) {
                return value;
            }
        }
        throw refuse("请选择图片");
    }

    private static String name(Store store, String table, String key, Object id, String nameKey) {
        Map<String, Object> row = store.find(table, key, id);
        return row == null ? null : s(row.get(nameKey));
    }
}
