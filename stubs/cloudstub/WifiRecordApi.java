/*
 * Part of the stand-in for the app's cloud API (see CloudServer): a Wi-Fi lock's open records,
 * which the lock uploads when asked (its answer by push, WifiLockApi.lockAnswers), and the
 * alerts it uploaded. The uploaded records are listed by RecordApi (wifi/log/openList).
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class WifiRecordApi {

    private final CloudState state;
    private final CloudServer server;

    WifiRecordApi(CloudState state, CloudServer server) {
        this.state = state;
        this.server = server;
    }

    void register() {
        server.route("POST", "wifi/body/getLockOpenRecordList", true, this::upload);
        server.route("POST", "nb/tcp/getLockOpenRecordList", true, this::upload);
        server.route("POST", "wifi/alert/list", true, this::alerts);
    }

    /**
     * SynLockEWifiOpenRecordListPa: lockBodyId, beginPos, recordCount. The lock uploads up to
     * recordCount of the records it holds, oldest first (command 21); offline: code 1403.
     */
    private JsonObject upload(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        JsonObject refusal = WifiLockApi.refusal(lock);
        if (refusal != null) {
            return refusal;
        }
        List<CloudState.Record> page = lock.unuploaded.subList(0, Math.min(lock.unuploaded.size(),
                Math.max(0, call.intParam("recordCount", 0))));
        state.records.addAll(page);
        page.clear();
        WifiLockApi.lockAnswers(call, 21, 0, new JsonObject());
        return Call.ok();
    }

    /**
     * GetLockEWifiEWifiRecordPa: lockBodyId, pageNo (from 1), pageSize. Answers GetLockEWifiAlertRes,
     * newest first.
     */
    private JsonObject alerts(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        List<CloudState.Alert> all = new ArrayList<>();
        for (CloudState.Alert alert : state.alerts) {
            if (alert.lockId == lock.id) {
                all.add(alert);
            }
        }
        all.sort(Comparator.comparingLong((CloudState.Alert alert) -> alert.utcTime).reversed());
        JsonArray data = new JsonArray();
        for (CloudState.Alert alert : Call.page(all, call.longParam("pageNo", 1), call.longParam("pageSize", 0))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", alert.id);
            item.addProperty("lockBodyId", lock.lockDeviceId);
            item.addProperty("batlevel", alert.batlevel);
            item.addProperty("tempture", alert.tempture);
            item.addProperty("workstatus", alert.workstatus);
            item.addProperty("utcTime", alert.utcTime);
            data.add(item);
        }
        return Call.ok(data);
    }
}
