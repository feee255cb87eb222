/*
 * Part of the stand-in backend (see StandInServer): the question system.
 */
package standin;

public class QuestionApi {

    QuestionApi(StandInServer server) {
    }
}
