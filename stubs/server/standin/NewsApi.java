/*
 * Part of the stand-in backend (see StandInServer): the news of both systems.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;


public class NewsApi {

    private List<JsonObject> news;

    NewsApi(StandInServer server) {
        server.route("news/list/v2", true, r -> {
            if (news == null) {
                // the pictures' URLs hold the port, known once the server runs
                news = publish(server);
            }
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject item : news) {
                if (r.field("isQuestion").equals("1") && item.get("isQuestion").getAsString().equals("1")
                        || r.field("isEssay").equals("1") && item.get("isEssay").getAsString().equals("1")) {
                    data.add(item);
                }
            }
            return data;
        });
    }

    /** The seeded news, dated relative to today and newest first, with their pictures served here. */
    private static List<JsonObject> publish(StandInServer server) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement seeded : server.seed.getAsJsonArray("news")) {
            JsonObject item = seeded.getAsJsonObject().deepCopy();
            item.addProperty("createDate", LocalDate.now().minusDays(item.remove("daysAgo").getAsInt()).toString());
            JsonArray picture = new JsonArray();
            for (JsonElement colour : item.remove("pictures").getAsJsonArray()) {
                picture.add(server.storeFile(StandInServer.png(colour.getAsString())));
            }
            item.add("picture", picture);
            out.add(item);
        }
        out.sort(Comparator.comparing((JsonObject item) -> item.get("createDate").getAsString()).reversed());
        return out;
    }
}
