/*
 * Part of the stand-in for the app's cloud API (see CloudServer): the app version check and the
 * splash banners.
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

class SysApi {

    /**
     * NewVersionInfo.platform of the versions this server holds; the app asks with platform "2".
     */
    static final int PLATFORM_ANDROID = 2;

    private final CloudState state;
    private final CloudServer server;

    SysApi(CloudState state, CloudServer server) {
        this.state = state;
        this.server = server;
    }

    void register() {
        server.route("POST", "sys/app/checkVersion", false, this::checkVersion);
        server.route("POST", "bannerForSplash/list", true, call -> Call.ok("bannerList", state.splashBanners));
    }

    /**
     * Query code (the installed version code), platform, type. Answers VersionDetail: isUpdate 1
     * when the held version is newer than code, and newVersionInfo for the held version (null
     * while none is held).
     */
    private JsonObject checkVersion(Call call) {
        int current;
        try {
            current = Integer.parseInt(call.param("code"));
        } catch (NumberFormatException e) {
            return Call.fail("版本号错误");
        }
        CloudState.AppVersion version = state.appVersion;
        JsonObject data = new JsonObject();
        data.addProperty("isUpdate", version != null && version.versionCode > current ? 1 : 0);
        data.add("newVersionInfo", version == null ? JsonNull.INSTANCE : versionInfo(version));
        return Call.ok(data);
    }

    /**
     * NewVersionInfo: isForce, apkUrl, contentList (the description's lines), platform,
     * versionCode.
     */
    private JsonObject versionInfo(CloudState.AppVersion version) {
        JsonArray contentList = new JsonArray();
        if (version.description != null) {
            for (String line : version.description.split("\n")) {
                if (!line.trim().isEmpty()) {
                    contentList.add(line.trim());
                }
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("isForce", 0);
        info.addProperty("apkUrl", server.fileUrl(version.fileName));
        info.add("contentList", contentList);
        info.addProperty("platform", PLATFORM_ANDROID);
        info.addProperty("versionCode", version.versionCode);
        return info;
    }
}
