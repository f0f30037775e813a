/*
 * Part of the stand-in for the app's cloud API (see CloudServer): the product tab's categories
 * and products and a product's attachments (pictures, videos, detail picture), from the
 * catalogue (see Catalogue). The server holds one catalogue, so orgCode is not looked at.
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ProductApi {

    /**
     * ProductDetailImageInfo.type: a picture, a video, and the long detail picture.
     */
    static final int ATT_PICTURE = 1;
    static final int ATT_VIDEO = 2;
    static final int ATT_DETAIL = 3;

    private final CloudState state;
    private final CloudServer server;
    private final JsonArray categories;
    private final JsonArray products;

    ProductApi(CloudState state, CloudServer server, JsonObject catalogue) {
        this.state = state;
        this.server = server;
        this.categories = catalogue.getAsJsonArray("categories");
        this.products = catalogue.getAsJsonArray("products");
    }

    void register() {
        server.route("POST", "product/category/getCategoryList", true, this::categories);
        server.route("POST", "product/product/getList", true, this::products);
        server.route("POST", "product/att/getList", true, this::attachments);
        for (JsonElement element : products) {
            JsonObject product = element.getAsJsonObject();
            long id = product.get("id").getAsLong();
            state.files.put(picFile(id), MediaFiles.png(product.get("colour").getAsString(), 240, 240));
            JsonArray pictures = product.getAsJsonArray("pictures");
            for (int i = 0; i < pictures.size(); i++) {
                state.files.put(pictureFile(id, i) + "-thumb.png", MediaFiles.png(pictures.get(i).getAsString(), 320, 180));
                state.files.put(pictureFile(id, i) + ".png", MediaFiles.png(pictures.get(i).getAsString(), 720, 405));
            }
            if (product.get("video").getAsBoolean()) {
                state.files.put("product-" + id + "-video.png", MediaFiles.png(product.get("colour").getAsString(), 320, 180));
                state.files.put("product-" + id + "-video.mp4", MediaFiles.clip());
            }
            state.files.put("product-" + id + "-detail.png", MediaFiles.png(product.get("detail").getAsString(), 720, 1280));
        }
    }

    /**
     * Answers GetProductCategoryListRes: id, name of each category.
     */
    private JsonObject categories(Call call) {
        return Call.ok(categories);
    }

    /**
     * GetProductListPa: categoryId (0 or none = all), pageNo (from 1), pageSize. Answers
     * GetProductListRes: id, name, shortName, description, pic.
     */
    private JsonObject products(Call call) {
        long categoryId = call.longParam("categoryId", 0);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : products) {
            JsonObject product = element.getAsJsonObject();
            if (categoryId == 0 || product.get("categoryId").getAsLong() == categoryId) {
                matching.add(product);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject product : Call.page(matching, call.longParam("pageNo", 1), call.longParam("pageSize", 0))) {
            JsonObject item = new JsonObject();
            item.add("id", product.get("id"));
            item.add("name", product.get("name"));
            item.add("shortName", product.get("shortName"));
            item.add("description", product.get("description"));
            item.addProperty("pic", server.fileUrl(picFile(product.get("id").getAsLong())));
            data.add(item);
        }
        return Call.ok(data);
    }

    /**
     * GetProductAttListPa: productId. Answers GetProductAttListRes: a picture's attUrl is its
     * thumbnail and linkToUrl the picture, a video's attUrl its still and linkToUrl the clip, the
     * detail picture's attUrl and linkToUrl the picture.
     */
    private JsonObject attachments(Call call) {
        JsonObject product = product(call.longParam("productId", -1));
        if (product == null) {
            return Call.fail("产品不存在");
        }
        long id = product.get("id").getAsLong();
        JsonArray data = new JsonArray();
        for (int i = 0; i < product.getAsJsonArray("pictures").size(); i++) {
            data.add(attachment(ATT_PICTURE, pictureFile(id, i) + "-thumb.png", pictureFile(id, i) + ".png"));
        }
        if (product.get("video").getAsBoolean()) {
            data.add(attachment(ATT_VIDEO, "product-" + id + "-video.png", "product-" + id + "-video.mp4"));
        }
        data.add(attachment(ATT_DETAIL, "product-" + id + "-detail.png", "product-" + id + "-detail.png"));
        return Call.ok(data);
    }

    private JsonObject attachment(int type, String attFile, String linkFile) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("attUrl", server.fileUrl(attFile));
        item.addProperty("linkToUrl", server.fileUrl(linkFile));
        return item;
    }

    private JsonObject product(long id) {
        for (JsonElement element : products) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String picFile(long id) {
        return "product-" + id + ".png";
    }

    private static String pictureFile(long id, int index) {
        return "product-" + id + "-pic-" + (index + 1);
    }
}
