package com.cyredor.mecoin.eac.stubserver;

import com.cyredor.mecoin.eac.net.bean.EnSureModel;
import com.cyredor.mecoin.eac.net.bean.IsTraderModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

/**
 * Stub server endpoints for accounts (register, login, passwords, phone, e-mail), the SMS/e-mail
 * codes, the captcha (stands in for Geetest's server side: any values pass) and certification
 * (real name, face, merchant). SMS codes are keyed by SendType: 1 register, 3 forgot password,
 * 4 phone change (old and new phone), 5 fund password; e-mail codes by "mail".
 */
public class AccountRoutes {

    private final StubServer server;
    private final EnSureModel margins = new EnSureModel();

    public AccountRoutes(StubServer server) {
        this.server = server;
        margins.setCoinBaseId(new ArrayList<>());
        margins.setMargin(new ArrayList<>());
        margins.setCoinName(new ArrayList<>());
        for (JsonElement e : server.seed().getAsJsonArray("margins")) {
            Coin coin = server.coin(e.getAsJsonObject().get("coin").getAsString());
            margins.getCoinBaseId().add(coin.id);
            margins.getMargin().add(e.getAsJsonObject().get("amount").getAsInt());
            margins.getCoinName().add(coin.name);
        }
        server.publicRoute("utils/geetest_1", this::geetest);
        server.publicRoute("utils/mobileauth", this::mobileauth);
        server.userRoute("utils/emailauth", this::emailauth);
        server.publicRoute("user/register", this::register);
        server.publicRoute("user/login", this::login);
        server.publicRoute("user/logout", this::logout);
        server.userRoute("user/userinfo", this::userinfo);
        server.publicRoute("user/fogetpwd", this::fogetpwd);
        server.userRoute("user/updatepwd", this::updatepwd);
        server.userRoute("user/paypwd", this::paypwd);
        server.userRoute("user/updatephone_1", this::updatephone1);
        server.userRoute("user/updatephone_2", this::updatephone2);
        server.userRoute("user/updatephone", this::updatephone);
        server.userRoute("user/updatemail", this::updatemail);
        server.userRoute("auth/cardauth", this::cardauth);
        server.userRoute("auth/seniorappauth", this::seniorappauth);
        server.userRoute("auth/traderauthlock", c -> Reply.ok("成功", margins));
        server.userRoute("auth/traderauth", this::traderauth);
        server.userRoute("auth/istrader", this::istrader);
        server.userRoute("trader/relieve", this::relieve);
    }

    private Reply geetest(Call c) {
        JsonObject geetest = new JsonObject();
        geetest.addProperty("success", 1);
        geetest.addProperty("gt", server.randomHex(16));
        geetest.addProperty("challenge", server.randomHex(16));
        geetest.addProperty("new_captcha", true);
        JsonObject data = new JsonObject();
        data.add("geetest", geetest);
        return Reply.ok("成功", data);
    }

    private Reply mobileauth(Call c) {
        String mobile = c.str("Mobile");
        int type = c.integer("SendType");
        c.check(!mobile.isEmpty(), "手机号不能为空");
        c.check(type != 1 || server.user(mobile) == null, "该手机号已注册");
        c.check(type != 3 || server.user(mobile) != null, "该手机号未注册");
        server.sendCode(mobile, String.valueOf(type));
        return Reply.ok("验证码已发送");
    }

    private Reply emailauth(Call c) {
        String email = c.str("EmailAddress");
        c.check(email.contains("@"), "请输入正确的邮箱地址");
        server.sendCode(email, "mail");
        return Reply.ok("验证码已发送至邮箱");
    }

    private Reply register(Call c) {
        String mobile = c.str("Mobile");
        c.check(!mobile.isEmpty(), "手机号不能为空");
        c.check(server.user(mobile) == null, "该手机号已注册");
        c.check(!c.str("Pwd").isEmpty() && c.str("Pwd").equals(c.str("SurePwd")), "两次输入的密码不一致");
        server.takeCode(mobile, "1", c.str("AuthCode"));
        User user = new User();
        user.mobile = mobile;
        user.mobileArea = c.str("MobileArea");
        user.username = c.str("UserName").isEmpty() ? mobile : c.str("UserName");
        user.nationality = c.str("Nationality");
        user.password = c.str("Pwd");
        server.addUser(user);
        return Reply.ok("注册成功").token(server.login(user));
    }

    private Reply login(Call c) {
        User user = server.user(c.str("Account"));
        c.check(user != null && user.passwordIs(c.str("Password")), "账号或密码错误");
        return Reply.ok("登录成功").token(server.login(user));
    }

    /** Public so that a stale token still logs out: the token is simply forgotten. */
    private Reply logout(Call c) {
        server.logout(c.token);
        return Reply.ok("退出成功");
    }

