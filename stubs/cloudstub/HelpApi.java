/*
 * Part of the stand-in for the app's cloud API (see CloudServer): the help page's manuals (PDF)
 * and videos, from the catalogue (see Catalogue). The server holds one catalogue, so orgCode is not
 * looked at.
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class HelpApi {

    /**
     * HelpInfo.attachType: a manual and a video.
     */
    static final int TYPE_MANUAL = 0;
    static final int TYPE_VIDEO = 1;

    private final CloudState state;
    private final CloudServer server;
    private final JsonArray items;

    HelpApi(CloudState state, CloudServer server, JsonObject catalogue) {
        this.state = state;
        this.server = server;
        this.items = catalogue.getAsJsonArray("help");
    }

    void register() {
        server.route("GET", "product/help/getList", true, this::list);
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            String file = item.get("file").getAsString();
            if (isVideo(item)) {
                state.files.put(file, MediaFiles.clip());
            } else {
                List<List<String>> pages = new ArrayList<>();
                for (JsonElement page : item.getAsJsonArray("pages")) {
                    List<String> lines = new ArrayList<>();
                    page.getAsJsonArray().forEach(line -> lines.add(line.getAsString()));
                    pages.add(lines);
                }
                state.files.put(file, MediaFiles.pdf(pages));
            }
        }
    }

    /**
     * Answers HelpRes: attachType, attachUrl, name of each manual and video.
     */
    private JsonObject list(Call call) {
        JsonArray data = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            JsonObject info = new JsonObject();
            info.addProperty("attachType", isVideo(item) ? TYPE_VIDEO : TYPE_MANUAL);
            info.addProperty("attachUrl", server.fileUrl(item.get("file").getAsString()));
            info.add("name", item.get("name"));
            data.add(info);
        }
        return Call.ok(data);
    }

    private static boolean isVideo(JsonObject item) {
        return item.has("video") && item.get("video").getAsBoolean();
    }
}
