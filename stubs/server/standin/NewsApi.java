/*
 * Part of the stand-in backend (see StandInServer): the news of both systems.
 */
package standin;

public class NewsApi {

    NewsApi(StandInServer server) {
    }
}
