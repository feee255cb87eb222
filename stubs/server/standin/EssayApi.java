/*
 * Part of the stand-in backend (see StandInServer): the essay system.
 */
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EssayApi {

    EssayApi(StandInServer server) {
        server.route("essay/category/list", true, r -> {
            List<Object> data = new ArrayList<>();
            for (String title : r.user.essayCategories) {
                data.add(Map.of("title", title));
            }
            return data;
        });
    }
}
