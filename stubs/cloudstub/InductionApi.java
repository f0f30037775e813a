/*
 * Part of the stand-in for the app's cloud API (see CloudServer): a Wi-Fi lock's induction
 * (cat-eye) events and the object storage that keeps their recordings. The lock's camera uploads
 * an event with its picture or clip (CloudServer.lockRecords, the lock's part); the object is
 * served under /files/ at the address the app asks for (a presigned URL). The app sets how many
 * days the lock's objects are kept (the storage's lifecycle rule): an older object expires and
 * its address can no longer be had, while its event stays listed.
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

class InductionApi {

    /**
     * InductionEventTypeEnum's capture event: a picture; the others are recordings (a clip).
     */
    private static final int RADAR_CAPTURE = 1;

    private static class Event {
        long id;
        long lockId;
        int inducType;
        String imgFile;
        String videoFile;
        long timeMillis;
    }

    private final CloudState state;
    private final CloudServer server;
    private final List<Event> events = new ArrayList<>();
    /**
     * lock id -> days its objects are kept; no entry: kept for ever.
     */
    private final Map<Long, Integer> keptDays = new HashMap<>();

    InductionApi(CloudState state, CloudServer server) {
        this.state = state;
        this.server = server;
    }

    void register() {
        server.route("POST", "wifi/body/catEye/getInducEventListForDate", true, this::eventsOfDate);
        server.route("POST", "wifi/body/minioGetPresignedUrl", true, this::presignedUrl);
        server.route("POST", "wifi/body/minioBucketLifeCycle", true, this::lifeCycle);
    }

    /**
     * The lock's camera uploads an event of inducType at timeMillis with its object (a picture for
     * a capture, else a clip); returns the object's file name.
     */
    String lockRecords(long lockId, int inducType, long timeMillis) {
        CloudState.Lock lock = state.locks.get(lockId);
        if (lock == null) {
            throw new IllegalArgumentException("no lock " + lockId);
        }
        Event event = new Event();
        event.id = state.newId();
        event.lockId = lockId;
        event.inducType = inducType;
        event.timeMillis = timeMillis;
        String name = "induction-" + lock.lockDeviceId + "-" + event.id;
        if (inducType == RADAR_CAPTURE) {
            event.imgFile = name + ".png";
            state.files.put(event.imgFile, MediaFiles.png("808080", 320, 240));
        } else {
            event.videoFile = name + ".mp4";
            state.files.put(event.videoFile, MediaFiles.clip());
        }
        events.add(event);
        return inducType == RADAR_CAPTURE ? event.imgFile : event.videoFile;
    }

    Integer keptDays(long lockId) {
        return keptDays.get(lockId);
    }

    /**
     * GetLockInducEventLogListPa: lockId, imgTimeStampStart, imgTimeStampEnd (ms). Answers
     * GetLockInducEventLogListRes, newest first.
     */
    private JsonObject eventsOfDate(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        long start = call.longParam("imgTimeStampStart", Long.MIN_VALUE);
        long end = call.longParam("imgTimeStampEnd", Long.MAX_VALUE);
        List<Event> found = new ArrayList<>();
        for (Event event : events) {
            if (event.lockId == lock.id && event.timeMillis >= start && event.timeMillis <= end) {
                found.add(event);
            }
        }
        found.sort(Comparator.comparingLong((Event event) -> event.timeMillis).reversed());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        JsonArray data = new JsonArray();
        for (Event event : found) {
            JsonObject item = new JsonObject();
            item.addProperty("id", event.id);
            item.addProperty("lockBodyId", lock.lockDeviceId);
            item.addProperty("inducType", event.inducType);
            item.addProperty("imgFile", event.imgFile);
            item.addProperty("videoFile", event.videoFile);
            item.addProperty("imgTimeStamp", event.timeMillis);
            item.addProperty("createTime", format.format(new Date(event.timeMillis)));
            data.add(item);
        }
        return Call.ok(data);
    }

    /**
     * GetPresignedUrlPa: lockBodyId, filename, method (GET). Answers GetPresignedObjectUrlRes: the
     * object's address under /files/.
     */
    private JsonObject presignedUrl(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        if (!"GET".equals(call.param("method"))) {
            return Call.fail("不支持的请求方式");
        }
        String filename = call.param("filename");
        expire(lock.id);
        if (Call.isBlank(filename) || !filename.startsWith("induction-" + lock.lockDeviceId + "-")
                || !state.files.containsKey(filename)) {
            return Call.fail("文件不存在或已过期");
        }
        return Call.ok(server.fileUrl(filename));
    }

    /**
     * BucketLifeCyclePa: lockId, days. The lock's objects older than days expire.
     */
    private JsonObject lifeCycle(Call call) {
        CloudState.Lock lock = state.lockOf(call);
        if (lock == null) {
            return Call.fail("门锁不存在");
        }
        int days = call.intParam("days", 0);
        if (days <= 0) {
            return Call.fail("天数无效");
        }
        keptDays.put(lock.id, days);
        expire(lock.id);
        return Call.ok();
    }

    private void expire(long lockId) {
        Integer days = keptDays.get(lockId);
        if (days == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
        for (Event event : events) {
            if (event.lockId == lockId && event.timeMillis < oldest) {
                if (event.imgFile != null) {
                    state.files.remove(event.imgFile);
                }
                if (event.videoFile != null) {
                    state.files.remove(event.videoFile);
                }
            }
        }
    }
}
