/*
 * Part of the stand-in for the app's cloud API (see CloudServer): the data of the product tab, the
 * shop and the help pages, which ProductApi, ShopApi and HelpApi serve. A few entries of each, so
 * that those screens have something to show. The files the entries point at are made by the
 * server when it starts (see Files): a colour names a plain PNG of that colour, a page list a PDF
 * manual, "video" a clip.
 */
package cloudstub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class Catalogue {

    private Catalogue() {
    }

    static JsonObject load() {
        return JsonParser.parseString(DATA).getAsJsonObject();
    }

    private static final String DATA = """
        {
          "categories": [
            {"id": 1, "name": "Smart locks"},
            {"id": 2, "name": "Door viewers"},
            {"id": 3, "name": "Accessories"}
          ],
          "products": [
            {"id": 1, "categoryId": 1, "name": "Face recognition smart lock F1", "shortName": "F1 face lock",
             "description": "Opens by face, fingerprint, password, card or the app.",
             "colour": "1565C0", "pictures": ["42A5F5", "90CAF9"], "video": true, "detail": "E3F2FD"},
            {"id": 2, "categoryId": 1, "name": "Fingerprint smart lock P2", "shortName": "P2 fingerprint lock",
             "description": "Semiconductor fingerprint sensor, up to 100 users.",
             "colour": "2E7D32", "pictures": ["66BB6A"], "video": false, "detail": "E8F5E9"},
            {"id": 3, "categoryId": 1, "name": "Wi-Fi video smart lock V3", "shortName": "V3 video lock",
             "description": "Doorbell with video calls and remote opening over Wi-Fi.",
             "colour": "6A1B9A", "pictures": ["AB47BC", "CE93D8", "E1BEE7"], "video": true, "detail": "F3E5F5"},
            {"id": 4, "categoryId": 2, "name": "Smart door viewer C1", "shortName": "C1 door viewer",
             "description": "Wide-angle camera with motion alerts.",
             "colour": "EF6C00", "pictures": ["FFA726"], "video": true, "detail": "FFF3E0"},
            {"id": 5, "categoryId": 3, "name": "Key card pack", "shortName": "Key cards",
             "description": "Five cards for the locks' card readers.",
             "colour": "00838F", "pictures": ["26C6DA"], "video": false, "detail": "E0F7FA"},
            {"id": 6, "categoryId": 3, "name": "Lock battery pack", "shortName": "Battery pack",
             "description": "Rechargeable battery for the V3 video lock.",
             "colour": "5D4037", "pictures": [], "video": false, "detail": "EFEBE9"}
          ],
          "goodsBanners": ["C62828", "283593", "F9A825"],
          "goods": [
            {"name": "F1 face lock, black", "mark": "Face, fingerprint and password", "price": "\\uffe51399",
             "colour": "212121", "typeName": "Smart locks", "summary": "The F1 in a black zinc alloy body.",
             "author": "Demo Org", "uploadDate": "2024-05-01", "praiseCnt": "12",
             "imgs": ["424242", "616161", "757575"]},
            {"name": "P2 fingerprint lock, gold", "mark": "Fingerprint and password", "price": "\\uffe5999",
             "colour": "FFB300", "typeName": "Smart locks", "summary": "The P2 with a brushed gold finish.",
             "author": "Demo Org", "uploadDate": "2024-05-02", "praiseCnt": "7",
             "imgs": ["FFCA28", "FFE082"]},
            {"name": "C1 door viewer", "mark": "See who is at the door", "price": "\\uffe5499",
             "colour": "EF6C00", "typeName": "Door viewers", "summary": "The C1 door viewer with its indoor screen.",
             "author": "Demo Org", "uploadDate": "2024-05-03", "praiseCnt": "3",
             "imgs": ["FB8C00"]},
            {"name": "Key card pack", "mark": "Five cards", "price": "\\uffe559",
             "colour": "00838F", "typeName": "Accessories", "summary": "Five key cards.",
             "author": "Demo Org", "uploadDate": "2024-05-04", "praiseCnt": "1",
             "imgs": ["26C6DA"]}
          ],
          "help": [
            {"name": "Quick start guide", "file": "manual-quick-start.pdf", "pages": [
              ["Quick start guide", "1. Fit the batteries.", "2. Add the lock in the app.", "3. Enrol a fingerprint."],
              ["Quick start guide", "Opening the door", "Touch the sensor or enter your password, then press #."]]},
            {"name": "App user manual", "file": "manual-app.pdf", "pages": [
              ["App user manual", "Locks: add, rename and share your locks."],
              ["App user manual", "Users: fingerprints, passwords and cards."],
              ["App user manual", "Records: who opened the door and when."]]},
            {"name": "Installing the lock", "file": "video-install.mp4", "video": true},
            {"name": "Adding fingerprints", "file": "video-fingerprints.mp4", "video": true}
          ]
        }
        """;
}
