/*
 * Part of the stand-in backend (see StandInServer): the news of both systems.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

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
                picture.add(server.storeFile(png(Color.decode(colour.getAsString()))));
            }
            item.add("picture", picture);
            out.add(item);
        }
        out.sort(Comparator.comparing((JsonObject item) -> item.get("createDate").getAsString()).reversed());
        return out;
    }

    private static byte[] png(Color colour) {
        BufferedImage image = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 36; i++) {
            image.setRGB(i % 64, i / 64, colour.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
