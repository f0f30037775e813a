/*
 * Part of the stand-in for the app's cloud API (see CloudServer): SMS codes and the member
 * endpoints (sign-in, registration, password, profile, organisation, cancel, logout).
 */
package cloudstub;

import com.google.gson.JsonObject;

class MemberApi {

    private final CloudState state;
    private final CloudServer server;

    MemberApi(CloudState state, CloudServer server) {
        this.state = state;
        this.server = server;
    }

    void register() {
        server.route("GET", "sys/sms/send", false, this::sendSms);
        server.route("POST", "member/loginRegister", false, this::loginRegister);
        server.route("POST", "member/login", false, this::login);
        server.route("POST", "member/register", false, this::registerMember);
        server.route("POST", "member/password/update", false, this::updatePassword);
        server.route("GET", "member/details", true, this::details);
        server.route("POST", "member/update/sosMobile", true, this::updateSosMobile);
        server.route("GET", "member/orginfo/info", true, call -> Call.ok(state.org));
        server.route("DELETE", "member/cancel", true, this::cancel);
        server.route("POST", "logout", true, this::logout);
    }

    /**
     * Query mobile, orgCode. The console line stands in for the SMS gateway.
     */
    private JsonObject sendSms(Call call) {
        String mobile = call.param("mobile");
        if (Call.isBlank(mobile)) {
            return Call.fail("手机号不能为空");
        }
        String code = state.newSmsCode(mobile);
        System.out.println("SMS to " + mobile + ": " + code);
        return Call.ok();
    }

    /**
     * LoginRegisterPa: mobile, code, orgCode, sourceType, deviceCode. A new mobile gets an account.
     */
    private JsonObject loginRegister(Call call) {
        String mobile = call.param("mobile");
        if (!state.codeMatches(mobile, call.param("code"))) {
            return Call.fail("验证码错误");
        }
        CloudState.Account account = state.accountByMobile(mobile);
        if (account == null) {
            account = state.addAccount(mobile, mobile);
        }
        state.useCode(mobile);
        return Call.ok(loginData(account, state.issueToken(account)));
    }

    /**
     * LoginPa: loginAcct (the mobile), code, orgCode, sourceType, deviceCode.
     */
    private JsonObject login(Call call) {
        String mobile = call.param("loginAcct");
        if (!state.codeMatches(mobile, call.param("code"))) {
            return Call.fail("验证码错误");
        }
        CloudState.Account account = state.accountByMobile(mobile);
        if (account == null) {
            return Call.fail("账号不存在");
        }
        state.useCode(mobile);
        return Call.ok(loginData(account, state.issueToken(account)));
    }

    /**
     * RegisterPa: mobile, userName, code, orgCode.
     */
    private JsonObject registerMember(Call call) {
        String mobile = call.param("mobile");
        if (!state.codeMatches(mobile, call.param("code"))) {
            return Call.fail("验证码错误");
        }
        if (state.accountByMobile(mobile) != null) {
            return Call.fail("该手机号已注册");
        }
        String userName = call.param("userName");
        state.addAccount(mobile, Call.isBlank(userName) ? mobile : userName);
        state.useCode(mobile);
        return Call.ok();
    }

    /**
     * FindPwdPa: userName, orgCode, mobile, password, repassword, code.
     */
    private JsonObject updatePassword(Call call) {
        String mobile = call.param("mobile");
        if (!state.codeMatches(mobile, call.param("code"))) {
            return Call.fail("验证码错误");
        }
        CloudState.Account account = state.accountByMobile(mobile);
        if (account == null) {
            return Call.fail("账号不存在");
        }
        String password = call.param("password");
        String repassword = call.param("repassword");
        if (!Call.isBlank(password)) {
            if (repassword != null && !repassword.equals(password)) {
                return Call.fail("两次输入的密码不一致");
            }
            account.password = password;
        }
        state.useCode(mobile);
        return Call.ok();
    }

    /**
     * GetMemberDetailResData: headerUrl, mobile, userName, sosMobile.
     */
    private JsonObject details(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("headerUrl", call.account.headerUrl);
        data.addProperty("mobile", call.account.mobile);
        data.addProperty("userName", call.account.userName);
        data.addProperty("sosMobile", call.account.sosMobile);
        return Call.ok(data);
    }

    /**
     * UpdateMemberSosPa: sosMobile.
     */
    private JsonObject updateSosMobile(Call call) {
        call.account.sosMobile = call.param("sosMobile");
        return Call.ok();
    }

    private JsonObject cancel(Call call) {
        state.removeAccount(call.account);
        return Call.ok();
    }

    private JsonObject logout(Call call) {
        state.tokens.remove(call.token);
        return Call.ok();
    }

    /**
     * LoginResData: id, token, userName and the organisation's fields.
     */
    private JsonObject loginData(CloudState.Account account, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("id", account.id);
        data.addProperty("token", token);
        data.addProperty("userName", account.userName);
        data.addProperty("orgName", state.org.orgName);
        data.addProperty("siteUrl", state.org.siteUrl);
        data.addProperty("orgProfile", state.org.orgProfile);
        data.addProperty("cooperativePhone", state.org.cooperativePhone);
        data.addProperty("servicePhone", state.org.servicePhone);
        return data;
    }
}
