/*
 * Part of the stand-in for the app's cloud API (see CloudServer): a lock's owner shares it with
 * other accounts (by their mobile and an SMS code sent to it), lists, renames, limits and
 * revokes those shares. A shared lock shows in the other account's lock list (see LockApi).
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class ShareApi {

    private final CloudState state;
    private final CloudServer server;

    ShareApi(CloudState state, CloudServer server) {
        this.state = state;
        this.server = server;
    }

    void register() {
        server.route("POST", "lock/member/share", true, this::share);
        server.route("POST", "lock/member/share/list", true, this::list);
        server.route("POST", "lock/member/share/lift", true, this::lift);
        server.route("POST", "lock/member/update", true, this::update);
    }

    /**
     * LockSharePa: lockBodyId, memberId (the owner's), mobile and code (the SMS code sent to that
     * mobile). The mobile's account must exist.
     */
    private JsonObject share(Call call) {
        CloudState.Lock lock = ownedLock(call);
        if (lock == null) {
            return Call.fail("只有管理员可以分享门锁");
        }
        String mobile = call.param("mobile");
        if (!state.codeMatches(mobile, call.param("code"))) {
            return Call.fail("验证码错误");
        }
        CloudState.Account member = state.accountByMobile(mobile);
        if (member == null) {
            return Call.fail("该手机号未注册");
        }
        if (member.id == call.account.id) {
            return Call.fail("不能分享给自己");
        }
        if (state.share(lock.id, member.id) != null) {
            return Call.fail("已分享给该用户");
        }
        state.addShare(lock, member);
        state.useCode(mobile);
        return Call.ok();
    }

    /**
     * GetLockShareUserListPa: lockBodyId, pageNo (from 1), pageSize. Answers
     * GetLockShareUserListRes: the lock's shares, oldest first. Owner only.
     */
    private JsonObject list(Call call) {
        CloudState.Lock lock = ownedLock(call);
        if (lock == null) {
            return Call.fail("只有管理员可以查看分享用户");
        }
        List<CloudState.Share> shares = new ArrayList<>();
        for (CloudState.Share share : state.shares) {
            if (share.lockId == lock.id) {
                shares.add(share);
            }
        }
        JsonArray data = new JsonArray();
        for (CloudState.Share share : Call.page(shares, call.longParam("pageNo", 1), call.longParam("pageSize", 0))) {
            data.add(shareItem(share));
        }
        return Call.ok(data);
    }

    /**
     * DelLockShareUserDetailPa: lockBodyId, targetMemberId. The owner ends the share; the lock
     * leaves that account's list.
     */
    private JsonObject lift(Call call) {
        CloudState.Lock lock = ownedLock(call);
        CloudState.Share share = lock == null ? null : state.share(lock.id, call.longParam("targetMemberId", -1));
        if (share == null) {
            return Call.fail("分享用户不存在");
        }
        state.shares.remove(share);
        return Call.ok();
    }

    /**
     * EditLockShareUserNickNamePa (memberName), SetLockShareUserLimitForeverlPa (timelimitRule 0)
     * or SetLockShareUserLimitPa (timelimitRule and the times), each with lockBodyId and memberId.
     * The fields sent are changed; timelimitRule 0, the permanent setting, is kept as the 0xff the
     * app reads as permanent.
     */
    private JsonObject update(Call call) {
        CloudState.Lock lock = ownedLock(call);
        CloudState.Share share = lock == null ? null : state.share(lock.id, call.longParam("memberId", -1));
        if (share == null) {
            return Call.fail("分享用户不存在");
        }
        String memberName = call.param("memberName");
        if (memberName != null) {
            if (memberName.isEmpty()) {
                return Call.fail("昵称不能为空");
            }
            share.memberName = memberName;
        }
        if (call.param("timelimitRule") != null) {
            int rule = call.intParam("timelimitRule", 0);
            share.timelimitRule = rule == 0 ? 0xff : rule;
            share.timelmtBegin = call.intParam("timelmtBegin", 0);
            share.timelmtEnd = call.intParam("timelmtEnd", 0);
            share.timelmtRepStart = call.intParam("timelmtRepStart", 0);
            share.timelmtRepEnd = call.intParam("timelmtRepEnd", 0);
        }
        return Call.ok();
    }

    /**
     * The lock named by lockBodyId if the account owns it.
     */
    private CloudState.Lock ownedLock(Call call) {
        CloudState.Lock lock = state.lockByDeviceId(call.param("lockBodyId"));
        return lock != null && lock.ownerId == call.account.id ? lock : null;
    }

    /**
     * LockShareUserListItemInfo: the share with its account's mobile; memberType 2.
     */
    private JsonObject shareItem(CloudState.Share share) {
        CloudState.Account member = state.accounts.get(share.memberId);
        String createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(share.createTime));
        JsonObject item = new JsonObject();
        item.addProperty("id", share.id);
        item.addProperty("lockId", share.lockId);
        item.addProperty("memberId", share.memberId);
        item.addProperty("memberName", share.memberName);
        item.addProperty("memberType", LockApi.MEMBER_SHARED);
        item.addProperty("mobile", member.mobile);
        item.addProperty("heardUrl", member.headerUrl);
        item.addProperty("timelimitRule", share.timelimitRule);
        item.addProperty("timelmtBegin", share.timelmtBegin);
        item.addProperty("timelmtEnd", share.timelmtEnd);
        item.addProperty("timelmtRepStart", share.timelmtRepStart);
        item.addProperty("timelmtRepEnd", share.timelmtRepEnd);
        item.addProperty("createTime", createTime);
        item.addProperty("updateTime", createTime);
        return item;
    }
}
