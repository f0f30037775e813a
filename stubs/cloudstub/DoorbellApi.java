/*
 * Part of the stand-in for the app's cloud API (see CloudServer): a lock's doorbell and the remote
 * open that answers it. The lock's part is played here: its doorbell ring reaches the cloud, which
 * pushes it (command 54, the lock's remote open request) to every account that sees the lock; a
 * doorbell open (wifi/body/bellOpen by UDP, nb/tcp/bellOpen by TCP) is relayed to the lock, whose
 * answer (command 53) follows by push. The plain remote opens (lock/remote/unlock for a BLE-NB
 * lock, wifi/body/remote/unlock for a Wi-Fi lock) answer with the lock's result at once.
 */
package cloudstub;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DoorbellApi {

    private static final Map<CloudServer, DoorbellApi> OF_SERVER = new ConcurrentHashMap<>();

    private final CloudState state;
    private final CloudServer server;
    /**
     * lock id -> the utcTime of its ring that no open has answered yet.
     */
    private final Map<Long, Integer> rings = new HashMap<>();

    DoorbellApi(CloudState state, CloudServer server) {
        this.state = state;
        this.server = server;
    }

    void register() {
        OF_SERVER.put(server, this);
        server.route("POST", "wifi/body/bellOpen", true, this::bellOpen);
        server.route("POST", "nb/tcp/bellOpen", true, this::bellOpen);
        server.route("POST", "lock/remote/unlock", true, this::remoteOpen);
        server.route("POST", "wifi/body/remote/unlock", true, this::remoteOpen);
    }

    /**
     * Someone presses the doorbell of a lock (its server id): the cloud pushes the ring to the
     * lock's owner and the accounts it is shared with. Returns the ring's utcTime (seconds since
     * 1970), which a doorbell open names.
     */
    public static int lockRings(CloudServer server, long lockId) {
        DoorbellApi api = OF_SERVER.get(server);
        synchronized (api.state) {
            CloudState.Lock lock = api.state.locks.get(lockId);
            int utcTime = (int) (System.currentTimeMillis() / 1000);
            api.rings.put(lock.id, utcTime);
            JsonObject ring = new JsonObject();
            ring.addProperty("lockBodyId", lock.lockDeviceId);
            ring.addProperty("lockName", lock.lockName);
            ring.addProperty("lockDeviceType", lock.lockDeviceType);
            ring.addProperty("lockCommunication", lock.lockCommunication);
            ring.addProperty("utcTime", utcTime);
            ring.addProperty("pushTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(utcTime * 1000L)));
            WifiLockApi.lockAnswers(lock.ownerId, 54, 0, ring.deepCopy());
            for (CloudState.Share share : api.state.shares) {
                if (share.lockId == lock.id) {
                    WifiLockApi.lockAnswers(share.memberId, 54, 0, ring.deepCopy());
                }
            }
            return utcTime;
        }
    }

    /**
     * BellOpenLockEWifiPa: lockBodyId, utcTime (the ring it answers). The lock opens once for a
     * ring; its answer follows by push.
     */
    private JsonObject bellOpen(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        JsonObject refusal = WifiLockApi.refusal(lock);
        if (refusal != null) {
            return refusal;
        }
        Integer ring = rings.get(lock.id);
        if (ring == null || ring != call.intParam("utcTime", -1)) {
            return Call.fail("门铃呼叫已失效");
        }
        rings.remove(lock.id);
        WifiLockApi.lockAnswers(call, 53, 0, new JsonObject());
        return Call.ok();
    }

    /**
     * Query lockBodyId.
     */
    private JsonObject remoteOpen(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        JsonObject refusal = WifiLockApi.refusal(lock);
        if (refusal != null) {
            return refusal;
        }
        rings.remove(lock.id);
        return Call.ok();
    }
}
