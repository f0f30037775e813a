/*
 * Part of the stand-in for the app's cloud API (see CloudServer): the banners of the lock tab and
 * the product tab. The server starts with two banners of each, plain colour pictures that it
 * draws itself and serves under /files/.
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

class BannerApi {

    /**
     * BannerInfo.Type: HOME (the lock tab) and PRODUCT.
     */
    static final int TYPE_HOME = 1;
    static final int TYPE_PRODUCT = 2;

    private static final int WIDTH = 320;
    private static final int HEIGHT = 160;

    private final CloudState state;
    private final CloudServer server;

    BannerApi(CloudState state, CloudServer server) {
        this.state = state;
        this.server = server;
    }

    void register() {
        server.route("GET", "product/advertise/getList", true, this::list);
        addBanner(TYPE_HOME, "banner-home-1.png", 0x2E7D32);
        addBanner(TYPE_HOME, "banner-home-2.png", 0x1565C0);
        addBanner(TYPE_PRODUCT, "banner-product-1.png", 0xEF6C00);
        addBanner(TYPE_PRODUCT, "banner-product-2.png", 0x6A1B9A);
    }

    /**
     * Query type (1 lock tab, 2 product tab; all banners without it), orgCode. Answers
     * GetBannerRes: picUrl, linkToUrl.
     */
    private JsonObject list(Call call) {
        int type = call.intParam("type", 0);
        JsonArray data = new JsonArray();
        for (CloudState.Banner banner : state.banners) {
            if (type == 0 || banner.type == type) {
                JsonObject item = new JsonObject();
                item.addProperty("picUrl", server.fileUrl(banner.picFile));
                item.addProperty("linkToUrl", banner.linkToUrl);
                data.add(item);
            }
        }
        return Call.ok(data);
    }

    private void addBanner(int type, String fileName, int rgb) {
        state.files.put(fileName, solidPng(WIDTH, HEIGHT, rgb));
        CloudState.Banner banner = new CloudState.Banner();
        banner.type = type;
        banner.picFile = fileName;
        banner.linkToUrl = "";
        state.banners.add(banner);
    }

    /**
     * A PNG of one colour (0xRRGGBB): 8-bit RGB, no interlace, every row filter 0.
     */
    static byte[] solidPng(int width, int height, int rgb) {
        byte[] rows = new byte[height * (1 + width * 3)];
        int at = 0;
        for (int y = 0; y < height; y++) {
            rows[at++] = 0;
            for (int x = 0; x < width; x++) {
                rows[at++] = (byte) (rgb >> 16);
                rows[at++] = (byte) (rgb >> 8);
                rows[at++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();

        ByteBuffer header = ByteBuffer.allocate(13);
        header.putInt(width).putInt(height);
        header.put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", header.array());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    /**
     * Length, type, data and the CRC of type and data.
     */
    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(typeBytes);
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
