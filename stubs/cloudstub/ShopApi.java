/*
 * Part of the stand-in for the app's cloud API (see CloudServer): the shopping tab's banners, its
 * goods list and a goods item's detail, from the catalogue (see Catalogue). Goods ids are "1",
 * "2", ... in catalogue order.
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ShopApi {

    private final CloudState state;
    private final CloudServer server;
    private final JsonArray bannerColours;
    private final List<JsonObject> goods = new ArrayList<>();

    ShopApi(CloudState state, CloudServer server, JsonObject catalogue) {
        this.state = state;
        this.server = server;
        this.bannerColours = catalogue.getAsJsonArray("goodsBanners");
        for (JsonElement element : catalogue.getAsJsonArray("goods")) {
            goods.add(element.getAsJsonObject());
        }
    }

    void register() {
        server.route("POST", "bannerForGoods/list", true, this::banners);
        server.route("POST", "goods/list", true, this::list);
        for (int i = 0; i < bannerColours.size(); i++) {
            state.files.put("goods-banner-" + (i + 1) + ".png", MediaFiles.png(bannerColours.get(i).getAsString(), 320, 160));
        }
        for (int i = 0; i < goods.size(); i++) {
            String id = String.valueOf(i + 1);
            JsonObject item = goods.get(i);
            // the goods id is part of the path (goods/detail/{goodsId}): one route a goods item
            server.route("POST", "goods/detail/" + id, true, call -> detail(item, id));
            state.files.put("goods-" + id + ".png", MediaFiles.png(item.get("colour").getAsString(), 222, 222));
            JsonArray imgs = item.getAsJsonArray("imgs");
            for (int j = 0; j < imgs.size(); j++) {
                state.files.put("goods-" + id + "-img-" + (j + 1) + ".png", MediaFiles.png(imgs.get(j).getAsString(), 700, 700));
            }
        }
    }

    /**
     * Query language (the app asks for "en"; the banners are the same in every language). Answers
     * GetBannerForGoodsRes: bannerList, the pictures' addresses.
     */
    private JsonObject banners(Call call) {
        JsonArray bannerList = new JsonArray();
        for (int i = 0; i < bannerColours.size(); i++) {
            bannerList.add(server.fileUrl("goods-banner-" + (i + 1) + ".png"));
        }
        return Call.ok("bannerList", bannerList);
    }

    /**
     * GetGoodsListPa: index (of the first item, from 0), count. Answers GetGoodsRes: goodsList of
     * goodsId, goodsName, goodsMark, goodsPrice, imgurl.
     */
    private JsonObject list(Call call) {
        long index = Math.max(0, call.longParam("index", 0));
        long count = call.longParam("count", goods.size());
        JsonArray goodsList = new JsonArray();
        for (long i = index; i < goods.size() && i < index + count; i++) {
            JsonObject item = goods.get((int) i);
            String id = String.valueOf(i + 1);
            JsonObject info = new JsonObject();
            info.addProperty("goodsId", id);
            info.add("goodsName", item.get("name"));
            info.add("goodsMark", item.get("mark"));
            info.add("goodsPrice", item.get("price"));
            info.addProperty("imgurl", server.fileUrl("goods-" + id + ".png"));
            goodsList.add(info);
        }
        return Call.ok("goodsList", goodsList);
    }

    /**
     * Answers GetGoodsDetailRes: typeName, imgs, name, praiseCnt, summary, avatar, uploadDate,
     * author.
     */
    private JsonObject detail(JsonObject item, String id) {
        JsonObject data = new JsonObject();
        data.add("typeName", item.get("typeName"));
        JsonArray imgs = new JsonArray();
        for (int j = 0; j < item.getAsJsonArray("imgs").size(); j++) {
            imgs.add(server.fileUrl("goods-" + id + "-img-" + (j + 1) + ".png"));
        }
        data.add("imgs", imgs);
        data.add("name", item.get("name"));
        data.add("praiseCnt", item.get("praiseCnt"));
        data.add("summary", item.get("summary"));
        data.addProperty("avatar", server.fileUrl("goods-" + id + ".png"));
        data.add("uploadDate", item.get("uploadDate"));
        data.add("author", item.get("author"));
        return Call.ok(data);
    }
}