    private Reply userinfo(Call c) {
        User u = c.user;
        PersonInfoModel.InfoBean info = new PersonInfoModel.InfoBean();
        info.setUID(u.uid);
        info.setUUID(u.uuid);
        info.setUsername(u.username);
        info.setMobile(u.mobile);
        info.setMobileArea(u.mobileArea);
        info.setNationality(u.nationality);
        info.setEmailAddress(u.email);
        info.setHasEmail(!u.email.isEmpty());
        info.setTruename(u.truename);
        info.setPersonIdcard(u.idcard);
        info.setHasPaypwd(u.payPassword == null ? 0 : 1);
        info.setStatus(u.status);
        info.setCreateTime(u.createTime);
        info.setUpdateTime("");
        info.setBlackTime("");
        info.setOtcTime("");
        info.setTransTime("");
        int count = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<Integer, User.Balance> e : u.balances.entrySet()) {
            BigDecimal total = e.getValue().total();
            if (total.signum() != 0) {
                count++;
                sum = sum.add(total.multiply(server.coin(e.getKey()).cny));
            }
        }
        info.setCoinCount(count);
        info.setCoinSum(sum.doubleValue());
        PersonInfoModel model = new PersonInfoModel();
        model.setInfo(info);
        return Reply.ok("成功", model);
    }

    private Reply fogetpwd(Call c) {
        String mobile = c.str("Account");
        User user = server.user(mobile);
        c.check(user != null, "该手机号未注册");
        c.check(!c.str("Password").isEmpty(), "密码不能为空");
        server.takeCode(mobile, "3", c.str("AuthCode"));
        user.password = c.str("Password");
        return Reply.ok("密码已重置");
    }

    private Reply updatepwd(Call c) {
        c.check(c.user.passwordIs(c.str("Password")), "原密码错误");
        c.check(!c.str("NewPassword").isEmpty(), "新密码不能为空");
        c.user.password = c.str("NewPassword");
        return Reply.ok("修改成功");
    }

    private Reply paypwd(Call c) {
        c.check(!c.str("PayPassword").isEmpty(), "资金密码不能为空");
        server.takeCode(c.user.mobile, "5", c.str("AuthCode"));
        c.user.payPassword = c.str("PayPassword");
        return Reply.ok("资金密码设置成功");
    }

    /** Step 1 of a phone change: the code sent to the current phone. */
    private Reply updatephone1(Call c) {
        server.takeCode(c.user.mobile, "4", c.str("AuthCode"));
        c.user.phoneChecked = true;
        return Reply.ok("验证成功");
    }

    /** Step 2: the new phone and the code sent to it. */
    private Reply updatephone2(Call c) {
        c.check(c.user.phoneChecked, "请先验证原手机号");
        return changePhone(c);
    }

    private Reply updatephone(Call c) {
        server.takeCode(c.user.mobile, "4", c.str("AuthCode"));
        return changePhone(c);
    }

    private Reply changePhone(Call c) {
        String mobile = c.str("NewMobile");
        c.check(!mobile.isEmpty(), "新手机号不能为空");
        c.check(server.user(mobile) == null, "该手机号已注册");
        server.takeCode(mobile, "4", c.str("NewAuthCode"));
        c.user.mobile = mobile;
        c.user.mobileArea = c.str("NewMobileArea");
        c.user.phoneChecked = false;
        return Reply.ok("手机号修改成功");
    }

    private Reply updatemail(Call c) {
        String email = c.str("EmailAddress");
        server.takeCode(email, "mail", c.str("AuthCode"));
        c.user.email = email;
        return Reply.ok("邮箱绑定成功");
    }

    private Reply cardauth(Call c) {
        c.check(c.user.status == 0, "您已完成实名认证");
        c.check(!c.str("Name").isEmpty() && !c.str("IDCard").isEmpty(), "请填写姓名和身份证号");
        c.user.truename = c.str("Name");
        c.user.idcard = c.str("IDCard");
        c.user.status = 1;
        return Reply.ok("实名认证成功");
    }

    private Reply seniorappauth(Call c) {
        c.check(c.user.status >= 1, "请先完成实名认证");
        c.check(!c.str("Image").isEmpty(), "未获取到人脸图像");
        c.user.status = Math.max(c.user.status, 2);
        return Reply.ok("高级认证成功");
    }

    /** Freezes the margin of the coin's term and puts the application in review (Code 1). */
    private Reply traderauth(Call c) {
        User u = c.user;
        c.check(u.status >= 2, "请先完成高级认证");
        c.check(u.trader == 0, "您已提交过商家申请");
        int i = margins.getCoinBaseId().indexOf(c.integer("CoinType"));
        c.check(i >= 0, "不支持该保证金币种");
        u.balance(margins.getCoinBaseId().get(i)).freeze(BigDecimal.valueOf(margins.getMargin().get(i)));
        u.trader = 1;
        u.traderTime = StubServer.now();
        u.traderApplication = c.data;
        return Reply.ok("申请已提交，请等待审核", u.traderTime);
    }

    /** Code 9 (with the reason as Msg) while the user may not apply yet. */
    private Reply istrader(Call c) {
        IsTraderModel model = new IsTraderModel();
        model.setRequestTime(c.user.traderTime);
        if (c.user.trader == 0 && c.user.status < 2) {
            model.setCode(9);
            return Reply.ok("请先完成实名认证和高级认证", model);
        }
        model.setCode(c.user.trader);
        return Reply.ok("成功", model);
    }

    private Reply relieve(Call c) {
        c.check(c.user.trader == 2, "您还不是认证商家");
        c.user.trader = 5;
        c.user.status = 4;
        c.user.traderTime = StubServer.now();
        return Reply.ok("解除申请已提交", c.user.traderTime);
    }
}
